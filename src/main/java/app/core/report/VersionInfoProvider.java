/*
 * Builds version and extra metadata for one report source. getVersionInfo starts from the source's
 * payload map and writes missing version keys into it, first from the package manager and, if that
 * throws, from PackageInfoUtils. getExtraInfo caches the source's custom fields.
 */
package app.core.report;

import app.core.PackageInfoUtils;
import app.core.ReportData;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * 版本信息提供
 *
 */
public class VersionInfoProvider {

    private Context context;
    private ReportData source;
    private Map<String, Object> extraInfo;

    public VersionInfoProvider(@NonNull Context context, @NonNull ReportData source) {
        this.context = context;
        this.source = source;
    }

    /**
     * version info 是不是缺少
     */
    public static boolean isVersionInfoMissing(Map<String, Object> info) {
        // For example, a map with only app_version and version_code still counts as missing,
        // because update_version_code is absent.
        return info == null || info.isEmpty() ||
                !info.containsKey("app_version") && !info.containsKey("version_name") ||
                !info.containsKey("version_code") ||
                !info.containsKey("update_version_code");
    }

    @NonNull
    public ReportData getSource() {
        return source;
    }


    @Nullable
    public Map<String, Object> getVersionInfo() {
        Map<String, Object> info = source.getPayload();
        // A null payload becomes a new empty map, which always counts as missing and gets filled.
        if (info == null) {
            info = new HashMap<>(4);
        }
        if (isVersionInfoMissing(info)) {
            // 从 PackageInfo 中取得
            try {
                PackageInfo pkgInfo =
                        context.getPackageManager().getPackageInfo(
                                context.getPackageName(), PackageManager.GET_META_DATA);
                // version_name and version_code are overwritten even if present;
                // update_version_code is set only when absent or null.
                info.put("version_name", pkgInfo.versionName);
                info.put("version_code", pkgInfo.versionCode);
                if (info.get("update_version_code") == null) {
                    Bundle bundle = pkgInfo.applicationInfo.metaData;
                    Object metaCode = bundle == null ? null : bundle.get("UPDATE_VERSION_CODE");
                    // UPDATE_VERSION_CODE meta-data wins; otherwise the version_code just stored
                    // is reused, so versionCode 42 gives 42.
                    Object updateVersionCode = metaCode == null ? info.get("version_code") : metaCode;
                    info.put("update_version_code", updateVersionCode);
                }
            } catch (Throwable t) {
                // Any throwable, including a null applicationInfo, falls back here with the same
                // defaulting rule.
                info.put("version_name", PackageInfoUtils.getVersionName(context));
                info.put("version_code", PackageInfoUtils.getVersionCode(context));
                if (info.get("update_version_code") == null) {
                    info.put("update_version_code", info.get("version_code"));
                }
            }
        }

        return info;
    }

    @Nullable
    public Map<String, Object> getExtraInfo() {
        // A null result is not cached, so later calls ask the source again.
        if (extraInfo == null) {
            extraInfo = source.getCustomFields();
        }
        return extraInfo;
    }

    public String getAppName() {
        return PackageInfoUtils.getAppName(context);
    }

    public String getSourceName() {
        return source.getUserId();
    }
}
