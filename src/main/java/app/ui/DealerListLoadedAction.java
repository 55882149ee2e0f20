/*
 * Reveals the dealer list once its data has arrived. It builds the list adapter on the activity,
 * then fades the ProgressBar out and fades the ConstraintLayout and RecyclerView in. The delivered
 * list is only checked for null; its contents are not read here.
 */
package app.ui;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SevenViewBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ferrari.ViewUtilsKt;
import it.renrodex.myferrari.activity.DealerListActivity;

import java.util.List;

public final class DealerListLoadedAction extends Lambda implements Function1 {
    public final DealerListActivity activity;

    public DealerListLoadedAction(DealerListActivity dealerListActivity) {
        super(1);
        this.activity = dealerListActivity;
    }

    @Override
    public Object invoke(Object obj) {
        List it = (List) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The adapter is set up before the views fade in, so the recycler view already has content
        // when it becomes visible.
        this.activity.setupAdapter();
        // The binding is re-read before each view access. If it was never assigned, the call
        // throws UninitializedPropertyAccessException and the remaining fades do not run.
        SevenViewBinding dealerListBinding = this.activity.viewBinding;
        if (dealerListBinding != null) {
            ProgressBar progressBar = (ProgressBar) dealerListBinding.d;
            Intrinsics.checkNotNullExpressionValue(progressBar, "viewBinding.loader");
            ViewUtilsKt.fadeOut$default(progressBar, 0L, 1);
            SevenViewBinding dealerListBinding2 = this.activity.viewBinding;
            if (dealerListBinding2 != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) dealerListBinding2.f;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "viewBinding.searchContainer");
                ViewUtilsKt.fadeIn$default(constraintLayout, 0L, 1);
                SevenViewBinding dealerListBinding3 = this.activity.viewBinding;
                if (dealerListBinding3 != null) {
                    RecyclerView recyclerView = (RecyclerView) dealerListBinding3.e;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "viewBinding.rclDealers");
                    ViewUtilsKt.fadeIn$default(recyclerView, 0L, 1);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }
}
