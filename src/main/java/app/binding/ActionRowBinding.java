/*
 * Keeps direct references to one row layout's views (a root ConstraintLayout, one AppCompatButton
 * and two AppCompatTextViews) in final fields that the constructor sets once, so callers reach
 * each view without searching the hierarchy again.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActionRowBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatButton codeBtn;

  public final AppCompatTextView header;

  public final AppCompatTextView locationText;

  public ActionRowBinding(ConstraintLayout rootLayout, AppCompatButton codeBtn, View devideLayout,
      AppCompatTextView header, AppCompatTextView locationText) {
    this.rootLayout = rootLayout;
    this.codeBtn = codeBtn;
    this.header = header;
    this.locationText = locationText;
  }
}
