/*
 * Keeps direct references to a text row's root ConstraintLayout and its two AppCompatTextViews in
 * final fields set once by the constructor.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextRowBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatTextView nameText;

  public final AppCompatTextView ratingText;

  public TextRowBinding(ConstraintLayout rootLayout, AppCompatTextView nameText,
      AppCompatTextView ratingText) {
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.ratingText = ratingText;
  }
}
