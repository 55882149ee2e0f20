/*
 * Handles the event detail response from EventCatalogRepository.loadDetails. A failure goes
 * straight to the caller's completion as a failed Result. A success starts a
 * ContactDealersRequest, and its ContactDealersCallback carries the detail, the repository and the
 * same completion. The caller therefore hears back only after the dealer lookup has also returned.
 */
package app.viewmodel;

import app.model.EventCatalogDetail;

import it.renrodex.myferrari.model.requests.ContactDealersRequest;

public final class DetailLoadCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<kotlin.Result<RacePageViewModel>, kotlin.Unit> $completion;
    public final EventCatalogRepository this$0;

    public DetailLoadCallback(kotlin.jvm.functions.Function1<? super kotlin.Result<RacePageViewModel>, kotlin.Unit> function1, EventCatalogRepository eventCatalogRepository) {
        super(1);
        this.$completion = (kotlin.jvm.functions.Function1<kotlin.Result<RacePageViewModel>, kotlin.Unit>) (kotlin.jvm.functions.Function1) function1;
        this.this$0 = eventCatalogRepository;
    }

    @Override
    public Object invoke(Object obj) {
        handleResult(app.util.Results.unbox(obj));
        return kotlin.Unit.INSTANCE;
    }

    public final void handleResult(Object result) {
        kotlin.jvm.functions.Function1 failureCompletion = this.$completion;
        Throwable exceptionOrNull = app.util.Results.exceptionOrNull(result);
        // The failure is reported here. When result is a Result.Failure, no dealer request is made.
        if (exceptionOrNull != null) {
            failureCompletion.invoke(app.util.Results.box(kotlin.ResultKt.createFailure(exceptionOrNull)));
        }
        EventCatalogRepository eventCatalogRepository = this.this$0;
        kotlin.jvm.functions.Function1<kotlin.Result<RacePageViewModel>, kotlin.Unit> completion = this.$completion;
        if (!(result instanceof kotlin.Result.Failure)) {
            // The detail is passed into the dealer callback rather than stored in the repository,
            // so each detail load carries its own event.
            EventCatalogDetail event = (EventCatalogDetail) result;
            // Each successful detail load sends its own dealer request.
            new ContactDealersRequest().load(new ContactDealersCallback(eventCatalogRepository, event, completion));
        }
    }
}
