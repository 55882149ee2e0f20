/*
 * Receives the outcome of the calendar list request, stores the page's items on the owning
 * CalendarViewModel (narrowed to its program filter when one is set), then reports to the caller's
 * completion. A failure is passed on as a failed Result and leaves the view model untouched. On
 * success the completion gets page.getItems(), the page's full item list, even when the view model
 * kept only the filtered subset.
 */
package app.viewmodel;

import app.model.CalendarItem;
import app.model.ItemPage;

import java.util.ArrayList;
import java.util.List;

public final class CalendarLoadCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final kotlin.jvm.functions.Function1<? super kotlin.Result<? extends List<CalendarItem>>, kotlin.Unit> completion;
   public final CalendarViewModel viewModel;

   public CalendarLoadCallback(kotlin.jvm.functions.Function1<? super kotlin.Result<? extends List<CalendarItem>>, kotlin.Unit> completion, CalendarViewModel viewModel) {
      super(1);
      this.completion = completion;
      this.viewModel = viewModel;
   }

   /**
    * For a failure, the exception is forwarded first and the value is a Result.Failure, so the
    * success block below is skipped.
    */
   public final void handleResult(Object value) {
      kotlin.jvm.functions.Function1 callback = this.completion;
      Throwable error = app.util.Results.exceptionOrNull(value);
      if (error != null) {
         callback.invoke(app.util.Results.box(kotlin.ResultKt.createFailure(error)));
      }

      if (!(value instanceof kotlin.Result.Failure)) {
         ItemPage page = (ItemPage) value;
         String programFilter = this.viewModel.getProgramFilter();
         if (programFilter != null) {
            List<CalendarItem> filtered = new ArrayList<>();
            for (CalendarItem item : page.getItems()) {
               // areEqual is null-safe, so an item with no program never matches a non-null
               // filter.
               if (kotlin.jvm.internal.Intrinsics.areEqual(item.getProgram(), programFilter)) {
                  filtered.add(item);
               }
            }

            this.viewModel.setCalendarItems(filtered);
         } else {
            this.viewModel.setCalendarItems(page.getItems());
         }

         List<CalendarItem> items = page.getItems();
         callback.invoke(app.util.Results.box(items));
      }
   }

   @Override
   public Object invoke(Object result) {
      this.handleResult(app.util.Results.unbox(result));
      return kotlin.Unit.INSTANCE;
   }
}
