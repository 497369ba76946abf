/*
 * Callback that receives the crash type, plus an optional file label and thread.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * crash callback
 */
public interface CrashListener {
    
    void onCrash(@NonNull CrashType crash, @Nullable String fileLabel, @Nullable Thread thread);
}
