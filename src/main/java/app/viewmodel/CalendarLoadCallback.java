package app.viewmodel;

import app.model.CalendarItem;
import app.model.ItemPage;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies a calendar response to its view model, filtering by the view model's program when a
 * filter is set.
 */
public final class CalendarLoadCallback extends lb.j_2 implements kb.l_2 {
   public final kb.l_2<? super xa.g_2<? extends List<CalendarItem>>, xa.n_2> completion;
   public final CalendarViewModel viewModel;

   public CalendarLoadCallback(kb.l_2<? super xa.g_2<? extends List<CalendarItem>>, xa.n_2> completion, CalendarViewModel viewModel) {
      super(1);
      this.completion = completion;
      this.viewModel = viewModel;
   }

   public final void handleResult(Object value) {
      kb.l_2 callback = this.completion;
      // An extracted error is reported through completion, and the method then continues to the
      // type check below.
      Throwable error = xa.g_2.a(value);
      if (error != null) {
         callback.invoke(new xa.g_2<>(x4.a_2.d(error)));
      }

      if (!(value instanceof xa.g_2.a_2)) {
         ItemPage page = (ItemPage) value;
         String programFilter = this.viewModel.getProgramFilter();
         // Only the view model receives the filtered list. The completion below still gets every
         // item on the page.
         if (programFilter != null) {
            List<CalendarItem> filtered = new ArrayList<>();
            for (CalendarItem item : page.getItems()) {
               if (s1.q_2.c(item.getProgram(), programFilter)) {
                  filtered.add(item);
               }
            }

            this.viewModel.setCalendarItems(filtered);
         } else {
            this.viewModel.setCalendarItems(page.getItems());
         }

         List<CalendarItem> items = page.getItems();
         callback.invoke(new xa.g_2<>(items));
      }
   }

   @Override
   public Object invoke(Object result) {
      this.handleResult(((xa.g_2) result).f);
      return xa.n_2.a;
   }
}
