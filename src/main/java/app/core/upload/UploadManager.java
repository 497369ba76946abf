/*
 * Lazily created singleton that prepares and sends JSON reports, building the URL from the
 * reporter's version info. uploadSync only passes the data, app id and sync secret to
 * PayloadBuilder and returns the key it yields. upload does the same with the direct secret, then
 * sends at once and removes that key on success. uploadInBackground sends on the work pool without
 * calling PayloadBuilder. All three skip null or empty JSON.
 */
package app.core.upload;

import app.core.CoreConfig;
import app.core.PayloadBuilder;
import app.core.PayloadConfig;
import app.core.WorkPool;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传管理类
 */
public class UploadManager {

    @SuppressLint("StaticFieldLeak")
    private static volatile UploadManager instance;
    private volatile Context context;

    private UploadManager(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Takes the context from CoreConfig on the first call, so init must have run before then;
     * later calls reuse this instance.
     */
    public static UploadManager getInstance() {
        if (instance == null) {
            instance = new UploadManager(CoreConfig.getContext());
        }
        return instance;
    }


    /**
     * 同步处理数据
     *
     * @param jsonData JSON数据
     * @return 处理后的数据；失败或数据为空时返回null
     */
    @Nullable
    public String uploadSync(JSONObject jsonData) {
        String cacheKey = null;
        if (null != jsonData && jsonData.length() > 0) {
            try {
                String url = UploadHelper.buildUrl(CoreConfig.getReporter().getVersionInfo());
                String appId = PayloadConfig.getAppId(context);
                String secret = PayloadConfig.getSyncSecret();
                cacheKey = PayloadBuilder.build(appId, secret, url, jsonData, UploadHelper.getSyncKey());
            } catch (Throwable t) {
                return null;
            }
        }
        return cacheKey;
    }


    /**
     * 在后台线程中上传数据
     *
     * @param data JSON数据
     */
    public void uploadInBackground(final JSONObject data) {
        if (data != null && data.length() != 0) {
            WorkPool.execute(new Runnable() {
                @Override
                public void run() {
                    String url = UploadHelper.buildUrl(CoreConfig.getReporter().getVersionInfo());
                    try {
                        // The scene tag is written into the caller's own object before it is
                        // serialized, so the caller sees the field afterwards. If the put fails,
                        // the error is only printed and sending continues.
                        data.put("upload_scene", "direct");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The send result is ignored, so nothing here retries a failed upload.
                    UploadHelper.send(url, data.toString());
                }
            });
        }
    }


    /**
     * 上传数据
     *
     * @param jsonData JSON 数据
     */
    public void upload(JSONObject jsonData) {
        if (null == jsonData || jsonData.length() <= 0) return;
        try {
            String url = UploadHelper.buildUrl(CoreConfig.getReporter().getVersionInfo());
            String appId = PayloadConfig.getAppId(context);
            String secret = PayloadConfig.getDirectSecret();
            String cacheKey = PayloadBuilder.build(appId, secret, url, jsonData, UploadHelper.getDirectKey());
            // 设置上传数据场景
            jsonData.put("upload_scene", "direct");
            // The key built above is the one removed after a successful send.
            UploadResult result = UploadHelper.send(url, jsonData.toString());
            // 上传成功，则移除
            if (result.isSuccess()) {
                PayloadBuilder.remove(cacheKey);
            }
        } catch (Throwable ignore) {
        }
    }

}
