/*
 * Keeps direct references to the views of one card item: the root ConstraintLayout, two
 * AppCompatImageViews and a title AppCompatTextView. The constructor stores each of them once in a
 * final field, so callers reach them without looking them up in the view hierarchy again.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardItemBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatImageView iconImage;

  public final AppCompatImageView thumbImage;

  public final AppCompatTextView titleText;

  public CardItemBinding(ConstraintLayout rootLayout, CardView cardView, View divider,
      AppCompatImageView iconImage, AppCompatImageView thumbImage, AppCompatTextView titleText) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.thumbImage = thumbImage;
    this.titleText = titleText;
  }
}
