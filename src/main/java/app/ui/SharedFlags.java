/*
 * Process-wide mutable statics: a flag starting false and text starting empty.
 */
package app.ui;

public final class SharedFlags {
    public static boolean enabled;
    public static String pendingText = "";
}
