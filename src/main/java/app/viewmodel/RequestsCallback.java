/*
 * Handles the requests page loaded by ProfileRequestsModel.loadData. On success it stores the
 * items on the model and leaves the dispatch group shared with the category load. On error it
 * hands the completion a failure built from the error and returns without leaving the group.
 */
package app.viewmodel;

import app.model.ProfileRequest;
import app.model.ProfileRequestResponse;

import java.util.List;

import util.DispatchGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.resources.StringResources;

public final class RequestsCallback extends Lambda implements Function1 {
    @Override
    public Object invoke(Object result) {
        this.handleResult(app.util.Results.unbox(result));
        return Unit.INSTANCE;
    }

    public final void handleResult(Object result) {
        Throwable e = app.util.Results.exceptionOrNull(result);
        if (e != null) {
            Object failure = StringResources.createFailure(e);
            this.completion.invoke(app.util.Results.box(failure));
            return;
        }

        if (!(result instanceof kotlin.Result.Failure)) {
            ProfileRequestResponse response = (ProfileRequestResponse) result;
            // The items are stored rather than delivered. RequestsDeliveredCallback passes them on
            // once the group is done.
            this.owner.setRequests(response.getItems());
        }

        // Balances the enter that loadData made just before starting the requests load.
        this.dispatchGroup.leave();
    }

    public final DispatchGroup dispatchGroup;

    public final Function1<kotlin.Result<? extends List<ProfileRequest>>, Unit> completion;

    public final ProfileRequestsModel owner;

    public RequestsCallback(DispatchGroup dispatchGroup, Function1<? super kotlin.Result<? extends List<ProfileRequest>>, Unit> completion, ProfileRequestsModel owner) {
        super(1);
        this.dispatchGroup = dispatchGroup;
        this.completion = (Function1<kotlin.Result<? extends List<ProfileRequest>>, Unit>) (Function1) completion;
        this.owner = owner;
    }

}
