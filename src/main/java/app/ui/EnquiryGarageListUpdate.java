/*
 * Handles the result of loading the garage for the enquiry flow in EnquiryChooseGarageActivity. On
 * success the list is filled with only the cars whose status is Available, each car gets a
 * selection handler, the loader fades out and the content fades in. On failure the activity shows
 * its API error. The binding and the view model must both be set on the activity first, or the
 * Kotlin uninitialized-property check throws.
 */
package app.ui;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.CarAdapter;
import app.binding.LoaderListToolbarBinding;
import app.ferrari.ViewUtilsKt;
import app.model.Car;
import app.viewmodel.CarCellViewModel;
import app.viewmodel.CarStatusFilter;
import app.viewmodel.CarsListModel;
import app.viewmodel.EnquiryViewModel;
import it.renrodex.myferrari.activity.EnquiryChooseGarageActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class EnquiryGarageListUpdate extends Lambda implements Function1 {
   public final EnquiryChooseGarageActivity activity;

   public EnquiryGarageListUpdate(EnquiryChooseGarageActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object result) {
      Object value = app.util.Results.unbox(result);
      EnquiryChooseGarageActivity receiver = this.activity;
      // Success branch: taken when the value is not a Result.Failure.
      if(!(value instanceof kotlin.Result.Failure)) {
         LoaderListToolbarBinding binding = receiver.viewBinding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
         }

         // The layout manager comes from the activity's createLayoutManager and is set before the
         // adapter.
         binding.list.setLayoutManager(receiver.createLayoutManager());
         binding = receiver.viewBinding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
         }

         EnquiryViewModel viewModel = receiver.viewModel;
         if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         }

         CarsListModel garageViewModel = viewModel.getGarageViewModel();
         // Only cars passing CarStatusFilter with Car.Status.Available reach the adapter, while
         // the unfiltered list model is still passed next to them.
         List<CarCellViewModel> availableCars = garageViewModel.filter(new CarStatusFilter(Car.Status.Available));
         viewModel = receiver.viewModel;
         if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         }

         CarsListModel listModel = viewModel.getGarageViewModel();
         // Taps on a car go back to the activity through GarageCarSelectionHandler.
         GarageCarSelectionHandler selectionHandler = new GarageCarSelectionHandler(receiver);
         binding.list.setAdapter(new CarAdapter(availableCars, listModel, receiver, true, selectionHandler));
         binding = receiver.viewBinding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
         }

         // The loader fades out and the container fades in only after the adapter is attached.
         ProgressBar loader = binding.loader;
         Intrinsics.checkNotNullExpressionValue(loader, "viewBinding.loader");
         ViewUtilsKt.fadeOut$default(loader, 0L, 1);
         binding = receiver.viewBinding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
         }

         ConstraintLayout container = binding.mainContainer;
         Intrinsics.checkNotNullExpressionValue(container, "viewBinding.mainContainer");
         ViewUtilsKt.fadeIn$default(container, 0L, 1);
      }

      // This is independent of the success check above; the error depends on
      // Results.exceptionOrNull alone.
      if(app.util.Results.exceptionOrNull(value) != null) {
         this.activity.showApiError();
      }

      return Unit.INSTANCE;
   }
}
