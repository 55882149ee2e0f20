/*
 * Process-wide mutable static slot for one GadgetType value, initially null.
 */
package app.ui;

import app.model.GadgetType;

public final class GadgetTypeHolder {
    public static GadgetType currentAccount;
}
