/*
 * Handles the result of loading line-up cells for the enquiry screen. On success it narrows the
 * line-up view model to the activity's selected line-ups, when there are any. It then installs a
 * layout manager and a LineUpAdapter built from the view model's cell list, fades out the loader
 * and fades in the main container. On failure it shows an API error instead. Every binding and
 * view-model access fails through Intrinsics if the activity has not set it yet.
 */
package app.ui;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.LineUpAdapter;
import app.binding.LoaderListToolbarBinding;
import app.ferrari.ViewUtilsKt;
import app.viewmodel.EnquiryViewModel;
import app.viewmodel.LineUpCellViewModel;

import it.renrodex.myferrari.activity.EnquiryChooseLineUpActivity;

import java.util.List;

import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LineUpHandler extends Lambda<Unit> implements Function1<Result<? extends List<? extends LineUpCellViewModel>>, Unit> {

  public final EnquiryChooseLineUpActivity activity;

  public LineUpHandler(EnquiryChooseLineUpActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public Unit invoke(Result<? extends List<? extends LineUpCellViewModel>> result) {
    // The unboxed value is either the loaded cell list or a Result.Failure, so exactly one of the
    // two branches below runs.
    Object result2 = Results.unbox(result);
    EnquiryChooseLineUpActivity activity = this.activity;
    if (!(result2 instanceof Result.Failure)) {
      List<? extends LineUpCellViewModel> lineupCellViewModels = (List<? extends LineUpCellViewModel>) result2;
      {
        // A null selection skips filtering entirely; any non-null list, even an empty one, is
        // passed to filter.
        List<String> selectedLineUps = activity.selectedLineUps;
        if (selectedLineUps != null) {
          EnquiryViewModel viewModel = activity.viewModel;
          if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
          }
          // Filtering happens before getCellViewModels is read below, so the adapter is built
          // after the view model has been narrowed.
          viewModel.getLineupViewModel().filter(selectedLineUps);
        }
      }
      LoaderListToolbarBinding binding = activity.viewBinding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
      }
      // The layout manager comes from the activity and is set before the adapter is attached.
      binding.list.setLayoutManager(activity.createLayoutManager());
      LoaderListToolbarBinding binding2 = activity.viewBinding;
      if (binding2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
      }
      EnquiryViewModel viewModel = activity.viewModel;
      if (viewModel == null) {
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
      }
      // The adapter's rows come from the view model's cell list rather than from the list carried
      // in the result.
      List<LineUpCellViewModel> cellViewModels = viewModel.getLineupViewModel().getCellViewModels();
      {
        ChooseLineUpHandler chooseLineUpHandler = new ChooseLineUpHandler(activity);
        // ChooseLineUpHandler is bound to this activity and handed to the adapter along with the
        // true flag.
        binding2.list.setAdapter(new LineUpAdapter(cellViewModels, true, chooseLineUpHandler));
      }
      LoaderListToolbarBinding binding3 = activity.viewBinding;
      if (binding3 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
      }
      ProgressBar loader = binding3.loader;
      Intrinsics.checkNotNullExpressionValue(loader, "viewBinding.loader");
      // Once the list is wired, the loader fades out and the main container fades in, both through
      // the default-argument forms of the view helpers.
      ViewUtilsKt.fadeOut$default(loader, 0L, 1);
      LoaderListToolbarBinding binding4 = activity.viewBinding;
      if (binding4 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
      }
      ConstraintLayout mainContainer = binding4.mainContainer;
      Intrinsics.checkNotNullExpressionValue(mainContainer, "viewBinding.mainContainer");
      ViewUtilsKt.fadeIn$default(mainContainer, 0L, 1);
    }
    // A failed result always carries an exception
    if (result2 instanceof Result.Failure) {
      activity.showApiError();
    }
    return Unit.INSTANCE;
  }
}
