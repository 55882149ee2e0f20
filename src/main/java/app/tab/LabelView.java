/*
 * Plain View subclass with a public text field that none of its own code reads.
 */
package app.tab;

import android.content.Context;
import android.view.View;

public class LabelView extends View {
  public CharSequence text;

  public LabelView(Context context) {
    super(context);
  }
}
