/*
 * Converts a configurations response into the list of cells shown on screen and stores it on the
 * view model. The completion takes a plain list rather than a Result and receives the view model's
 * current items on both paths, so a failed load reports whatever was stored before, which is empty
 * on first use.
 */
package app.viewmodel;

import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.model.Configuration;
import app.model.ConfigurationsResponse;

import it.renrodex.myferrari.model.viewModels.ConfigurationCellViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;




import kotlin.collections.CollectionsKt;

public final class ConfigurationLoadCallback extends Lambda implements Function1 {
    public final Function1<List<ConfigurationCellViewModel>, Unit> completion;
    public final ConfigurationViewModel viewModel;

    public ConfigurationLoadCallback(Function1<? super List<ConfigurationCellViewModel>, Unit> completion,
                                     ConfigurationViewModel viewModel) {
        super(1);
        this.completion = (Function1<List<ConfigurationCellViewModel>, Unit>)completion;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {
        handleResult(Results.unbox(o));
        return Unit.INSTANCE;
    }

    public final void handleResult(Object result) {

        if (!(result instanceof Result.Failure)) {
            ConfigurationsResponse it = ((ConfigurationsResponse)result);
            List<ConfigurationCellViewModel> list;

            if (it.getItems().isEmpty()) {
                // With no configurations the list holds only the placeholder cell, which
                // isWithoutConfigurations reports as true.
                list = CollectionsKt.listOf(new ConfigurationCellViewModel(null));
            } else {
                // The placeholder cell comes first, followed by one cell per configuration.
                List<ConfigurationCellViewModel> header = CollectionsKt.listOf(new ConfigurationCellViewModel(null));
                List<Configuration> items = it.getItems();
                Collection<ConfigurationCellViewModel> cells = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

                for (Configuration configuration : items) {
                    ConfigurationCellViewModel configurationCellViewModel = new ConfigurationCellViewModel(configuration);
                    cells.add(configurationCellViewModel);
                }

                // Example: two configurations give three cells, the placeholder and then both
                // configurations in response order.
                list = CollectionsKt.plus(header, cells);
            }

            // The whole list is replaced, not merged with earlier items.
            this.viewModel.setItems(list);
        }

        this.completion.invoke(this.viewModel.getItems());

    }

}
