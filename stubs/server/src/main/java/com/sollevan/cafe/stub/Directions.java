/*
 * Stand-in for the Google Directions endpoint (maps/api/directions/json) of the app's second
 * Retrofit, answered by the stub backend (see StubServer). The route between the two "lat,lng"
 * points runs along the meridian of the origin, then along the parallel of the destination; its
 * distance, duration and encoded polylines (Google's polyline encoding) are computed from them.
 */
package com.sollevan.cafe.stub;

import com.sollevan.cafe.stub.StubServer.Req;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.sollevan.cafe.stub.Store.m;

final class Directions {
    private Directions() {
    }

    static Object route(Req r) {
        if (r.q("origin") == null || r.q("destination") == null) {
            return m("geocoded_waypoints", List.of(), "routes", List.of(), "status", "INVALID_REQUEST",
                    "error_message", "Invalid request. Missing the 'origin' or 'destination' parameter.");
        }
        double[] a = point(r.q("origin"));
        double[] b = point(r.q("destination"));
        // Google's Directions service also accepts addresses and place names; here only a
        // "lat,lng" pair within ±90 and ±180 degrees is read, and anything else gives NOT_FOUND
        // with no route.
        if (a == null || b == null) {
            return m("geocoded_waypoints", List.of(), "routes", List.of(), "status", "NOT_FOUND");
        }
        String mode = r.q("mode") == null ? "driving" : r.q("mode").toLowerCase(Locale.US);
        // Fixed speeds in m/s replace Google's road and traffic data: 1.4 for walking, 4.2 for
        // bicycling and 8.3 for every other mode, transit included, though travel_mode still names
        // the mode asked for; for example, 1000 m on foot gives 714 s, shown as "12 mins".
        double speed = "walking".equals(mode) ? 1.4 : "bicycling".equals(mode) ? 4.2 : 8.3;
        double[] corner = {b[0], a[1]};
        List<double[]> points = new ArrayList<>(List.of(a));
        List<Object> steps = new ArrayList<>();
        String first = null;
        for (double[] to : new double[][]{corner, b}) {
            double[] from = points.get(points.size() - 1);
            double d = Store.distance(from[0], from[1], to[0], to[1]);
            if (d < 1 && !(to == b && steps.isEmpty())) {
                continue;
            }
            String heading = to == corner ? (to[0] >= from[0] ? "north" : "south") : (to[1] >= from[1] ? "east" : "west");
            String turn = first == null ? null
                    : ("north".equals(first) == "east".equals(heading) ? "turn-right" : "turn-left");
            Map<String, Object> step = m("distance", distance(d), "duration", duration(d / speed),
                    "start_location", latLng(from), "end_location", latLng(to),
                    "polyline", m("points", encode(List.of(from, to))), "travel_mode", mode.toUpperCase(Locale.US),
                    "html_instructions", turn == null ? "Head <b>" + heading + "</b>" : "Turn <b>" + turn.substring(5) + "</b> to head <b>" + heading + "</b>",
                    "maneuver", turn);
            steps.add(step);
            points.add(to);
            first = first == null ? heading : first;
        }
        double total = 0;
        for (int i = 1; i < points.size(); i++) {
            total += Store.distance(points.get(i - 1)[0], points.get(i - 1)[1], points.get(i)[0], points.get(i)[1]);
        }
        Map<String, Object> leg = m("distance", distance(total), "duration", duration(total / speed),
                "start_address", text(a), "end_address", text(b), "start_location", latLng(a), "end_location", latLng(b),
                "steps", steps, "via_waypoint", List.of(), "traffic_speed_entry", List.of());
        Map<String, Object> route = m("bounds", m("northeast", latLng(new double[]{Math.max(a[0], b[0]), Math.max(a[1], b[1])}),
                        "southwest", latLng(new double[]{Math.min(a[0], b[0]), Math.min(a[1], b[1])})),
                "copyrights", "Stub directions", "legs", List.of(leg), "overview_polyline", m("points", encode(points)),
                "summary", "Stub route", "warnings", List.of(), "waypoint_order", List.of());
        // Both waypoints are always reported as geocoded street addresses, whatever the input.
        Object waypoint = m("geocoder_status", "OK", "types", List.of("street_address"));
        return m("geocoded_waypoints", List.of(waypoint, waypoint), "routes", List.of(route), "status", "OK");
    }

    static double[] point(String text) {
        String[] p = text.split(",");
        try {
            double[] out = {Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
            return p.length == 2 && Math.abs(out[0]) <= 90 && Math.abs(out[1]) <= 180 ? out : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Map<String, Object> latLng(double[] p) {
        return m("lat", p[0], "lng", p[1]);
    }

    private static String text(double[] p) {
        return String.format(Locale.US, "%.6f,%.6f", p[0], p[1]);
    }

    private static Map<String, Object> distance(double metres) {
        long v = Math.round(metres);
        return m("text", v < 1000 ? v + " m" : String.format(Locale.US, "%.1f km", metres / 1000), "value", v);
    }

    private static Map<String, Object> duration(double seconds) {
        long v = Math.round(seconds);
        long mins = Math.max(1, Math.round(seconds / 60));
        String text = mins < 60 ? mins + (mins == 1 ? " min" : " mins")
                : mins / 60 + (mins / 60 == 1 ? " hour " : " hours ") + mins % 60 + " mins";
        return m("text", text, "value", v);
    }

    /** Google's encoded polyline: deltas of 1e-5 degrees, zigzag-encoded in 5-bit chunks + 63. */
    static String encode(List<double[]> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5);
            long lng = Math.round(p[1] * 1e5);
            chunk(lat - lastLat, out);
            chunk(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static void chunk(long value, StringBuilder out) {
        long v = value < 0 ? ~(value << 1) : value << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }
}
