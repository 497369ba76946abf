/*
 * Outcome of an upload: a status code, where 0 means success, plus an optional message or JSON
 * data depending on the constructor used.
 */
package app.core.upload;

import org.json.JSONObject;

/**
 * 上传返回数据
 */
public class UploadResult {

    private String message;
    private JSONObject data;
    private final int code;

    public boolean isSuccess() {
        return code == 0;
    }

    public UploadResult(int code) {
        this.code = code;
    }

    public UploadResult(int code, Throwable throwable) {
        this.code = code;
        // A null throwable leaves the message null.
        if (null != throwable) {
            this.message = throwable.getMessage();
        }
    }

    public UploadResult(int code, String msg) {
        this.code = code;
        this.message = msg;
    }

    public UploadResult(int code, JSONObject data) {
        this.code = code;
        this.data = data;
    }
}
