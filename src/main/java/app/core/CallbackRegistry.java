/*
 * Holds the crash-handling hooks shared across the SDK: four listener lists, an optional filter, a
 * string extras map and extra providers for each crash type. The listener lists are copy-on-write,
 * so they can be iterated while entries are added. Getters return the live collections rather than
 * copies, so callers change the shared state directly.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class CallbackRegistry {
    private final List<CrashListener> beforeListeners;
    private final List<CrashListener> uploadListeners;
    private final List<CrashListener> afterListeners;
    private final List<CrashListener> crashListeners;
    private CrashFilter crashFilter;
    /**
     * A plain HashMap that addExtras copies entries into, so a key added twice keeps the later
     * value.
     */
    private Map<String, String> extras;
    private Map<CrashType, List<ExtraProvider>> extraProviders;

    public CallbackRegistry() {
        beforeListeners = new CopyOnWriteArrayList<>();
        uploadListeners = new CopyOnWriteArrayList<>();
        afterListeners = new CopyOnWriteArrayList<>();
        crashListeners = new CopyOnWriteArrayList<>();
        extraProviders = new HashMap<>();
        extras = new HashMap<>();
        crashFilter = null;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    @NonNull
    public List<CrashListener> getCrashListeners() {
        return crashListeners;
    }

    @Nullable
    public List<ExtraProvider> getExtraProviders(CrashType crash) {
        // Returns null when no provider list was ever stored for this crash type.
        return extraProviders.get(crash);
    }

    public void addExtras(Map<? extends String, ? extends String> extraMap) {
        extras.putAll(extraMap);
    }

    public void setCrashFilter(CrashFilter crashFilter) {
        this.crashFilter = crashFilter;
    }

    @NonNull
    public List<CrashListener> getUploadListeners() {
        return uploadListeners;
    }

    @Nullable
    public CrashFilter getCrashFilter() {
        return crashFilter;
    }
}
