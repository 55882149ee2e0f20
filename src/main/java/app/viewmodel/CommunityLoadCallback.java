/*
 * Turns a loaded community profile into view-model state. On success it stores a profile cell
 * model and one row model per community item on the owning view model, then reports Unit; on
 * failure it passes a user-facing error to completion and leaves the stored state untouched.
 */
package app.viewmodel;

import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.model.CommunityItem;
import app.model.CommunityProfile;

import java.util.ArrayList;
import java.util.List;


import app.resources.StringResources;


import kotlin.collections.CollectionsKt;

public final class CommunityLoadCallback extends Lambda implements Function1 {
    public final Function1<Result<Unit>, Unit> completion;
    public final CommunityViewModel viewModel;

    public CommunityLoadCallback(Function1<? super Result<Unit>, Unit> completion,
                                 CommunityViewModel viewModel) {
        super(1);
        this.completion = (Function1<Result<Unit>, Unit>)completion;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {
        handleResult(Results.unbox(o));
        return Unit.INSTANCE;
    }

    public final void handleResult(Object result) {
        Throwable throwable = Results.exceptionOrNull(result);
        if (throwable != null) {
            Object error = StringResources.toUserError(throwable);
            this.completion.invoke(Results.box(error));
        }

        CommunityViewModel viewModel = this.viewModel;
        if (!(result instanceof Result.Failure)) {
            CommunityProfile it = ((CommunityProfile)result);
            viewModel.setProfileCellViewModels(new CommunityProfileViewModel(it));
            List<CommunityItem> community = it.getCommunity();
            // Pre-sizes the list to the community's size; a source that is not a collection would
            // fall back to a capacity of 10.
            ArrayList<CommunityRowViewModel> rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(community, 10));

            for (CommunityItem item : community) {
                CommunityRowViewModel communityRowViewModel = new CommunityRowViewModel(item);
                rows.add(communityRowViewModel);
            }

            viewModel.setRowCellViewModels(rows);
            // Completion runs only after both profile and rows are stored, so the caller can read
            // them straight from the view model.
            this.completion.invoke(Results.box(Unit.INSTANCE));
        }
    }

}
