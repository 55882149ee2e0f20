/*
 * One-argument function that takes a dealer view model and stores it on the tab fragment as its
 * dealer source. It then calls the fragment's static showDealer with that fragment and returns
 * Unit.
 */
package app.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.viewmodel.DealerViewModel;

public final class CarFilterLambda extends Lambda implements Function1 {
    public final MyFerrariTabFragment fragment;

    public CarFilterLambda(MyFerrariTabFragment myFerrariTabFragment) {
        super(1);
        this.fragment = myFerrariTabFragment;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        DealerViewModel dealerViewModel = (DealerViewModel) obj;
        Intrinsics.checkNotNullParameter(dealerViewModel, "it");
        MyFerrariTabFragment myFerrariTabFragment = this.fragment;
        // The field is assigned before showDealer is called, so that call runs with the new model
        // already set.
        myFerrariTabFragment.dealerDataSource = dealerViewModel;
        MyFerrariTabFragment.showDealer(myFerrariTabFragment);
        return Unit.INSTANCE;
    }
}
