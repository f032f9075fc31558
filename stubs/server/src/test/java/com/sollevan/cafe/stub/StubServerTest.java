package com.sollevan.cafe.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Drives the stub backend's own rules over HTTP, with the seed data of stub-data.json. */
public class StubServerTest {
    private static final String ALICE = "5551230001"; // 3 points, 1 free item at chain 6, $15 budget, one card
    private static final String BEN = "5551230002";   // cashier of cafes 6 and 7
    private static final String CHLOE = "5551230003"; // nothing yet
    private static final HttpClient HTTP = HttpClient.newHttpClient();
    private static StubServer server;

    private int status;
    private byte[] raw;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void resetData() {
        server.reset();
    }

    private JsonElement call(String method, String path, String json, String token) throws Exception {
        return send(method, path, json, "application/json", token);
    }

    private JsonElement send(String method, String path, String body, String type, String token) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(path.startsWith("http") ? path : server.url() + path))
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body))
                .header("Content-Type", type);
        if (token != null) {
            b.header("Authorization", token);
        }
        HttpResponse<byte[]> res = HTTP.send(b.build(), HttpResponse.BodyHandlers.ofByteArray());
        status = res.statusCode();
        raw = res.body();
        return res.headers().firstValue("Content-Type").orElse("").startsWith("application/json") ? JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)) : null;
    }

    private JsonObject get(String path) throws Exception {
        return call("GET", path, null, null).getAsJsonObject();
    }

    private JsonObject post(String path, String json) throws Exception {
        return call("POST", path, json, null).getAsJsonObject();
    }

    private JsonObject patch(String path, String json) throws Exception {
        return call("PATCH", path, json, null).getAsJsonObject();
    }

    private JsonObject quote(String phone, String items) throws Exception {
        return post("api/v1/cart/" + phone + "/calculate-total-price/", "{\"cafe\":7,\"has_delivery\":false,\"cart_items\":[" + items + "]}");
    }

    /** A pickup order now at cafe 6, in the shape the pickup screen sends. */
    private long order(String phone, String items, double tip) throws Exception {
        JsonObject o = post("api/v1/clients/" + phone + "/order/create/", "{\"cafe\":6,\"pre_order\":false,\"pre_order_timestamp\":0,"
                + "\"schedule_interval\":0,\"tip\":" + tip + ",\"tip_percent\":0.15,\"total_price\":0,\"items\":[" + items + "]}");
        assertEquals(201, status);
        return o.get("id").getAsLong();
    }

    private int validFree(String phone) throws Exception {
        JsonArray list = call("GET", "api/v1/clients/" + phone + "/free/items/cafes/", null, null).getAsJsonArray();
        return list.size() == 0 ? 0 : list.get(0).getAsJsonObject().get("count").getAsInt();
    }

    @Test
    public void cartIsPricedFromSizesModifiersFreeItemsAndTax() throws Exception {
        // 2 x Latte Small + oat milk (4.10), Cappuccino Large (4.45), Muffin (3.25, never free)
        String cart = "{\"quantity\":2,\"size\":201,\"modifiers\":[502]},{\"quantity\":1,\"size\":205,\"modifiers\":[]},"
                + "{\"quantity\":1,\"size\":214,\"modifiers\":[]}";
        JsonObject q = quote(ALICE, cart);
        assertEquals(15.90, q.get("sub_total_price").getAsDouble(), 1e-9);
        assertEquals(1, q.get("free_item_count").getAsInt());
        assertEquals(4.10, q.get("free_item_cost").getAsDouble(), 1e-9); // cheapest eligible unit, not the muffin
        assertEquals(1.05, q.get("total_tax").getAsDouble(), 1e-9);     // 11.80 x 8.875 %
        assertEquals(12.85, q.get("total_price").getAsDouble(), 1e-9);
        assertTrue(q.getAsJsonArray("items").get(0).getAsJsonObject().get("free").getAsBoolean());

        q = quote(CHLOE, cart);
        assertEquals(0, q.get("free_item_count").getAsInt());
        assertEquals(17.31, q.get("total_price").getAsDouble(), 1e-9);

        assertEquals("Modifier 505 does not belong to Latte.", quote(ALICE, "{\"quantity\":1,\"size\":201,\"modifiers\":[505]}").get("message").getAsString());
        quote(ALICE, "{\"quantity\":1,\"size\":221,\"modifiers\":[]}");
        assertEquals(400, status);

        String delivery = "api/v1/clients/" + ALICE + "/orders/delivery-price/";
        assertEquals(299, post(delivery, "{\"lat\":40.7484,\"lng\":-73.9857,\"sub_total\":12,\"free_item_cost\":0,\"cafe_id\":6}")
                .get("delivery_price").getAsInt()); // 879 m: 1.99 + 1 km x 1.00
        post(delivery, "{\"lat\":40.7484,\"lng\":-73.9857,\"sub_total\":12,\"free_item_cost\":3,\"cafe_id\":6}");
        assertEquals(400, status); // under the $10 minimum
    }

    @Test
    public void pointsTurnIntoFreeItemsThatTheCashierRedeems() throws Exception {
        String ben = send("POST", "api-token-auth/", "username=" + BEN + "&password=Barista1", "application/x-www-form-urlencoded", null)
                .getAsJsonObject().get("token").getAsString();

        String give = "api/v1/clients/" + CHLOE + "/points/create/";
        call("POST", give, "{\"cafe\":\"7\",\"point_count\":4}", ben);
        assertEquals(0, validFree(CHLOE));
        call("POST", give, "{\"cafe\":\"7\",\"point_count\":3}", ben);
        assertEquals(1, validFree(CHLOE)); // 7 points: one free item at threshold 5, 2 left
        assertEquals(2, get("api/v1/clients/" + CHLOE + "/free/items/").getAsJsonArray("results").get(0).getAsJsonObject().get("points").getAsInt());

        call("POST", give, "{\"cafe\":\"20\",\"point_count\":1}", ben);
        assertEquals(403, status); // not a cashier of cafe 20

        JsonArray valid = get("api/v1/cashier/" + BEN + "/" + CHLOE + "/free-items/?status=valid").getAsJsonArray("results");
        String id = valid.get(0).getAsJsonObject().get("id").getAsString();
        patch("api/v1/cashier/" + BEN + "/free-item/" + id + "/update/", "{\"status\":\"redeemed\"}");
        assertEquals(200, status);
        patch("api/v1/cashier/" + BEN + "/free-item/" + id + "/update/", "{\"status\":\"redeemed\"}");
        assertEquals(400, status);
        assertEquals(0, validFree(CHLOE));
        assertEquals(1, get("api/v1/cashier/" + BEN + "/" + CHLOE + "/free-items/?status=redeemed").get("count").getAsInt());
    }

    @Test
    public void budgetIsChargedPaysOrdersAndRefillsItself() throws Exception {
        String budget = "api/v1/clients/" + ALICE + "/budget/";
        String card = call("GET", "api/v1/clients/" + ALICE + "/card/", null, null).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
        String refill = "{\"auto_fill\":%s,\"auto_fill_amount\":2500,\"auto_fill_balance\":1000,\"stripe_card_id\":\"" + card + "\"}";
        patch(budget + "update/", String.format(refill, true));
        assertEquals(1500, get(budget).get("balance").getAsLong());

        // 3 x Cappuccino Large + extra shot (5.35), one free: 10.70 + 0.95 tax + 2.00 tip = 13.65
        long id = order(ALICE, "{\"quantity\":3,\"size\":{\"id\":205},\"modifiers\":[{\"id\":514}]}", 2.0);
        String pay = "api/v1/clients/" + ALICE + "/orders/" + id + "/payment/budget/";
        assertTrue(post(pay, null).has("customer_id"));
        assertEquals(1500 - 1365 + 2500, get(budget).get("balance").getAsLong()); // fell under $10: refilled with $25
        assertEquals(1, validFree(ALICE)); // the old one was used; 3 + 2 points made a new one
        post(pay, null);
        assertEquals(400, status);

        patch(budget + "update/", String.format(refill, false));
        long second = order(ALICE, "{\"quantity\":6,\"size\":{\"id\":213},\"modifiers\":[]}", 0); // 27.00 + 2.40 tax
        pay = "api/v1/clients/" + ALICE + "/orders/" + second + "/payment/budget/";
        assertEquals("Insufficient balance: $26.35 for $29.40.", post(pay, null).get("message").getAsString());
        assertTrue(post(budget + "charge/card/", "{\"card_id\":\"" + card + "\",\"balance\":500.0}").has("customer_id"));
        post(pay, null);
        assertEquals(200, status);
        assertEquals(3135 - 2940, get(budget).get("balance").getAsLong());
    }

    @Test
    public void cashierMovesOrdersThroughTheirStates() throws Exception {
        long id = order(CHLOE, "{\"quantity\":1,\"size\":{\"id\":201},\"modifiers\":[]}", 0.5);
        String orders = "api/v1/cashier/" + BEN + "/orders/?state=paid&cafe_ids=&section=";
        assertEquals(0, get(orders).get("count").getAsInt()); // pending orders stay hidden
        post("api/v1/clients/" + CHLOE + "/orders/" + id + "/payment/stripe/", "{\"token_id\":\"tok_visa\"}");
        JsonObject row = get(orders).getAsJsonArray("results").get(0).getAsJsonObject();
        assertFalse(row.get("is_confirm").getAsBoolean());
        assertEquals(1500, row.get("tip_percent").getAsInt());
        assertTrue(row.get("ordered_time").getAsLong() > 1_000_000_000_000L); // milliseconds for the cashier

        post("api/v1/order/" + id + "/acknowledge/", null);
        assertEquals(1, get("api/v1/cashier/" + BEN + "/orders/?state=paid&cafe_ids=6&section=kitchen").get("count").getAsInt());
        String update = "api/v1/cashier/" + BEN + "/orders/" + id + "/update/";
        patch(update, "{\"status\":\"sent_out\"}");
        assertEquals(400, status); // a pickup order is not sent out
        assertEquals("ready", patch(update, "{\"status\":\"ready\"}").get("status").getAsString());
        JsonObject note = get("api/v1/clients/" + CHLOE + "/notifications/").getAsJsonArray("results").get(0).getAsJsonObject();
        assertEquals("order_ready", note.get("type").getAsString());

        String file = get("api/v1/cashier/" + BEN + "/orders/" + id + "/print/").get("file").getAsString();
        call("GET", file, null, null);
        assertEquals("%PDF-1.4", new String(raw, 0, 8, StandardCharsets.ISO_8859_1));
        assertTrue(new String(raw, StandardCharsets.ISO_8859_1).matches("(?s).*\\(TOTAL +4\\.31\\) Tj.*")); // 3.50 + 0.31 + 0.50

        post("api/v1/stripe/" + BEN + "/refund/" + id + "/", "{\"state\":\"refund\"}");
        assertEquals("refund", get("api/v1/clients/" + CHLOE + "/orders/?states=refund").getAsJsonArray("results")
                .get(0).getAsJsonObject().get("state").getAsString());
        post("api/v1/stripe/" + BEN + "/refund/" + id + "/", "{\"state\":\"refund\"}");
        assertEquals(400, status);
    }

    @Test
    public void usersTokensAndErrors() throws Exception {
        assertEquals("User not found", get("api/v1/clients/15559990000/").get("message").getAsString());
        assertEquals(404, status);
        assertEquals("Alice", get("api/v1/clients/1" + ALICE + "/").get("first_name").getAsString());
        JsonArray errors = send("POST", "api/v1/clients/create/", "--b\r\nContent-Disposition: form-data; name=\"phone\"\r\n\r\n"
                + ALICE + "\r\n--b--\r\n", "multipart/form-data; boundary=b", null).getAsJsonArray();
        assertEquals(400, status);
        assertEquals(2, errors.size()); // taken phone, no first name
        String token = call("POST", "api/v1/clients/" + CHLOE + "/password/change/", "{\"code\":\"" + requestCode(CHLOE)
                + "\",\"password\":\"Fresh123\"}", null).getAsJsonObject().get("token").getAsString();
        call("GET", "api/v1/clients/" + CHLOE + "/budget/", null, token);
        assertEquals(200, status);
        call("GET", "api/v1/clients/" + ALICE + "/budget/", null, token);
        assertEquals(403, status);
        call("GET", "api/v1/clients/" + ALICE + "/budget/", null, "stale");
        assertEquals(401, status);
    }

    private String requestCode(String phone) throws Exception {
        assertEquals("success", post("api/v1/clients/" + phone + "/password/change/", "{}").get("status").getAsString());
        return server.smsCode(phone);
    }

    @Test
    public void directionsEncodeTheRouteAsAGooglePolyline() throws Exception {
        JsonObject route = get("maps/api/directions/json?origin=38.5,-120.2&destination=40.7,-120.95")
                .getAsJsonArray("routes").get(0).getAsJsonObject();
        assertEquals("_p~iF~ps|U_ulL??nnqC", route.getAsJsonObject("overview_polyline").get("points").getAsString());
        assertEquals(2, route.getAsJsonArray("legs").get(0).getAsJsonObject().getAsJsonArray("steps").size());
    }
}
