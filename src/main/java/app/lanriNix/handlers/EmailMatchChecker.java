/*
 * A one-argument predicate for the profile screen that reports whether a given string equals the
 * current text of currentEmailInput.
 */
package app.lanriNix.handlers;

import com.google.android.material.textfield.TextInputEditText;

import app.binding.GenuineDetailBinding;
import it.renrodex.myferrari.activity.lanriNix.FRProfileActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailMatchChecker extends Lambda implements Function1 {
    public final FRProfileActivity activity;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        String it = (String) obj;
        // A null argument throws before the binding is read.
        Intrinsics.checkNotNullParameter(it, "it");
        GenuineDetailBinding genuineDetailBinding = this.activity.viewBinding;
        if (genuineDetailBinding != null) {
            return Boolean.valueOf(Intrinsics.areEqual(it, String.valueOf(((TextInputEditText) genuineDetailBinding.currentEmailInput).getText())));
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }

    public EmailMatchChecker(FRProfileActivity activity) {
        super(1);
        this.activity = activity;
    }
}
