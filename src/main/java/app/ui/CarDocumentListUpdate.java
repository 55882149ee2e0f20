/*
 * Callback that turns a CarViewModel into a DocumentListViewModel, stores it on
 * CarDocumentListActivity and asks the activity to rebuild its document list. The new list model
 * is built from three things: whether the car is available, its chassis and its documents.
 */
package app.ui;

import app.model.Car;
import app.viewmodel.CarViewModel;
import app.viewmodel.DocumentListViewModel;
import it.renrodex.myferrari.activity.CarDocumentListActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class CarDocumentListUpdate extends Lambda implements Function1 {
   public final CarDocumentListActivity activity;

   public CarDocumentListUpdate(CarDocumentListActivity activity) {
      super(1);
      this.activity = activity;
   }

   public final void invoke(CarViewModel carDetailViewModel) {
      Intrinsics.checkNotNullParameter(carDetailViewModel, "carDetailViewModel");
      // Available is true only when the status is exactly Car.Status.Available; any other status,
      // null included, gives false.
      boolean available;
      if(carDetailViewModel.getCarStatus() == Car.Status.Available) {
         available = true;
      } else {
         available = false;
      }

      String chassis = carDetailViewModel.getCar().getChassis();
      // A missing chassis becomes an empty string before it reaches DocumentListViewModel.
      if(chassis == null) {
         chassis = "";
      }

      List documents = carDetailViewModel.getCar().getDocuments();
      DocumentListViewModel documentListViewModel = new DocumentListViewModel(available, chassis, documents, (String)null, 8, null);
      // The model is stored on the activity before setupDocumentList is called, so the field
      // already holds the new model when setup runs.
      this.activity.documentListViewModel = documentListViewModel;
      this.activity.setupDocumentList();
   }

   @Override
   public Object invoke(Object value) {
      // Untyped Function1 entry point: any argument that is not a CarViewModel throws
      // ClassCastException here.
      this.invoke((CarViewModel)value);
      return Unit.INSTANCE;
   }
}
