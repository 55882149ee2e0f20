/*
 * Serves as a shared click listener for several unrelated screens. Each constructor fixes a kind
 * code together with a target and an argument, and onClick casts these back to their real types.
 * Depending on the kind, a tap opens the car list, opens a car's detail, expands or collapses a
 * list while swapping its icon, opens a calendar event, opens an editorial emission detail, shares
 * a car's VIN, or forwards a notification or request category to a chip callback. The kind must
 * match what was stored in target and argument, because the casts are unchecked.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import ferrari.ccp.mobile.R;

import app.lineup.detail.LineUpEditorialGroupFragment;
import app.model.Car;
import app.model.FocusTarget;
import app.ui.BaseActivity;
import app.ferrari.ActivityLauncherKt;
import app.ferrari.ViewUtilsKt;
import app.viewmodel.CarCellViewModel;
import app.viewmodel.CarViewModel;
import app.viewmodel.CarsListModel;
import app.viewmodel.EventCellViewModel;
import app.viewmodel.NotificationCategoryViewModel;
import app.viewmodel.RequestCategoryViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import it.renrodex.myferrari.activity.CarDetailActivity;
import it.renrodex.myferrari.activity.CarListActivity;
import it.renrodex.myferrari.activity.ForMeCalendarDetailActivity;
import it.renrodex.myferrari.activity.LineUpEmissionDetailActivity;
import it.renrodex.myferrari.view.CarInfoView;
import app.resources.StringResources;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * Second value for the action; its type depends on kind, for example a CarsListModel for kind
     * 0 or an AppCompatImageView for kind 2.
     */
    public final Object argument;
    // Selects which click action this listener performs; set by the constructor used
    public final int kind;
    /**
     * Receiver of the action; its type depends on kind, for example an Activity for kinds 0 and 1
     * or a chip callback for kinds 6 and 7.
     */
    public final Object target;

    /**
     * Kind 0: the activity opens the car list for the given model.
     */
    public HomeClickListener(Activity activity, CarsListModel carsListModel) {
        this.kind = 0;
        this.target = activity;
        this.argument = carsListModel;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 4 reads or sets this flag.
        boolean isBaseActivity = false;
        switch (this.kind) {
            case 0:
                Activity activity = (Activity) this.target;
                CarsListModel carsListModel = (CarsListModel) this.argument;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(carsListModel, "$carListViewModel");
                // The third argument of the car-list start call is passed as null.
                CarListActivity.Companion.start(activity, carsListModel, null);
                return;
            case 1:
                CarCellViewModel carCellViewModel = (CarCellViewModel) this.argument;
                Activity activity2 = (Activity) this.target;
                Intrinsics.checkNotNullParameter(carCellViewModel, "$carViewModel");
                Intrinsics.checkNotNullParameter(activity2, "$activity");
                Car car = carCellViewModel.getCar();
                // A cell without a car ignores the click.
                if (car != null) {
                    CarDetailActivity.start(activity2, new CarViewModel(car));
                    return;
                }
                return;
            case 2:
                RecyclerView recyclerView = (RecyclerView) this.target;
                AppCompatImageView appCompatImageView = (AppCompatImageView) this.argument;
                Intrinsics.checkNotNullParameter(recyclerView, "$recyclerView");
                Intrinsics.checkNotNullParameter(appCompatImageView, "$imageView");
                // The icon is chosen from the state before the toggle: a hidden list shows
                // ic_contract as it expands, and a visible list shows ic_expand as it collapses.
                appCompatImageView.setImageDrawable(StringResources.getDrawable(recyclerView.getVisibility() == View.GONE ? R.drawable.ic_contract : R.drawable.ic_expand));
                if (recyclerView.getVisibility() == View.GONE) {
                    ViewUtilsKt.expand(recyclerView);
                    return;
                } else {
                    ViewUtilsKt.collapse(recyclerView);
                    return;
                }
            case 3:
                ForMeFragment forMeFragment = (ForMeFragment) this.target;
                EventCellViewModel eventCellViewModel = (EventCellViewModel) this.argument;
                Intrinsics.checkNotNullParameter(forMeFragment, "this$0");
                Intrinsics.checkNotNullParameter(eventCellViewModel, "$calendarCell");
                // Only the event's id is passed to the detail screen.
                ForMeCalendarDetailActivity.start(forMeFragment.a0(), forMeFragment, eventCellViewModel.getItem().getId());
                return;
            case 4:
                LineUpEditorialGroupFragment lineUpEditorialGroupFragment = (LineUpEditorialGroupFragment) this.target;
                FocusTarget focusTarget = (FocusTarget) this.argument;
                Intrinsics.checkNotNullParameter(lineUpEditorialGroupFragment, "this$0");
                Intrinsics.checkNotNullParameter(focusTarget, "$data");
                FragmentActivity activity3 = lineUpEditorialGroupFragment.a0();
                // Enter and exit transitions are cleared only when the host is a BaseActivity; any
                // other host keeps its window transitions.
                if (activity3 instanceof BaseActivity) {
                    isBaseActivity = true;
                }
                BaseActivity baseActivity = isBaseActivity ? (BaseActivity) activity3 : null;
                if (baseActivity != null) {
                    Window window = baseActivity.getWindow();
                    window.setEnterTransition(null);
                    window.setExitTransition(null);
                }
                FragmentActivity hostActivity = lineUpEditorialGroupFragment.a0();
                Intent intent = new Intent(hostActivity, LineUpEmissionDetailActivity.class);
                intent.putExtra("ExtraViewModel", focusTarget);
                // The FocusTarget travels in the ExtraViewModel extra, and the transition bundle
                // comes from BaseActivity.
                hostActivity.startActivity(intent, BaseActivity.createActivityTransitionBundle(hostActivity));
                return;
            case 5:
                CarViewModel carViewModel = (CarViewModel) this.target;
                CarInfoView carInfoView = (CarInfoView) this.argument;
                Intrinsics.checkNotNullParameter(carViewModel, "$viewModel");
                Intrinsics.checkNotNullParameter(carInfoView, "this$0");
                String vin = carViewModel.getCar().getVin();
                // Without a VIN nothing is shared; the VIN is passed as both text arguments of
                // shareText.
                if (vin != null) {
                    Context context = carInfoView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    ActivityLauncherKt.shareText(context, vin, vin);
                    return;
                }
                return;
            case 6:
                Function1 function1 = (Function1) this.target;
                NotificationCategoryViewModel notificationCategoryViewModel = (NotificationCategoryViewModel) this.argument;
                Intrinsics.checkNotNullParameter(function1, "$onChipClick");
                Intrinsics.checkNotNullParameter(notificationCategoryViewModel, "$category");
                // The callback receives only the category, not the view model.
                function1.invoke(notificationCategoryViewModel.getCategory());
                return;
            // Reached only by kind 7, which is set by the request-category constructor.
            default:
                Function1 function12 = (Function1) this.target;
                RequestCategoryViewModel requestCategoryViewModel = (RequestCategoryViewModel) this.argument;
                Intrinsics.checkNotNullParameter(function12, "$onChipClick");
                Intrinsics.checkNotNullParameter(requestCategoryViewModel, "$category");
                function12.invoke(requestCategoryViewModel.getCategory());
                return;
        }
    }

    public HomeClickListener(RecyclerView recyclerView, AppCompatImageView appCompatImageView) {
        this.kind = 2;
        this.target = recyclerView;
        this.argument = appCompatImageView;
    }

    public HomeClickListener(ForMeFragment forMeFragment, EventCellViewModel eventCellViewModel) {
        this.kind = 3;
        this.target = forMeFragment;
        this.argument = eventCellViewModel;
    }

    public HomeClickListener(LineUpEditorialGroupFragment lineUpEditorialGroupFragment, FocusTarget focusTarget) {
        this.kind = 4;
        this.target = lineUpEditorialGroupFragment;
        this.argument = focusTarget;
    }

    public HomeClickListener(Function1 function1, NotificationCategoryViewModel notificationCategoryViewModel) {
        this.kind = 6;
        this.target = function1;
        this.argument = notificationCategoryViewModel;
    }

    public HomeClickListener(Function1 function1, RequestCategoryViewModel requestCategoryViewModel) {
        this.kind = 7;
        this.target = function1;
        this.argument = requestCategoryViewModel;
    }

    /**
     * Takes the cell before the activity, yet still stores the activity as target, as kind 0 does.
     */
    public HomeClickListener(CarCellViewModel carCellViewModel, Activity activity) {
        this.kind = 1;
        this.argument = carCellViewModel;
        this.target = activity;
    }

    /**
     * Kind 5 stores the view model as target and the CarInfoView as argument.
     */
    public HomeClickListener(CarViewModel carViewModel, CarInfoView carInfoView) {
        this.kind = 5;
        this.target = carViewModel;
        this.argument = carInfoView;
    }
}
