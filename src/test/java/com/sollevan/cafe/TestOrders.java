package com.sollevan.cafe;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sollevan.cafe.config.module.AppModule;
import com.sollevan.cafe.model.UserResponse;
import com.sollevan.cafe.util.ManagerUtil;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.TimeZone;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Orders on the stub backend as the other side makes them (a customer who ordered and paid on his phone, the cashier
 * moving them on), the app signed in as its login flow leaves it, and a clock set to a chosen hour of the day.
 */
public final class TestOrders {

    /** Seed clients of stub-data.json: a customer and a cashier of cafes 6 and 7. */
    public static final String CUSTOMER = "5551230001";
    public static final String CASHIER = "5551230002";

    private static final OkHttpClient HTTP = new OkHttpClient();

    private TestOrders() {
    }

    /** Puts back after the test the default time zone that clockAt moves. */
    public static TestRule clockRestored() {
        return new ExternalResource() {
            private final TimeZone zone = TimeZone.getDefault();

            @Override
            protected void after() {
                TimeZone.setDefault(zone);
            }
        };
    }

    /** Sets the default time zone so that the local time is now about the given hour (same minutes as UTC). */
    public static void clockAt(int hour) {
        int offset = Math.floorMod(hour - Instant.now().atZone(ZoneOffset.UTC).getHour(), 24);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset > 14 ? offset - 24 : offset)));
    }

    /** Leaves the app signed in as the login flow does: phone, token and the client's data read from the server. */
    public static void signIn(String phone) throws IOException {
        String token = token(phone);
        ManagerUtil managerUtil = new ManagerUtil(new AppModule().provideGson(),
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()));
        managerUtil.saveUserPhoneNumber(phone);
        managerUtil.saveUserToken(token);
        managerUtil.saveUserData(new AppModule().provideGson().fromJson(call("GET", "api/v1/clients/" + phone + "/", token, null), UserResponse.class));
    }

    /**
     * A paid pickup order of the customer (delivery when an address is given), its lines as JSON like
     * "[{size: 201, quantity: 2, modifiers: [502]}]"; returns its id. Billing stays set paid (TestApp.paid) for the rest of the test.
     */
    public static long paidOrder(long cafe, String items, String deliveryAddress) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("cafe", cafe);
        body.addProperty("schedule_interval", 5);
        body.add("items", JsonParser.parseString(items));
        if (deliveryAddress != null) {
            body.add("delivery", JsonParser.parseString("{address: '" + deliveryAddress
                    + "', latitude: 40.7425, longitude: -73.9880, instruction: 'Ring twice', phone: ''}"));
        }
        String token = token(CUSTOMER);
        String base = "api/v1/clients/" + CUSTOMER + "/";
        long id = JsonParser.parseString(call("POST", base + "order/create/", token, body.toString()))
                .getAsJsonObject().get("id").getAsLong();
        TestApp.paid();
        call("POST", base + "orders/" + id + "/payment/stripe/", token, "{\"token_id\": \"tok_visa\"}");
        return id;
    }

    /** The cashier moves the order to the state (ready, sent_out, delivered) as his own app does. */
    public static void moveOrder(long id, String state) throws IOException {
        call("PATCH", "api/v1/cashier/" + CASHIER + "/orders/" + id + "/update/", token(CASHIER), "{\"status\": \"" + state + "\"}");
    }

    /** The cashier's orders in the state as the server lists them (JSON). */
    public static String cashierOrders(String state) throws IOException {
        return call("GET", "api/v1/cashier/" + CASHIER + "/orders/?state=" + state, token(CASHIER), null);
    }

    /** A call to the backend by someone else, signed in as no one: posts the JSON, expects the status, returns the reply. */
    public static String post(String path, String json, int status) throws IOException {
        Request request = new Request.Builder().url(System.getProperty("cafe.api.url") + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = HTTP.newCall(request).execute()) {
            assertEquals(path, status, response.code());
            return response.body().string();
        }
    }

    /** The customer's coffee budget as the server keeps it (JSON). */
    public static String budget() throws IOException {
        return call("GET", "api/v1/clients/" + CUSTOMER + "/budget/", token(CUSTOMER), null);
    }

    private static String token(String phone) throws IOException {
        RequestBody form = new FormBody.Builder().add("username", phone)
                .add("password", CUSTOMER.equals(phone) ? "Latte123" : "Barista1").build();
        Request request = new Request.Builder().url(System.getProperty("cafe.api.url") + "api-token-auth/").post(form).build();
        try (Response response = HTTP.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("token").getAsString();
        }
    }

    private static String call(String method, String path, String token, String json) throws IOException {
        RequestBody body = json == null ? null : RequestBody.create(MediaType.parse("application/json"), json);
        Request request = new Request.Builder().url(System.getProperty("cafe.api.url") + path).header("Authorization", token)
                .method(method, body).build();
        try (Response response = HTTP.newCall(request).execute()) {
            String text = response.body().string();
            if (!response.isSuccessful()) {
                throw new IOException(method + " " + path + ": " + response.code() + " " + text);
            }
            return text;
        }
    }
}
