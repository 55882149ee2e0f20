/*
 * Binds the item_race_blocks_editorial_text layout, whose root is a ConstraintLayout holding five
 * text views and three buttons. The inflate overloads create the tree and delegate to bind. bind
 * looks up all eight children in a fixed order and builds the holder only when every one is
 * present. Otherwise it throws, naming the first child it could not find. The fields are final, so
 * a binding stays tied to the tree it was built from.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class ItemRaceBlocksEditorialTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView chapter;

  /**
   * cta, cta2 and cta3 are three separate buttons, and bind requires each of them. A layout
   * variant that drops any one of them fails to bind rather than leaving that field null.
   */
  @NonNull
  public final AppCompatButton cta;

  @NonNull
  public final AppCompatButton cta2;

  @NonNull
  public final AppCompatButton cta3;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView pretitle;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  private ItemRaceBlocksEditorialTextBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView chapter, @NonNull AppCompatButton cta, @NonNull AppCompatButton cta2, @NonNull AppCompatButton cta3, @NonNull AppCompatTextView description, @NonNull AppCompatTextView pretitle, @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.chapter = chapter;
    this.cta = cta;
    this.cta2 = cta2;
    this.cta3 = cta3;
    this.description = description;
    this.pretitle = pretitle;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRaceBlocksEditorialTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root then carries no parent-derived layout
    // params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRaceBlocksEditorialTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, because attach is forced to false here. The
    // explicit addView below does the attaching, so attachToParent set to true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.item_race_blocks_editorial_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRaceBlocksEditorialTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The eight lookups run in declaration order, and each failure breaks out with id set to the
    // child that was missing. If cta2 and title were both absent, the message would name cta2,
    // because it is checked first.
    missingId: {
      id = R.id.chapter;
      AppCompatTextView chapter = ViewBindings.findChildViewById(rootView, id);
      if (chapter == null) {
        break missingId;
      }

      id = R.id.cta;
      // findChildViewById returns a generic type. If the view with this id is not an
      // AppCompatButton, the assignment throws ClassCastException instead of producing null.
      AppCompatButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.cta2;
      AppCompatButton cta2 = ViewBindings.findChildViewById(rootView, id);
      if (cta2 == null) {
        break missingId;
      }

      id = R.id.cta3;
      AppCompatButton cta3 = ViewBindings.findChildViewById(rootView, id);
      if (cta3 == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.pretitle;
      AppCompatTextView pretitle = ViewBindings.findChildViewById(rootView, id);
      if (pretitle == null) {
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

      // Reached only after all eight lookups succeed. The cast requires the bound root itself to
      // be a ConstraintLayout.
      return new ItemRaceBlocksEditorialTextBinding((ConstraintLayout) rootView, chapter, cta, cta2, cta3, description, pretitle, subtitle, title);
    }
    // Converts the numeric id left from the failed lookup into its resource name, such as
    // package:id/pretitle, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
