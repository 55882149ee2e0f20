/*
 * Wraps the view_connected_tabs layout in final, typed references to its recycler list, divider,
 * empty state view, progress bar, tab group and root. inflate inflates the layout and passes it to
 * bind, which resolves the children by id and throws on the first one that is absent.
 * mainContainer is not looked up by id: it is the root cast to LinearLayout, so root and
 * mainContainer refer to the same object.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.EmptyStateView;
import it.renrodex.myferrari.view.ImageCheckGroupView;

public final class ViewConnectedTabsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView connected;

    @NonNull
    public final View divider;

    @NonNull
    public final EmptyStateView emptyState;

    @NonNull
    public final ProgressBar loader;

    @NonNull
    public final LinearLayout mainContainer;

    @NonNull
    public final ImageCheckGroupView tabs;

    public ViewConnectedTabsBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView connected, @NonNull View divider,
            @NonNull EmptyStateView emptyState, @NonNull ProgressBar loader,
            @NonNull LinearLayout mainContainer, @NonNull ImageCheckGroupView tabs) {
        this.root = rootView;
        this.connected = connected;
        this.divider = divider;
        this.emptyState = emptyState;
        this.loader = loader;
        this.mainContainer = mainContainer;
        this.tabs = tabs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewConnectedTabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewConnectedTabsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the returned view is the layout root. Attaching, when
        // asked, is done with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_connected_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewConnectedTabsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so a break leaves id naming the missing view for the
        // message after the block.
        missingId: {
            id = R.id.connected;
            RecyclerView connected = ViewBindings.findChildViewById(rootView, id);
            if (connected == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.empty_state;
            EmptyStateView emptyState = ViewBindings.findChildViewById(rootView, id);
            if (emptyState == null) {
                break missingId;
            }

            id = R.id.loader;
            ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            // No lookup here, because the root doubles as mainContainer; the cast fails with
            // ClassCastException if the root is not a LinearLayout. id keeps R.id.loader, which
            // does no harm because no break happens before id is set again.
            LinearLayout mainContainer = (LinearLayout) rootView;

            id = R.id.tabs;
            ImageCheckGroupView tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            // Reached only when all five id lookups succeeded; the root is passed both as root
            // and, already, as mainContainer.
            return new ViewConnectedTabsBinding((LinearLayout) rootView, connected, divider,
                    emptyState, loader, mainContainer, tabs);
        }
        // The numeric id of the missing view is turned into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
