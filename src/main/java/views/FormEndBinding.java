package views;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import it.renrodex.myferrari.databinding.ItemConfigurationBinding;

/**
 * Views of item_configuration under the names the older ConfigurationsAdapter reads: image is the cover, icon the
 * image shown when the cover fails to load, title the name and footer the footer.
 */
public final class FormEndBinding {
    public final ConstraintLayout rootView;
    public final AppCompatTextView footer;
    public final AppCompatImageView icon;
    public final AppCompatImageView image;
    public final AppCompatTextView title;

    public FormEndBinding(ConstraintLayout rootView, AppCompatTextView footer, AppCompatImageView icon, AppCompatImageView image, AppCompatTextView title) {
        this.rootView = rootView;
        this.footer = footer;
        this.icon = icon;
        this.image = image;
        this.title = title;
    }

    public static FormEndBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        ItemConfigurationBinding row = ItemConfigurationBinding.inflate(inflater, parent, attachToParent);
        return new FormEndBinding(row.rootView, row.footer, row.coverFailed, row.cover, row.name);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
