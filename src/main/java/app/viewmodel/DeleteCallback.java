/*
 * Handles the server reply to deleting one configuration. On failure the completion gets false. On
 * success every configuration with the deleted id is removed from the owner's cached car, and then
 * the completion gets true.
 */
package app.viewmodel;

import app.model.Car;
import app.model.Car.Genuine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class DeleteCallback extends Lambda implements Function1 {

    public final ConfigurationPdf owner;

    public final Function1<Boolean, Unit> completion;

    /**
     * Captured when the delete was sent, so later changes to the owner's configuration do not
     * change which entries are removed.
     */
    public final long configurationId;

    @Override
    public Object invoke(Object result) {
        // Unwraps the value of the Result argument before handling it.
        this.handleResult(app.util.Results.unbox(result));
        return Unit.INSTANCE;
    }

    public final void handleResult(Object result) {
        Function1<Boolean, Unit> callback = this.completion;
        // A failure result also skips the branch below, so false is the only answer on that path.
        if (app.util.Results.exceptionOrNull(result) != null) {
            callback.invoke(Boolean.FALSE);
        }

        if (!(result instanceof kotlin.Result.Failure)) {
            // Drop the deleted configuration from the cached car.
            Car car = this.owner.getCar();
            Genuine genuine;
            if (car != null) {
                genuine = car.getGenuine();
            } else {
                genuine = null;
            }
            if (genuine != null) {
                // The removal changes this list in place. A missing car, Genuine or list skips the
                // pruning but still reports true.
                List configurations = genuine.getGenuineConfigurations();
                if (configurations != null) {
                    kotlin.collections.CollectionsKt.removeAll(configurations, new ConfigurationIdMatcher(this.configurationId));
                }
            }
            callback.invoke(Boolean.TRUE);
        }
    }

    public DeleteCallback(Function1<? super Boolean, Unit> completion, ConfigurationPdf owner, long configurationId) {
        super(1);
        this.completion = (Function1<Boolean, Unit>) completion;
        this.owner = owner;
        this.configurationId = configurationId;
    }
}
