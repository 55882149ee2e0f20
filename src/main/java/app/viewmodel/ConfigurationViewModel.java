/*
 * Keeps the configuration cells for a list screen and the request that loads them. loadData hands
 * over a callback that writes the built cells back through setItems and then passes them to the
 * caller. Items start empty and hold a leading placeholder cell after any successful load.
 */
package app.viewmodel;

import it.renrodex.myferrari.model.requests.ConfigurationsRequest;
import it.renrodex.myferrari.model.viewModels.ConfigurationCellViewModel;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;



import kotlin.collections.CollectionsKt;

public final class ConfigurationViewModel implements Serializable {
    /**
     * Reused for every load until replaced through setRequest.
     */
    private ConfigurationsRequest request = new ConfigurationsRequest();
    private List<ConfigurationCellViewModel> items = CollectionsKt.emptyList();

    public ConfigurationViewModel() {
    }

    public final List<ConfigurationCellViewModel> getItems() {
        return this.items;
    }

    /**
     * Counts the placeholder cell too, so two configurations give three.
     */
    public final int getNumberOfConfigurations() {
        return this.items.size();
    }

    public final ConfigurationsRequest getRequest() {
        return this.request;
    }

    // True when the list only holds the placeholder cell without a configuration.
    public final boolean isWithoutConfigurations() {
        // An empty list, as before any successful load, gives false rather than true.
        if (this.items.size() == 1) {
            ConfigurationCellViewModel model = CollectionsKt.firstOrNull(this.items);
            // Also true if that single element is itself null.
            if ((model == null ? null : model.getConfiguration()) == null) {
                return true;
            }
        }

        return false;
    }

    public final void loadData(Function1<? super List<ConfigurationCellViewModel>, Unit> completion) {
        Intrinsics.checkParameterIsNotNull(completion, "completion");
        this.request.load(new ConfigurationLoadCallback(completion, this));
    }

    public final void setItems(List<ConfigurationCellViewModel> list) {
        Intrinsics.checkParameterIsNotNull(list, "<set-?>");
        this.items = list;
    }

    public final void setRequest(ConfigurationsRequest request) {
        Intrinsics.checkParameterIsNotNull(request, "<set-?>");
        this.request = request;
    }
}
