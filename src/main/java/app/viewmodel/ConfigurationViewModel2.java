package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;
import app.model.Car;

/**
 * Row model for one car configuration: the code as title and the name as subtitle.
 */
public final class ConfigurationViewModel2 {
    private String iconURL;
    private final Car.Configuration2 configuration;

    public ConfigurationViewModel2(Car.Configuration2 configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        this.configuration = configuration;
    }

    public final Car.Configuration2 getConfiguration() {
        return this.configuration;
    }

    public final String getIconURL() {
        return this.iconURL;
    }

    public final String getSubtitle() {
        return this.configuration.getName();
    }

    /**
     * Falls back from code to optCode, then to "-", so the title is never null.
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
