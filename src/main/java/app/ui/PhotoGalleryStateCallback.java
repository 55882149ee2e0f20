/*
 * Fills the car photo gallery screen of the given activity once its photos have loaded. A failure
 * shows the activity's API error. A success fades the loader out and then walks four sections in a
 * fixed order: cover, album, factory delivery and shootings. Each section whose presenter list is
 * empty is hidden, each other one is shown with its title, and the scroll view fades in last. The
 * album and shootings sections get grids built with CustomGridLayout(activity, 2) and
 * PhotoAdapters with different download handlers.
 */
package app.ui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.PhotoAdapter;
import app.binding.PhotoGalleryBinding;
import app.ferrari.ViewUtilsKt;
import app.network2.AnalyticsEvent;
import app.network2.AnalyticsTracker;
import app.network2.InteractionType;
import app.resources.StringResources;
import app.util.HtmlUtils;
import app.viewmodel.CarPhotosPresenter;
import ferrari.ccp.mobile.R;
import it.renrodex.myferrari.activity.PhotoGalleryActivity;
import it.renrodex.myferrari.model.viewModels.PhotoCellViewModel;
import it.renrodex.myferrari.util.CustomGridLayout;

import java.util.List;

/**
 * One-argument Kotlin function object returning Unit.INSTANCE; all its work is done on the
 * activity's views.
 */
public final class PhotoGalleryStateCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PhotoGalleryActivity activity;

    @Override
    public Object invoke(Object obj) {
        Object value = app.util.Results.unbox(obj);
        PhotoGalleryActivity activity = this.activity;
        // showApiError does not stop the setup below. That setup depends only on the separate
        // Result.Failure check.
        if (app.util.Results.exceptionOrNull(value) != null) {
            activity.showApiError();
        }
        // The loader is faded out only on this path, not on the error path above.
        if (!(value instanceof kotlin.Result.Failure)) {
            PhotoGalleryBinding binding = activity.viewBinding;
            // Each read of viewBinding or viewModel is checked; an unassigned one throws
            // UninitializedPropertyAccessException, and the throw null after it is never reached.
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            ProgressBar progressBar = binding.loader;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "viewBinding.loader");
            // checkNotNullExpressionValue throws a NullPointerException naming the loader if it is
            // null, so fadeOut always receives a view.
            ViewUtilsKt.fadeOut$default(progressBar, 0L, 1);
            // The presenter is re-read from the activity before each section, and all four lists
            // come from it.
            CarPhotosPresenter carPhotosPresenter = activity.viewModel;
            if (carPhotosPresenter == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Each section is decided by its own list: an empty list sets the section GONE so it
            // takes no space, and a non-empty one sets it VISIBLE and gives it a title from string
            // resources.
            if (carPhotosPresenter.getCoverViewModels().isEmpty()) {
                binding = activity.viewBinding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                binding.coverSection.setVisibility(View.GONE);
            } else {
                binding = activity.viewBinding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                // The cover section gets only visibility and a title here; no adapter is set for
                // it in this method.
                binding.coverSection.setVisibility(View.VISIBLE);
                binding = activity.viewBinding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                // Titles are set every time a section is shown, so a repeated callback re-applies
                // the same text.
                binding.coverTitle.setText(StringResources.getString(R.string.myFerrari_photos_cover_sectionTitle));
            }
            carPhotosPresenter = activity.viewModel;
            if (carPhotosPresenter == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Emptiness is checked before the grid is built, so an empty album gets no layout
            // manager or adapter from this call.
            if (carPhotosPresenter.getPhotoViewModels().isEmpty()) {
                binding = activity.viewBinding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                binding.albumSection.setVisibility(View.GONE);
            } else {
                binding = activity.viewBinding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                binding.albumSection.setVisibility(View.VISIBLE);
                binding = activity.viewBinding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                binding.albumTitle.setText(StringResources.getString(R.string.myFerrari_photos_album_sectionTitle));
                // A new layout manager is made for each grid, since a RecyclerView needs its own
                // LayoutManager instance and cannot share one with another RecyclerView.
                CustomGridLayout customGridLayout = new CustomGridLayout(activity, 2);
                binding = activity.viewBinding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                binding.albumRecycler.setLayoutManager(customGridLayout);
                binding = activity.viewBinding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                // setHasFixedSize(true) tells the RecyclerView that adapter changes do not change
                // its own size, so it can skip a full relayout on them.
                binding.albumRecycler.setHasFixedSize(true);
                binding = activity.viewBinding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                RecyclerView recyclerView = binding.albumRecycler;
                carPhotosPresenter = activity.viewModel;
                if (carPhotosPresenter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                List<PhotoCellViewModel> photoViewModels = carPhotosPresenter.getPhotoViewModels();
                // Album cells use PhotoDownloadHandler while shooting cells use
                // PhotoCellDownloader, each built around the activity.
                PhotoDownloadHandler photoDownloadHandler = new PhotoDownloadHandler(activity);
                // A new PhotoAdapter replaces any adapter set on this recycler by an earlier
                // callback.
                recyclerView.setAdapter(new PhotoAdapter(photoViewModels, photoDownloadHandler));
            }
            carPhotosPresenter = activity.viewModel;
            if (carPhotosPresenter == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // The factory delivery list is read from a fresh viewModel access, like the lists
            // before it.
            if (carPhotosPresenter.getFactoryViewModels().isEmpty()) {
                binding = activity.viewBinding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                // The factory section gets no adapter here, only visibility, a title and the
                // analytics event.
                binding.factorySection.setVisibility(View.GONE);
            } else {
                binding = activity.viewBinding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                binding.factorySection.setVisibility(View.VISIBLE);
                binding = activity.viewBinding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                binding.factoryTitle.setText(StringResources.getString(R.string.myFerrari_photos_factoryDelivery_sectionTitle));
                // A view event is tracked each time this callback sees a non-empty factory list;
                // an empty list sends no event.
                AnalyticsTracker.track(AnalyticsTracker.Companion, AnalyticsEvent.MyferrariGarageCarGalleryCps, InteractionType.View, null, 4);
            }
            carPhotosPresenter = activity.viewModel;
            if (carPhotosPresenter == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // The shootings footer follows the same list: it is hidden with an empty section and
            // shown with its title and body otherwise.
            if (carPhotosPresenter.getShootingsViewModels().isEmpty()) {
                binding = activity.viewBinding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                binding.shootingsSection.setVisibility(View.GONE);
                binding = activity.viewBinding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                // The section and its footer are hidden together, so no footer shows without
                // shootings.
                binding.shootingsFooter.setVisibility(View.GONE);
            } else {
                binding = activity.viewBinding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                binding.shootingsSection.setVisibility(View.VISIBLE);
                binding = activity.viewBinding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                binding.shootingsTitle.setText(StringResources.getString(R.string.myFerrari_photos_shootings_sectionTitle));
                // K is assigned on this GridLayoutManager-typed reference after the manager is
                // attached to the recycler and before the adapter is set.
                GridLayoutManager customGridLayout = new CustomGridLayout(activity, 2);
                binding = activity.viewBinding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                binding.shootingsRecycler.setLayoutManager(customGridLayout);
                binding = activity.viewBinding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                binding.shootingsRecycler.setHasFixedSize(true);
                customGridLayout.K = new HeaderSpanSizeLookup();
                binding = activity.viewBinding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                RecyclerView recyclerView = binding.shootingsRecycler;
                carPhotosPresenter = activity.viewModel;
                if (carPhotosPresenter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                List<PhotoCellViewModel> shootingsViewModels = carPhotosPresenter.getShootingsViewModels();
                PhotoCellDownloader photoCellDownloader = new PhotoCellDownloader(activity);
                // Shooting cells come from getShootingsViewModels, the same list whose emptiness
                // picked this branch.
                recyclerView.setAdapter(new PhotoAdapter(shootingsViewModels, photoCellDownloader));
                binding = activity.viewBinding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                binding.shootingsFooter.setVisibility(View.VISIBLE);
                binding = activity.viewBinding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                binding.shootingsFooterTitle.setText(StringResources.getString(R.string.myFerrari_photos_shootings_footerTitle));
                binding = activity.viewBinding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                // The footer body string is passed through HtmlUtils.fromHtml rather than set as a
                // plain string.
                binding.shootingsFooterBody.setText(HtmlUtils.fromHtml(StringResources.getString(R.string.myFerrari_photos_shootings_footerBody)));
            }
            binding = activity.viewBinding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            NestedScrollView nestedScrollView = binding.scrollview;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nestedScrollView, "viewBinding.scrollview");
            // The scroll view fades in only after all four sections are configured, so no section
            // appears half set up.
            ViewUtilsKt.fadeIn$default(nestedScrollView, 0L, 1);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Keeps the activity whose binding and presenter invoke reads.
     */
    public PhotoGalleryStateCallback(PhotoGalleryActivity photoGalleryActivity) {
        super(1);
        this.activity = photoGalleryActivity;
    }
}
