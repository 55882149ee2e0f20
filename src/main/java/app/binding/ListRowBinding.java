/*
 * Wraps a root ConstraintLayout and a RecyclerView together with a variant number that the caller
 * supplies. Both constructor branches store the same two views, so only the variant field depends
 * on the number passed, and any int is accepted.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListRowBinding {
  // Tells which of the bound layouts this instance was built for.
  public final int variant;

  public final ConstraintLayout rootLayout;

  public final RecyclerView recyclerView;

  public ListRowBinding(ConstraintLayout rootLayout, RecyclerView recyclerView, int variant) {
    this.variant = variant;
    if (variant != 1) {
      this.rootLayout = rootLayout;
      this.recyclerView = recyclerView;
      return;
    }
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }
}
