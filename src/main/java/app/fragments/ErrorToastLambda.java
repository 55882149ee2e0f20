/*
 * Handles a boxed result for the hobbies fragment. A failure shows a toast with the error's
 * localized message, and a value that is not a Result.Failure makes the fragment show its content.
 */
package app.fragments;

import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ferrari.ActivityLauncherKt;

public final class ErrorToastLambda extends Lambda implements Function1 {
    public final HobbiesFragment fragment;

    public ErrorToastLambda(HobbiesFragment hobbiesFragment) {
        super(1);
        this.fragment = hobbiesFragment;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        Object value = Results.unbox(obj);
        Throwable error = Results.exceptionOrNull(value);
        if (error != null) {
            // requireContext throws if the fragment is detached when the result arrives.
            ActivityLauncherKt.showToast(this.fragment.requireContext(), error.getLocalizedMessage());
        }
        if (!(value instanceof Result.Failure)) {
            HobbiesFragment.showContent(this.fragment);
        }
        return Unit.INSTANCE;
    }
}
