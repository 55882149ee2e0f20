/*
 * Predicate used by DeleteCallback to remove from a list every configuration whose id equals the
 * deleted one.
 */
package app.viewmodel;

import app.model.Car.GenuineConfiguration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfigurationIdMatcher extends Lambda implements Function1 {

    public boolean invoke(GenuineConfiguration config) {
        // A null argument throws here instead of being compared.
        Intrinsics.checkNotNullParameter(config, "it");
        return config.getId() == this.configurationId;
    }

    public ConfigurationIdMatcher(long configurationId) {
        super(1);
        this.configurationId = configurationId;
    }

    public final long configurationId;

    /**
     * Untyped bridge for Function1 callers; an argument that is not a GenuineConfiguration fails
     * the cast.
     */
    @Override
    public Object invoke(Object o) {
        return invoke((GenuineConfiguration) o);
    }
}
