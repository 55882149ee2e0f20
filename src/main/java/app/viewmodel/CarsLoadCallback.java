/*
 * Handles the result of reloading the car list for a ConfigurationPdf. It finds the car whose id
 * matches the owner's car id, picks which configuration the owner should show, and sets it on the
 * owner. The completion then gets true. It gets false when the load fails, when the car is absent,
 * or when no replacement applies and the current configuration is gone from the reloaded list.
 */
package app.viewmodel;

import app.model.Car;
import app.model.Car.Genuine;
import app.model.Car.GenuineConfiguration;
import app.model.CarList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class CarsLoadCallback extends Lambda implements Function1 {

    /**
     * Takes the unboxed result. A result that is not a kotlin.Result.Failure is cast to CarList
     * below.
     */
    public final void handleResult(Object result) {
        Function1<Boolean, Unit> callback = this.completion;
        if (app.util.Results.exceptionOrNull(result) != null) {
            callback.invoke(Boolean.FALSE);
        }

        ConfigurationPdf pdf = this.owner;
        if (!(result instanceof kotlin.Result.Failure)) {
            CarList response = (CarList) result;
            Car selectedCar = null;
            for (Car item : response.getItems()) {
                // Compares primitive ids. The first car with the owner's car id wins, and later
                // duplicates are ignored.
                if (item.getId() == pdf.getCarId()) {
                    selectedCar = item;
                    break;
                }
            }

            boolean newConfFound;
            if (selectedCar == null) {
                newConfFound = false;
            } else {
                Genuine genuine = selectedCar.getGenuine();
                List<GenuineConfiguration> configurations;
                GenuineConfiguration newestConfig;
                if (genuine != null && (configurations = genuine.getGenuineConfigurations()) != null) {
                    // The first entry of the reloaded list is treated as the newest. An empty list
                    // gives null, which rules out replacement.
                    newestConfig = kotlin.collections.CollectionsKt.firstOrNull(configurations);
                } else {
                    newestConfig = null;
                }

                // The reloaded copy of the configuration currently shown.
                GenuineConfiguration originalConfig = null;
                Genuine currentGenuine = selectedCar.getGenuine();
                if (currentGenuine != null) {
                    List<GenuineConfiguration> currentConfigurations = currentGenuine.getGenuineConfigurations();
                    if (currentConfigurations != null) {
                        for (GenuineConfiguration candidate : currentConfigurations) {
                            long candidateId = candidate.getId();
                            GenuineConfiguration findConfig = pdf.getConfiguration();
                            // This is re-read on each pass. When the owner has no configuration,
                            // no candidate matches and originalConfig stays null.
                            Long currentId = findConfig != null ? findConfig.getId() : null;
                            if (currentId != null && candidateId == currentId) {
                                originalConfig = candidate;
                                break;
                            }
                        }
                    }
                }

                // With checkNew, a first configuration other than the last known one replaces the current one.
                update: {
                    if (this.checkNew && newestConfig != null) {
                        long newestConfigId = newestConfig.getId();
                        Long lastConfigurationId = pdf.getLastConfigurationId();
                        // Example: a newest id of 7 with a last known id of 5 replaces the
                        // configuration, while a last known id of 7 falls through to the refresh.
                        // A null last id always counts as new.
                        if (lastConfigurationId == null || newestConfigId != lastConfigurationId) {
                            pdf.setConfiguration(newestConfig);
                            break update;
                        }
                    }

                    // With no replacement and the current configuration missing from the reloaded
                    // list, the configuration is left unchanged and completion is told false.
                    if (originalConfig == null) {
                        callback.invoke(Boolean.FALSE);
                        return;
                    }
                    pdf.setConfiguration(originalConfig);
                }
                // Reached both after a replacement and after refreshing the current configuration
                // with its reloaded copy.
                newConfFound = true;
            }

            callback.invoke(newConfFound);
        }
    }

    @Override
    public Object invoke(Object result) {
        // Unwraps the boxed Result before handling it; the Lambda contract needs Unit as the
        // return value.
        this.handleResult(app.util.Results.unbox(result));
        return Unit.INSTANCE;
    }

    /**
     * Receives true once the owner's configuration has been set from the reloaded list, false
     * otherwise.
     */
    public final Function1<Boolean, Unit> completion;

    public final ConfigurationPdf owner;

    /**
     * When false, the newest configuration is never considered, and only the current one is
     * refreshed.
     */
    public final boolean checkNew;

    public CarsLoadCallback(Function1<? super Boolean, Unit> completion, ConfigurationPdf owner, boolean checkNew) {
        super(1);
        this.completion = (Function1<Boolean, Unit>) completion;
        this.owner = owner;
        this.checkNew = checkNew;
    }
}
