package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;

public final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
   // The first item and every item at the start or end of a group of six spans two columns
   @Override
   public int getSpanSize(int position) {
      // For example, positions 0, 5, 6, 11 and 12 span two columns, while 1–4 and 7–10 span one.
      return position != 0 && (position + 1) % 6 != 0 && position % 6 != 0 ? 1 : 2;
   }
}
