package app.core;

import android.content.Context;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/** Stand-in for AdMob's HTTP client (obfuscated), which no registry serves here: POSTs a request and returns the response body. */
public final class HttpSender {
    public final Context context;
    public final String userAgent;

    public HttpSender(Context context, String userAgent) {
        this.context = context;
        this.userAgent = userAgent;
    }

    public byte[] send(HttpRequest request) throws SendException {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
            try {
                connection.setConnectTimeout(request.timeoutMs);
                connection.setReadTimeout(request.timeoutMs);
                connection.setInstanceFollowRedirects(request.followRedirects);
                for (Object header : request.headers.entrySet()) {
                    connection.setRequestProperty(String.valueOf(((Map.Entry) header).getKey()), String.valueOf(((Map.Entry) header).getValue()));
                }
                if (userAgent != null) {
                    connection.setRequestProperty("User-Agent", userAgent);
                }
                connection.setRequestProperty("Content-Type", request.contentType);
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.body);
                }
                int code = connection.getResponseCode();
                if (code >= 400) {
                    throw new SendException(code < 500 ? 3 : 2, "HTTP " + code);
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    in.transferTo(body);
                }
                return body.toByteArray();
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            throw new SendException(2, String.valueOf(e.getMessage()));
        }
    }
}
