/*
 * Splits a list of car configurations into exterior and interior groups, each wrapped as cell view
 * models. The constructor stores the list and starts both groups empty, so the getters return
 * empty lists until loadData runs. Each loadData call rebuilds both groups from the stored
 * configurations. The setters let callers replace either group directly.
 */
package app.viewmodel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.model.Car;

import java.util.ArrayList;
import java.util.List;

public final class ConfigurationGroups {
    /**
     * Held by reference; loadData reads it again on every call, so later changes to the caller's
     * list show up on the next load.
     */
    private final List<Car.Configuration2> configurations;
    private List<CarConfigCellViewModel> exteriorViewModels;
    private List<CarConfigCellViewModel> interiorViewModels;

    public ConfigurationGroups(List<Car.Configuration2> configurations) {
        Intrinsics.checkNotNullParameter(configurations, "configurations");
        this.configurations = configurations;
        this.exteriorViewModels = CollectionsKt.emptyList();
        this.interiorViewModels = CollectionsKt.emptyList();
    }

    public final List<CarConfigCellViewModel> getExteriorViewModels() {
        return this.exteriorViewModels;
    }

    public final List<CarConfigCellViewModel> getInteriorViewModels() {
        return this.interiorViewModels;
    }

    /**
     * Filters in two separate passes, matching each type against the enum value while ignoring
     * case, so a type of "1ext" lands in the exterior group. A configuration whose type is null or
     * matches neither value ends up in neither group. Source order is kept within each group.
     */
    public final void loadData() {
        List<Car.Configuration2> exteriorConfigurations = new ArrayList<>();
        for (Car.Configuration2 configuration : this.configurations) {
            if (StringsKt.equals(configuration.getType(), ConfigurationType.Exterior.getValue(), true)) {
                exteriorConfigurations.add(configuration);
            }
        }
        // Presizes the list to the filtered count; collectionSizeOrDefault falls back to 10 only
        // for iterables that are not collections.
        List<CarConfigCellViewModel> exterior = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(exteriorConfigurations, 10));
        for (Car.Configuration2 configuration : exteriorConfigurations) {
            exterior.add(new CarConfigCellViewModel(configuration));
        }
        // Assigns a new list, so a list obtained earlier from getExteriorViewModels keeps its old
        // contents.
        this.exteriorViewModels = exterior;
        List<Car.Configuration2> interiorConfigurations = new ArrayList<>();
        for (Car.Configuration2 configuration : this.configurations) {
            if (StringsKt.equals(configuration.getType(), ConfigurationType.Interior.getValue(), true)) {
                interiorConfigurations.add(configuration);
            }
        }
        List<CarConfigCellViewModel> interior = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(interiorConfigurations, 10));
        for (Car.Configuration2 configuration : interiorConfigurations) {
            interior.add(new CarConfigCellViewModel(configuration));
        }
        this.interiorViewModels = interior;
    }

    public final void setExteriorViewModels(List<CarConfigCellViewModel> exteriorViewModels) {
        Intrinsics.checkNotNullParameter(exteriorViewModels, "<set-?>");
        this.exteriorViewModels = exteriorViewModels;
    }

    public final void setInteriorViewModels(List<CarConfigCellViewModel> interiorViewModels) {
        Intrinsics.checkNotNullParameter(interiorViewModels, "<set-?>");
        this.interiorViewModels = interiorViewModels;
    }

    /**
     * Type codes that a configuration's type string is compared against to decide its group.
     */
    public enum ConfigurationType {
        Exterior("1EXT"),
        Interior("1INT");

        private final String value;

        ConfigurationType(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }
}
