package app.core.upload;

import app.core.CoreConfig;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Builds the crash upload URL and posts JSON bodies to the collection server.
 */
public final class UploadHelper {

    private static final String SYNC_KEY = "sync";
    private static final String DIRECT_KEY = "direct";

    /**
     * The code of a post that got no answer from the server, or an answer that could not be read.
     */
    static final int CODE_NO_ANSWER = -1;

    /**
     * The crash URL from the config, with each version info entry as a query parameter.
     */
    public static String buildUrl(Map<String, Object> versionInfo) {
        Uri.Builder builder = Uri.parse(CoreConfig.getConfigHolder().getCrashUrl()).buildUpon();
        for (Map.Entry<String, Object> entry : versionInfo.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return builder.build().toString();
    }

    /**
     * The key that synchronous payloads are kept under.
     */
    public static String getSyncKey() {
        return SYNC_KEY;
    }

    /**
     * The key that direct uploads are kept under.
     */
    public static String getDirectKey() {
        return DIRECT_KEY;
    }

    /**
     * Posts the body as JSON. The result's code is 0 only when the server answers HTTP OK with a
     * JSON code of 0; otherwise it is the HTTP status, the server's code, or CODE_NO_ANSWER.
     */
    public static UploadResult send(String url, String body) {
        UploadRequest request = new UploadRequest.Builder()
                .setUrl(url)
                .setBody(body.getBytes(StandardCharsets.UTF_8))
                .build();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.getBody());
            }
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                return new UploadResult(status, "HTTP " + status);
            }
            JSONObject answer = new JSONObject(read(connection.getInputStream()));
            return new UploadResult(answer.optInt("code", CODE_NO_ANSWER), answer);
        } catch (IOException | JSONException e) {
            return new UploadResult(CODE_NO_ANSWER, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = input.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toString("UTF-8");
        }
    }
}
