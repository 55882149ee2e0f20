/*
 * No-argument callback that expands the category filter view on the profile requests screen
 * through ViewUtilsKt.expand. The view is read from the activity's binding on each call. A null
 * view fails the Intrinsics check before anything is expanded.
 */
package app.ui;

import android.view.View;

import app.ferrari.ViewUtilsKt;

import it.renrodex.myferrari.activity.ProfileRequestsActivity;
import it.renrodex.myferrari.view.CategoryNotificationFilterView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileRequestsFilterHandler extends Lambda<Unit> implements Function0<Unit> {

  public final ProfileRequestsActivity activity;

  public ProfileRequestsFilterHandler(ProfileRequestsActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public Unit invoke() {
    View view;
    {
      CategoryNotificationFilterView view2 = this.activity.getViewBinding().categoriesFilterView;
      Intrinsics.checkNotNullExpressionValue(view2, "viewBinding.categoriesFilterView");
      view = view2;
    }
    ViewUtilsKt.expand(view);
    return Unit.INSTANCE;
  }
}
