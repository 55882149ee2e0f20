/*
 * One-argument function that receives a list and redraws the tab fragment's dealer section through
 * its instance showDealer. The list is only checked for null and is never read.
 */
package app.fragments;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListUpdateLambda extends Lambda implements Function1 {
    public final MyFerrariTabFragment fragment;

    public ListUpdateLambda(MyFerrariTabFragment myFerrariTabFragment) {
        super(1);
        this.fragment = myFerrariTabFragment;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((List) obj, "it");
        this.fragment.showDealer();
        return Unit.INSTANCE;
    }
}
