/*
 * Handles a boxed result for the personal data fragment. A failure shows the generic API error
 * toast rather than the exception's text, and a value that is not a Result.Failure makes the
 * fragment show its content.
 */
package app.fragments;

import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ferrari.ActivityLauncherKt;
import ferrari.ccp.mobile.R;
import app.resources.StringResources;

public final class ProfileResultLambda extends Lambda implements Function1 {
    public final YourDataFragment fragment;

    public ProfileResultLambda(YourDataFragment yourDataFragment) {
        super(1);
        this.fragment = yourDataFragment;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        Object value = Results.unbox(obj);
        if (Results.exceptionOrNull(value) != null) {
            ActivityLauncherKt.showToast(this.fragment.requireContext(), StringResources.getString(R.string.generic_apiError));
        }
        if (!(value instanceof Result.Failure)) {
            YourDataFragment.showContent(this.fragment);
        }
        return Unit.INSTANCE;
    }
}
