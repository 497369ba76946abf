package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * The app id and upload secrets are the host's settings, read from the application's manifest
 * meta-data. Each is null when the host does not set it.
 */
public final class PayloadConfig {

    private static final String APP_ID = "app.core.APP_ID";
    private static final String SYNC_SECRET = "app.core.SYNC_SECRET";
    private static final String DIRECT_SECRET = "app.core.DIRECT_SECRET";

    @Nullable
    public static String getAppId(Context context) {
        return getMetaData(context, APP_ID);
    }

    /**
     * Reads through the context given to CoreConfig.init.
     */
    @Nullable
    public static String getSyncSecret() {
        return getMetaData(CoreConfig.getContext(), SYNC_SECRET);
    }

    /**
     * Reads through the context given to CoreConfig.init.
     */
    @Nullable
    public static String getDirectSecret() {
        return getMetaData(CoreConfig.getContext(), DIRECT_SECRET);
    }

    /**
     * A numeric manifest value comes back as its string form.
     */
    @Nullable
    private static String getMetaData(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object value = metaData == null ? null : metaData.get(name);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            ErrorReporter.report(e);
            return null;
        }
    }
}
