/*
 * Wraps one configuration for display in a cell, with a title drawn from its codes and a subtitle
 * from its name.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;
import it.renrodex.myferrari.model.garage.Configuration;

public final class CarConfigCellViewModel {
    private String iconURL;
    private final Configuration configuration;

    public CarConfigCellViewModel(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        this.configuration = configuration;
    }

    public final Configuration getConfiguration() {
        return this.configuration;
    }

    public final String getIconURL() {
        return this.iconURL;
    }

    public final String getSubtitle() {
        return this.configuration.getName();
    }

    /**
     * The title falls back from code to option code to "-". For example, a null code with option
     * code "X1" gives "X1". An empty but non-null code is returned as it is.
     */
    public final String getTitle() {
        String title;
        String code;
        code = this.configuration.getCode();
        if (code != null) {
            title = code;
        } else {
            title = this.configuration.getOptCode();
            if (title == null) {
                title = "-";
            }
        }

        return title;
    }
}
