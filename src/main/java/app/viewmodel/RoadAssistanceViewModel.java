/*
 * Holds the road assistance countries and the one currently selected. Loading replaces the list
 * through setCountries, which also chooses a default selection; setSelectedCountry lets the user
 * override it until the next list arrives.
 */
package app.viewmodel;

import it.renrodex.myferrari.model.requests.RoadAssistanceRequest;

import app.model.RoadAssistanceCountry;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;



import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

public final class RoadAssistanceViewModel implements Serializable {
    private List<RoadAssistanceCountry> countries = CollectionsKt.emptyList();
    /**
     * Null before loading, or when no country matches the device and there is no international
     * entry.
     */
    private RoadAssistanceCountry selectedCountry;

    public final List<RoadAssistanceCountry> getCountries() {
        return this.countries;
    }

    public final RoadAssistanceCountry getSelectedCountry() {
        return this.selectedCountry;
    }

    public final void loadData(Function1<? super Result<Unit>, Unit> completion) {
        Intrinsics.checkParameterIsNotNull(completion, "completion");
        new RoadAssistanceRequest().load(new RoadAssistanceLoadCallback(completion, this));
    }

    public final void setCountries(List<RoadAssistanceCountry> value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.countries = value;

        // Prefer the device's country, otherwise fall back to the international entry.
        RoadAssistanceCountry country = null;
        for (RoadAssistanceCountry candidate : value) {
            // Case-insensitive match against the default locale's country, e.g. locale country IT
            // matches code it; the first match in list order wins.
            if (StringsKt.equals(candidate.getCode(), Locale.getDefault().getCountry(), true)) {
                country = candidate;
                break;
            }
        }

        if (country == null) {
            for (RoadAssistanceCountry candidate : value) {
                if (StringsKt.equals(candidate.getCode(), "INT", true)) {
                    country = candidate;
                    break;
                }
            }
        }

        // Overwrites any earlier selection, including one set by the user, and may store null.
        this.selectedCountry = country;
    }

    public final void setSelectedCountry(RoadAssistanceCountry selectedCountry) {
        this.selectedCountry = selectedCountry;
    }
}
