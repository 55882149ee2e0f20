/*
 * Completes a staff request. On success it turns each StaffItem of the response into a
 * StaffCellViewModel, stores that list on the owning StaffViewModel and passes the same list to
 * the caller's completion. On failure the completion receives the exception as a failed Result,
 * and the view model keeps its previous cells.
 */
package app.viewmodel;

import app.model.StaffItem;
import app.model.StaffResponse;

import java.util.ArrayList;
import java.util.List;

public final class StaffLoadCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final kotlin.jvm.functions.Function1<? super kotlin.Result<? extends List<StaffCellViewModel>>, kotlin.Unit> completion;
   public final StaffViewModel viewModel;

   public StaffLoadCallback(kotlin.jvm.functions.Function1<? super kotlin.Result<? extends List<StaffCellViewModel>>, kotlin.Unit> completion, StaffViewModel viewModel) {
      super(1);
      this.completion = completion;
      this.viewModel = viewModel;
   }

   public final void handleResult(Object value) {
      kotlin.jvm.functions.Function1 callback = this.completion;
      Throwable error = app.util.Results.exceptionOrNull(value);
      if (error != null) {
         callback.invoke(app.util.Results.box(kotlin.ResultKt.createFailure(error)));
      }

      if (!(value instanceof kotlin.Result.Failure)) {
         Iterable<StaffItem> items = ((StaffResponse) value).getItems();
         // Presized to the item count when the items form a Collection, otherwise to 10; order
         // follows the response.
         ArrayList<StaffCellViewModel> cells = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
         for (StaffItem item : items) {
            cells.add(new StaffCellViewModel(item));
         }

         this.viewModel.setCellViewModels(cells);
         // Read back from the view model, so the completion gets exactly what is now stored.
         List<StaffCellViewModel> cellViewModels = this.viewModel.getCellViewModels();
         callback.invoke(app.util.Results.box(cellViewModels));
      }
   }

   @Override
   public Object invoke(Object result) {
      this.handleResult(app.util.Results.unbox(result));
      return kotlin.Unit.INSTANCE;
   }
}
