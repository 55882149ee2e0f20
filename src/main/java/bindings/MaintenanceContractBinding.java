/*
 * Serves two unrelated screens with one class. Each constructor fills only the fields of its own
 * screen and leaves the other screen's view fields null. kind is the one marker of which set was
 * filled: 0 for the notifications screen, 1 for the password screen. Code that reads a view field
 * should check kind first or expect null. Only kind and rootView are final; the view fields are
 * public and mutable.
 */
package bindings;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.renrodex.myferrari.view.EmptyStateView;
import it.renrodex.myferrari.view.Header;

/**
 * Views of two older screens; kind records which constructor built it: 0 activity_car_detail_notifications
 * (CarDetailNotificationsActivity), 1 activity_pr_password (PRPasswordActivity).
 */
public final class MaintenanceContractBinding {
    public final int kind;
    public final ConstraintLayout rootView;
    /**
     * This field and the ones after it are non-final so that each constructor can leave the other
     * screen's views unset. Each holds null unless its own screen's constructor assigned it.
     */
    public AppCompatButton btnSend;
    public AppCompatImageView closeButton;
    public EmptyStateView emptyState;
    public Header header;
    public AppCompatImageView headerSeparator;
    public ProgressBar loader;
    public ConstraintLayout mainContainer;
    public AppCompatTextView mainTitle;
    public AppCompatImageView menuButton;
    public RecyclerView rclNotifications;
    public NestedScrollView scrollview;
    public AppCompatTextView subtitlePassword;
    public TextInputLayout tilPassword;
    public TextInputLayout tilPassword2;
    public AppCompatTextView titlePassword;
    public AppCompatTextView titlePassword2;
    public ConstraintLayout toolbar;
    public TextInputEditText txtPassword;
    public TextInputEditText txtPassword2;
    public AppCompatTextView txtTitle;

    /**
     * Sets kind to 0 and the notification-screen views; btnClose and btnMenu are stored in
     * closeButton and menuButton, and every password field stays null.
     */
    public MaintenanceContractBinding(ConstraintLayout rootView, AppCompatImageView btnClose, AppCompatImageView btnMenu, EmptyStateView emptyState, AppCompatImageView headerSeparator, ProgressBar loader, ConstraintLayout mainContainer, AppCompatTextView mainTitle, RecyclerView rclNotifications, NestedScrollView scrollview, ConstraintLayout toolbar) {
        this.kind = 0;
        this.rootView = rootView;
        this.closeButton = btnClose;
        this.menuButton = btnMenu;
        this.emptyState = emptyState;
        this.headerSeparator = headerSeparator;
        this.loader = loader;
        this.mainContainer = mainContainer;
        this.mainTitle = mainTitle;
        this.rclNotifications = rclNotifications;
        this.scrollview = scrollview;
        this.toolbar = toolbar;
    }

    /**
     * Sets kind to 1 and the password-screen views; the notification fields, such as
     * rclNotifications, loader and toolbar, stay null.
     */
    public MaintenanceContractBinding(ConstraintLayout rootView, AppCompatButton btnSend, Header header, AppCompatTextView subtitlePassword, TextInputLayout tilPassword, TextInputLayout tilPassword2, AppCompatTextView titlePassword, AppCompatTextView titlePassword2, TextInputEditText txtPassword, TextInputEditText txtPassword2, AppCompatTextView txtTitle) {
        this.kind = 1;
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.header = header;
        this.subtitlePassword = subtitlePassword;
        this.tilPassword = tilPassword;
        this.tilPassword2 = tilPassword2;
        this.titlePassword = titlePassword;
        this.titlePassword2 = titlePassword2;
        this.txtPassword = txtPassword;
        this.txtPassword2 = txtPassword2;
        this.txtTitle = txtTitle;
    }

    /**
     * Both constructors assign rootView, so this accessor works the same for either kind.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
