package app.viewmodel;

import app.model.PLCountriesResponse;
import app.util.DispatchGroup;

import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Records a failure in the group error, stores the countries on success and leaves the group.
 */
public final class CountriesLoadCallback extends Lambda implements Function1 {
    public final DispatchGroup dispatchGroup;
    public final ObjectRef<Throwable> groupError;
    public final ContactOptionsViewModel viewModel;

    public CountriesLoadCallback(DispatchGroup dispatchGroup, ObjectRef<Throwable> groupError, ContactOptionsViewModel contactOptionsViewModel) {
        super(1);
        this.dispatchGroup = dispatchGroup;
        this.groupError = groupError;
        this.viewModel = contactOptionsViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        handleResult(Results.unbox(obj));
        return Unit.INSTANCE;
    }

    /**
     * A failure overwrites the shared error and replaces any earlier one. Countries are stored
     * only when obj is not a Result.Failure. leave runs on every path, which balances the enter made
     * before this request.
     */
    public final void handleResult(Object obj) {
        Throwable th = Results.exceptionOrNull(obj);
        if (th != null) {
            this.groupError.element = th;
        }
        if (!(obj instanceof Result.Failure)) {
            this.viewModel.setCountries(((PLCountriesResponse) obj).getItems());
        }
        this.dispatchGroup.leave();
    }
}
