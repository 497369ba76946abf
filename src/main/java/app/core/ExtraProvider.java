/*
 * Supplies extra key-value strings for a crash type, or null for none.
 */
package app.core;

import androidx.annotation.Nullable;

import java.util.Map;

/**
 * provide extras
 */
public interface ExtraProvider {

    @Nullable
    Map<? extends String, ? extends String> getExtras(CrashType type);
}
