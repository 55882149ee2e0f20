package app.viewmodel;

import app.model.PLCountriesResponse;
import app.util.DispatchGroup;

import kb.l_2;
import app.collections.j_2;
import app.collections.v_2;
import xa.g_2;
import xa.n_2;

/**
 * Records a failure in the group error, stores the countries on success and leaves the group.
 */
public final class CountriesLoadCallback extends j_2 implements l_2 {
    public final DispatchGroup dispatchGroup;
    public final v_2<Throwable> groupError;
    public final ContactOptionsViewModel viewModel;

    public CountriesLoadCallback(DispatchGroup dispatchGroup, v_2<Throwable> groupError, ContactOptionsViewModel contactOptionsViewModel) {
        super(1);
        this.dispatchGroup = dispatchGroup;
        this.groupError = groupError;
        this.viewModel = contactOptionsViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        handleResult(((g_2) obj).f);
        return n_2.a;
    }

    /**
     * A failure overwrites the shared error and replaces any earlier one. Countries are stored
     * only when obj is not a g_2.a_2. leave runs on every path, which balances the enter made
     * before this request.
     */
    public final void handleResult(Object obj) {
        v_2<Throwable> errorRef = this.groupError;
        Throwable th = g_2.a(obj);
        if (th != null) {
            errorRef.f = th;
        }
        ContactOptionsViewModel contactOptionsViewModel = this.viewModel;
        if (!(obj instanceof g_2.a_2)) {
            contactOptionsViewModel.setCountries(((PLCountriesResponse) obj).getItems());
        }
        this.dispatchGroup.leave();
    }
}
