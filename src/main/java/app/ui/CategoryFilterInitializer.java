package app.ui;

import app.ferrari.ViewUtilsKt;
import it.renrodex.myferrari.activity.ProfileNotificationsActivity;
import it.renrodex.myferrari.view.CategoryNotificationFilterView;
import kb.Function0;
import app.collections.Lambda;
import s1.Intrinsics;
import xa.Unit;

public final class CategoryFilterInitializer extends Lambda implements Function0 {
    public final ProfileNotificationsActivity activity;

    public CategoryFilterInitializer(ProfileNotificationsActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Expands the category filter view taken from the activity's binding. This runs with no
        // argument.
        CategoryNotificationFilterView view = this.activity.getBinding().categoriesFilterView;
        Intrinsics.h(view, "viewBinding.categoriesFilterView");
        ViewUtilsKt.expand(view);
        return Unit.a;
    }
}
