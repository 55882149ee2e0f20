package app.ui;

/**
 * Holds a runtime flag, enabled by default.
 */
public final class FlagHolder {
    /**
     * Starts true. Clearing it changes the value for every reader in the process.
     */
    public static boolean enabled = true;
}
