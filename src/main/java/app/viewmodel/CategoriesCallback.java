/*
 * Handles the category list loaded by ProfileRequestsModel.loadData. On success it stores the
 * categories on the model and leaves the dispatch group shared with the requests load. On error it
 * hands the completion a failure built from the error instead.
 */
package app.viewmodel;

import app.model.ProfileRequest;
import app.model.ProfileRequestCategoryResponse;

import java.util.List;

import util.DispatchGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.resources.StringResources;

public final class CategoriesCallback extends Lambda implements Function1 {

    @Override
    public Object invoke(Object result) {
        this.handleResult(app.util.Results.unbox(result));
        return Unit.INSTANCE;
    }

    public final void handleResult(Object result) {
        Throwable error = app.util.Results.exceptionOrNull(result);
        if (error != null) {
            // This returns before leaving the dispatch group, so on error the enter that loadData
            // made for this load stays unmatched.
            Object failure = StringResources.createFailure(error);
            this.completion.invoke(app.util.Results.box(failure));
            return;
        }

        if (!(result instanceof kotlin.Result.Failure)) {
            ProfileRequestCategoryResponse response = (ProfileRequestCategoryResponse) result;
            this.owner.setCategories(response.getItems());
        }

        // Balances the enter that loadData made just before starting the category load.
        this.dispatchGroup.leave();
    }

    public final DispatchGroup dispatchGroup;

    public final Function1<kotlin.Result<? extends List<ProfileRequest>>, Unit> completion;

    public final ProfileRequestsModel owner;

    public CategoriesCallback(DispatchGroup dispatchGroup, Function1<? super kotlin.Result<? extends List<ProfileRequest>>, Unit> completion, ProfileRequestsModel owner) {
        super(1);
        this.dispatchGroup = dispatchGroup;
        this.completion = (Function1<kotlin.Result<? extends List<ProfileRequest>>, Unit>) (Function1) completion;
        this.owner = owner;

    }

}
