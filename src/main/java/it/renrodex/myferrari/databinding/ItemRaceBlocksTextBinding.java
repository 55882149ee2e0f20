/*
 * Wraps the item_race_blocks_text layout, whose ConstraintLayout root holds a subtitle, an
 * editable TextInputEditText and a title. inflate builds the views from the layout and always ends
 * in bind. bind finds the three children and returns a binding whose fields point straight at
 * them, or throws naming the missing view.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import it.renrodex.myferrari.R;

public final class ItemRaceBlocksTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final TextInputEditText text;

  @NonNull
  public final AppCompatTextView title;

  private ItemRaceBlocksTextBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView subtitle, @NonNull TextInputEditText text, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRaceBlocksTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRaceBlocksTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when a parent is given; the parent only supplies layout
    // params. A true attachToParent then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_race_blocks_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRaceBlocksTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The checks run subtitle, text, title, and id always holds the id being checked. If both
      // text and title are missing, the error names text, the first one checked.
      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.text;
      TextInputEditText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The three views are known to exist here; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new ItemRaceBlocksTextBinding((ConstraintLayout) rootView, subtitle, text, title);
    }
    // Reached only by a break from the labeled block; the thrown NullPointerException carries the
    // resource name of the missing view, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
