/*
 * Process-wide mutable static slot for one SizeChoicesState value, initially null.
 */
package app.ui;

import app.viewmodel.SizeChoicesState;

public final class SizeChoicesStateHolder {
    public static SizeChoicesState currentState;
}
