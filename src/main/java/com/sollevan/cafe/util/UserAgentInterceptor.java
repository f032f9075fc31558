/*
 * An OkHttp interceptor that replaces the User-Agent header of every outgoing request. The header
 * value is built fresh on each call from the app-name resource, a fixed version, the SDK level
 * with its release string, and the device model. The parts are joined with slashes, as in
 * name/1.5.3/Android/sdk(release)/model. The result is then limited to printable ASCII before the
 * header is set.
 */
package com.sollevan.cafe.util;

import android.os.Build;

import com.sollevan.cafe.CafeApplication;
import com.sollevan.cafe.R;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * We are adding to request as user-agent following values
 * - application name
 * - application version
 * - os version and code
 * - device name
 */
@Singleton
public class UserAgentInterceptor implements Interceptor {

    private final CafeApplication application;

    @Inject
    public UserAgentInterceptor(CafeApplication application) {
        this.application = application;
    }

    private String buildUserAgent() {
        String applicationName = application.getString(R.string.app_name);
        // SDK level and release are combined as in "29(10)".
        String osVersion = Build.VERSION.SDK_INT + "(" + Build.VERSION.RELEASE + ")";
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(applicationName)
                .append("/")
                .append("1.5.3")
                .append("/")
                .append("Android")
                .append("/")
                .append(osVersion)
                .append("/")
                .append(Build.MODEL);
        // Non-ASCII characters such as an accented model name would fail OkHttp's header-value
        // validation, so they are replaced first.
        return toAscii(stringBuilder.toString());
    }

    private static String toAscii(String value) {
        StringBuilder result = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Only characters 0x20 through 0x7E are kept; anything else, such as "é" or a tab,
            // becomes '?'.
            result.append(c >= 0x20 && c < 0x7f ? c : '?');
        }
        return result.toString();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // header() replaces any User-Agent already on the request instead of adding a second one.
        request = request.newBuilder().header("User-Agent", buildUserAgent()).build();
        return chain.proceed(request);
    }
}
