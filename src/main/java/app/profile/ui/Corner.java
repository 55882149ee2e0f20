/*
 * Lists the four corners of a rectangle; allCorners returns them in declaration order.
 */
package app.profile.ui;

import java.util.EnumSet;

public enum Corner {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT;

    static {
        EnumSet.allOf(Corner.class);
        EnumSet.of(TOP_LEFT, TOP_RIGHT);
    }

    private Corner() {
    }

    /**
     * Builds a new array on each call, so a caller may change it without affecting any other
     * caller.
     */
    public static final Corner[] allCorners() {
        return new Corner[]{TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT};
    }
}
