/*
 * Holds the views of a profile list screen as one object built by its caller: a toolbar with close
 * and menu buttons, a header separator, a category filter, a loader, an empty state, and a
 * recycler list inside a scroll view. The constructor only stores the references it is given and
 * looks nothing up, so the caller must find each view and pass it in parameter order.
 */
package app.binding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import it.renrodex.myferrari.view.CategoryNotificationFilterView;
import it.renrodex.myferrari.view.EmptyStateView;

/**
 * Views of a profile list screen; variant tells which built it: 0 activity_profile_notifications
 * (ProfileNotificationsActivity), 1 activity_profile_requests (ProfileRequestsActivity).
 */
public final class ProfileRequestsBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView btnClose;
    public final AppCompatImageView btnMenu;
    public final CategoryNotificationFilterView categoriesFilterView;
    public final EmptyStateView emptyState;
    public final AppCompatImageView headerSeparator;
    public final ProgressBar loader;
    public final ConstraintLayout mainContainer;
    public final AppCompatTextView mainTitle;
    public final RecyclerView rclRequests;
    public final NestedScrollView scrollview;
    /**
     * Typed ConstraintLayout, not ActivityToolbar as in the other list bindings, so
     * ActivityToolbar methods are not reachable through this field.
     */
    public final ConstraintLayout toolbar;
    /**
     * Stored exactly as passed; the constructor does not restrict it to any set of values.
     */
    public final int variant;

    /**
     * Three AppCompatImageView and three ConstraintLayout parameters sit among others of the same
     * type, so swapping two of them compiles and silently stores the wrong view.
     */
    public ProfileRequestsBinding(ConstraintLayout root, AppCompatImageView btnClose, AppCompatImageView btnMenu, CategoryNotificationFilterView categoriesFilterView, EmptyStateView emptyState, AppCompatImageView headerSeparator, ProgressBar loader, ConstraintLayout mainContainer, AppCompatTextView mainTitle, RecyclerView rclRequests, NestedScrollView scrollview, ConstraintLayout toolbar, int variant) {
        this.root = root;
        this.btnClose = btnClose;
        this.btnMenu = btnMenu;
        this.categoriesFilterView = categoriesFilterView;
        this.emptyState = emptyState;
        this.headerSeparator = headerSeparator;
        this.loader = loader;
        this.mainContainer = mainContainer;
        this.mainTitle = mainTitle;
        this.rclRequests = rclRequests;
        this.scrollview = scrollview;
        this.toolbar = toolbar;
        this.variant = variant;
    }
}
