/*
 * Stand-in for Android's print system (PrintManager and its print spooler) under Robolectric, for the app's tests.
 * Robolectric has no print service, so PrintManager.print would do nothing. Here a print job is taken as the spooler
 * takes it: the document adapter is started, laid out for one A4 page and written out in full; the job's name and
 * the bytes written are kept, so a test can read what would be printed. No printer dialog is shown.
 * Registered in the app's src/test/resources/robolectric.properties.
 */
package com.sollevan.cafe.stub.print;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintJob;
import android.print.PrintManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@Implements(PrintManager.class)
public class ShadowPrintManager {

    private static final List<Object[]> JOBS = new ArrayList<>();

    /** The jobs printed since the test began: each its name and the document's bytes (null if writing failed). */
    public static List<Object[]> jobs() {
        return JOBS;
    }

    @Resetter
    public static void reset() {
        JOBS.clear();
    }

    @Implementation
    protected PrintJob print(String printJobName, PrintDocumentAdapter adapter, PrintAttributes attributes) {
        PrintAttributes page = attributes != null ? attributes : new PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4).setResolution(new PrintAttributes.Resolution("r", "r", 300, 300))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS).setColorMode(PrintAttributes.COLOR_MODE_MONOCHROME).build();
        Object[] job = {printJobName, null};
        JOBS.add(job);
        adapter.onStart();
        adapter.onLayout(null, page, new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                job[1] = write(adapter);
            }
        }, new Bundle());
        adapter.onFinish();
        return null;
    }

    private static byte[] write(PrintDocumentAdapter adapter) {
        try {
            File file = File.createTempFile("print", ".pdf");
            file.deleteOnExit();
            boolean[] done = {false};
            // The adapter closes the descriptor's stream when it is done (closing the ParcelFileDescriptor itself needs
            // access to java.io that the JVM here doesn't open).
            ParcelFileDescriptor out = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE);
            adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, out, new CancellationSignal(),
                    new PrintDocumentAdapter.WriteResultCallback() {
                        @Override
                        public void onWriteFinished(PageRange[] pages) {
                            done[0] = true;
                        }
                    });
            return done[0] ? Files.readAllBytes(file.toPath()) : null;
        } catch (IOException e) {
            return null;
        }
    }
}
