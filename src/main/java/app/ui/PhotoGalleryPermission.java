/*
 * Callback tied to one photo cell of PhotoGalleryActivity. When given true, it dismisses the
 * activity's progress HUD and opens that cell's file. When given false, it shows the API error.
 */
package app.ui;

import it.renrodex.myferrari.activity.PhotoGalleryActivity;
import it.renrodex.myferrari.model.viewModels.PhotoCellViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PhotoGalleryPermission extends Lambda implements Function1 {
   public final PhotoGalleryActivity activity;
   public final PhotoCellViewModel cellViewModel;

   public PhotoGalleryPermission(PhotoGalleryActivity activity, PhotoCellViewModel cellViewModel) {
      super(1);
      this.activity = activity;
      this.cellViewModel = cellViewModel;
   }

   public final void invoke(boolean hasPermission) {
      if(hasPermission) {
         this.activity.dismissProgressHud();
         this.cellViewModel.openFile();
      } else {
         this.activity.showApiError();
      }

   }

   @Override
   public Object invoke(Object value) {
      // The argument is unboxed first, so a null argument throws before either branch runs.
      this.invoke(((Boolean)value).booleanValue());
      return Unit.INSTANCE;
   }
}
