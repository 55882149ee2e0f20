package app.ui;

/**
 * Static holder for a shared badge count.
 */
public final class BadgeCountHolder {
    /**
     * Boxed Integer, so null means no count is set, which is distinct from zero.
     */
    public static Integer badgeCount;
}
