/*
 * Expands the category notification filter view of a ProfileNotificationsActivity when invoked,
 * using the ViewUtilsKt.expand helper.
 */
package app.ui;

import app.ferrari.ViewUtilsKt;
import it.renrodex.myferrari.activity.ProfileNotificationsActivity;
import it.renrodex.myferrari.view.CategoryNotificationFilterView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryFilterInitializer extends Lambda implements Function0 {
    public final ProfileNotificationsActivity activity;

    public CategoryFilterInitializer(ProfileNotificationsActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        CategoryNotificationFilterView view = this.activity.getBinding().categoriesFilterView;
        // The binding must already be inflated; a null categoriesFilterView fails here with a
        // NullPointerException that names the binding field, rather than failing inside expand.
        Intrinsics.checkNotNullExpressionValue(view, "viewBinding.categoriesFilterView");
        ViewUtilsKt.expand(view);
        return Unit.INSTANCE;
    }
}
