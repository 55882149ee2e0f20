/*
 * Binds the item_race_blocks_multichoice layout: a title and a subtitle text view, plus a Material
 * text field made of a TextInputLayout wrapping a TextInputEditText. inflate builds the tree and
 * calls bind. bind looks up the four children and stores them with the ConstraintLayout root.
 * Binding throws, naming the first child it could not find, when any of them is absent.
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
import com.google.android.material.textfield.TextInputLayout;

import it.renrodex.myferrari.R;

public final class ItemRaceBlocksMultichoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * pick is the editable field. Its surrounding TextInputLayout is held separately in pickLabel,
   * so each can be reached directly.
   */
  @NonNull
  public final TextInputEditText pick;

  @NonNull
  public final TextInputLayout pickLabel;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  private ItemRaceBlocksMultichoiceBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText pick, @NonNull TextInputLayout pickLabel, @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.pick = pick;
    this.pickLabel = pickLabel;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRaceBlocksMultichoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRaceBlocksMultichoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params because attach is forced to false. The explicit
    // addView below attaches the view, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_race_blocks_multichoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRaceBlocksMultichoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go pick, pick_label, subtitle, title. Each failure breaks out with id still naming
    // that child. If pick_label and title were both absent, the error would name pick_label.
    missingId: {
      id = R.id.pick;
      TextInputEditText pick = ViewBindings.findChildViewById(rootView, id);
      if (pick == null) {
        break missingId;
      }

      id = R.id.pick_label;
      // The view under pick_label must be a TextInputLayout. Any other class throws
      // ClassCastException at this assignment.
      TextInputLayout pickLabel = ViewBindings.findChildViewById(rootView, id);
      if (pickLabel == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemRaceBlocksMultichoiceBinding((ConstraintLayout) rootView, pick, pickLabel, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
