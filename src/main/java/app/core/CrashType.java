package app.core;

/**
 * The kinds of crash that listeners and extra providers are told about.
 */
public enum CrashType {
    JAVA,
    NATIVE,
    ANR
}
