/*
 * Receives a chosen document, shows a blocking progress HUD, and starts the upload through the
 * list view model with a CarReloadHandler bound to the same activity. The HUD is published in
 * MyFerrariApp.progressHud, the static field ConfigurationDoneHandler also dismisses, so only the
 * most recent HUD is reachable there.
 */
package app.ui;

import app.document.DocumentFile;
import app.viewmodel.DocumentListViewModel;

import com.kaopiz.kprogresshud.KProgressHUD;

import it.renrodex.myferrari.MyFerrariApp;
import it.renrodex.myferrari.activity.CarDocumentListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DocumentUploadHandler extends Lambda<Unit> implements Function1<DocumentFile, Unit> {

  public final CarDocumentListActivity activity;

  public DocumentUploadHandler(CarDocumentListActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public Unit invoke(DocumentFile document) {
    CarDocumentListActivity activity = this.activity;
    // A null document fails here, before any HUD is shown.
    Intrinsics.checkNotNullParameter(document, "documentFile");
    // Blocking, non-cancellable progress HUD shown while the document uploads
    KProgressHUD hud = new KProgressHUD(activity);
    hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
    hud.setLabel(null);
    hud.setCancellable(false);
    hud.setAnimationSpeed(2);
    hud.setDimAmount(0.8f);
    // Assigned before show(), so any code reading MyFerrariApp.progressHud finds this HUD; a HUD
    // already in that field is replaced without being dismissed.
    MyFerrariApp.progressHud = hud;
    hud.show();
    DocumentListViewModel viewModel = activity.viewModel;
    if (viewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    viewModel.uploadDocument(document, new CarReloadHandler(activity));
    return Unit.INSTANCE;
  }
}
