package app.core.report;

import app.core.CoreConfig;
import app.core.upload.UploadHelper;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/**
 * Sends the report that marks the start of a session to the session URL.
 */
public class ReportSender {

    private final Context context;

    public ReportSender(Context context) {
        this.context = context;
    }

    /**
     * Posts the package name, version name, device id and session id. Throws when the server does
     * not accept the report, so the caller can report the failure.
     */
    public void send(String version) throws JSONException, IOException {
        JSONObject report = new JSONObject();
        report.put("package_name", context.getPackageName());
        report.put("version_name", version);
        report.put("device_id", CoreConfig.getUploader().getDeviceId());
        report.put("session_id", CoreConfig.getReporter().getSource().getSessionId());
        String url = CoreConfig.getConfigHolder().getSessionUrl();
        if (!UploadHelper.send(url, report.toString()).isSuccess()) {
            throw new IOException("start report not accepted by " + url);
        }
    }
}
