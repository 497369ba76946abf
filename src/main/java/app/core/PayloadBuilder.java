package app.core;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Keeps payloads waiting for upload as files under the app's files directory, one file per key.
 */
public final class PayloadBuilder {

    private static final String DIR_NAME = "npth_payloads";

    /**
     * Writes the app id, url and json to a new file and returns its key, which starts with the
     * given key. The secret is not written to the file.
     */
    public static String build(String appId, String secret, String url, JSONObject json, String key)
            throws IOException, JSONException {
        String newKey = key + "_" + UUID.randomUUID();
        JSONObject payload = new JSONObject();
        payload.put("app_id", appId);
        payload.put("url", url);
        payload.put("data", json);
        File dir = getDir();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        try (OutputStream out = new FileOutputStream(new File(dir, newKey))) {
            out.write(payload.toString().getBytes(StandardCharsets.UTF_8));
        }
        return newKey;
    }

    /**
     * Deletes the payload kept under the key; false when there was none.
     */
    public static boolean remove(String key) {
        return new File(getDir(), key).delete();
    }

    private static File getDir() {
        return new File(CoreConfig.getContext().getFilesDir(), DIR_NAME);
    }
}
