package app.fragments;

import app.collections.Lambda;
import app.ferrari.ActivityLauncherKt;
import ferrari.ccp.mobile.R;
import kb.Function1;
import app.resources.StringResources;
import xa.Result;
import xa.Unit;

public final class ProfileResultLambda extends Lambda implements Function1 {
    public final YourDataFragment fragment;

    public ProfileResultLambda(YourDataFragment yourDataFragment) {
        super(1);
        this.fragment = yourDataFragment;
    }

    @Override // kb.Function1
    public Object invoke(Object obj) {
        Object value = ((Result) obj).value;
        YourDataFragment yourDataFragment = this.fragment;
        // A failed result shows the generic API error toast and keeps the current view. Only a
        // result that is not a Failure calls showContent.
        if (Result.exceptionOrNull(value) != null) {
            ActivityLauncherKt.showToast(yourDataFragment.requireContext(), StringResources.getString(R.string.generic_apiError));
        }
        YourDataFragment yourDataFragment2 = this.fragment;
        if (!(value instanceof Result.Failure)) {
            YourDataFragment.showContent(yourDataFragment2);
        }
        return Unit.INSTANCE;
    }
}
