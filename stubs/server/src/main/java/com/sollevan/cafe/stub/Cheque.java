/*
 * The cheque (receipt) of an order as a one-page PDF, written by hand for the stub backend (see
 * StubServer): Courier text lines, 40 characters wide, with an exact cross-reference table.
 */
package com.sollevan.cafe.stub;

import com.sollevan.cafe.stub.Store.Line;
import com.sollevan.cafe.stub.Store.Mod;
import com.sollevan.cafe.stub.Store.Order;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class Cheque {
    private static final int WIDTH = 40;

    private Cheque() {
    }

    static List<String> text(Order o) {
        List<String> t = new ArrayList<>();
        t.add(o.cafe.name());
        t.add(Store.str(o.cafe.json, "address"));
        t.add(Store.str(o.cafe.json, "city") + ", " + Store.str(o.cafe.json, "state"));
        t.add("");
        t.add(row("Order #" + o.id, Store.local(o.created).format(DateTimeFormatter.ofPattern("MMM dd yyyy HH:mm", Locale.ENGLISH))));
        t.add("Customer: " + o.user.name());
        if (o.delivery != null) {
            t.add("Delivery: " + Store.str(o.delivery, "address"));
        } else {
            t.add("Pickup: " + Store.local(o.pickup).format(DateTimeFormatter.ofPattern("MMM dd HH:mm", Locale.ENGLISH)));
        }
        t.add("-".repeat(WIDTH));
        for (Line l : o.lines) {
            t.add(row(l.qty + " x " + l.size.p.title + " (" + l.size.title + ")", Store.money(l.unit() * l.qty)));
            for (Mod md : l.mods) {
                t.add("    + " + md.title);
            }
            if (!l.note.isEmpty()) {
                t.add("    * " + l.note);
            }
            if (l.free > 0) {
                t.add(row("    free x" + l.free, "-" + Store.money(l.unit() * l.free)));
            }
        }
        t.add("-".repeat(WIDTH));
        t.add(row("Subtotal", Store.money(o.quote.sub)));
        if (o.quote.freeCount > 0) {
            t.add(row("Free items (" + o.quote.freeCount + ")", "-" + Store.money(o.quote.freeCost)));
        }
        if (o.delivery != null) {
            t.add(row("Delivery", Store.money(o.quote.delivery)));
        }
        t.add(row("Tax (" + o.cafe.tax + "%)", Store.money(o.quote.tax)));
        t.add(row("Tip", Store.money(o.tip)));
        t.add(row("TOTAL", Store.money(o.quote.total + o.tip)));
        t.add("");
        t.add("Paid by " + o.method + "; state: " + o.state);
        t.add("Thank you!");
        return t;
    }

    private static String row(String left, String right) {
        int room = WIDTH - right.length() - 1;
        String l = left.length() > room ? left.substring(0, room) : left;
        return l + " ".repeat(WIDTH - l.length() - right.length()) + right;
    }

    static byte[] pdf(Order o) {
        List<String> lines = text(o);
        int height = 40 + lines.size() * 11;
        StringBuilder content = new StringBuilder("BT\n/F1 9 Tf\n11 TL\n14 " + (height - 24) + " Td\n");
        for (String l : lines) {
            content.append('(').append(l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
                    .replaceAll("[^\\x20-\\xff]", "?")).append(") Tj T*\n");
        }
        content.append("ET\n");
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 244 " + height + "] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Courier /Encoding /WinAnsiEncoding >>",
            "<< /Length " + content.toString().getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + content + "endstream",
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, "%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int off : offsets) {
            table.append(String.format("%010d 00000 n \n", off));
        }
        table.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, table.toString());
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.ISO_8859_1));
    }
}
