/*
 * Fills the calendar detail screen when the activity's data load reports back. invoke receives the
 * load result and shows the API error on failure; on success it copies each field from the
 * activity's calendarViewModel into the activity's viewBinding. The success steps run in a fixed
 * order: header text and cover, button and notification visibility, loader fade-out with main
 * content fade-in, the optional blocks section, then agenda, photos, videos and documents. Both
 * viewBinding and calendarViewModel must already be set on the activity, because each read of
 * either one throws if it is still null.
 */
package app.ui;

import adapters.AgendaAdapter;
import it.renrodex.myferrari.adapter.CalendarMediaType;
import adapters.DocumentAdapter;
import adapters2.BlockActionHandler;
import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import app.binding.CalendarDetailBinding;
import app.model.AgendaItem;
import app.model.CalendarDetails;
import app.model.CalendarDocument;
import app.model.CalendarMedia;
import app.model.RaceModule;
import app.viewmodel.CalendarDetailViewModel;
import app.viewmodel.RacePageViewModel;
import app.ferrari.ViewUtilsKt;
import gallery.ImagePagerAdapter;
import images.ImageLoader;
import it.renrodex.myferrari.activity.ForMeCalendarDetailActivity;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument Kotlin function object: the caller passes the boxed load result to invoke and gets
 * Unit back on both the failure and the success path.
 */
public final class CalendarDetailInit extends Lambda implements Function1 {

   /**
    * Activity whose binding, view models and helper methods invoke reads and changes; the function
    * keeps no other state of its own.
    */
   public final ForMeCalendarDetailActivity activity;

   public CalendarDetailInit(ForMeCalendarDetailActivity activity) {
      // Arity 1 matches the single result argument passed to invoke.
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object obj) {
      // The argument is unwrapped first, and both the error check and the Failure check below look
      // at this unwrapped value rather than at obj.
      Object value = Results.unbox(obj);
      // A non-null Results.exceptionOrNull(value) marks a failure. The error is shown first, and the instanceof
      // check below then skips the fill.
      if (Results.exceptionOrNull(value) != null) {
         this.activity.showApiError();
      }

      ForMeCalendarDetailActivity calendarActivity = this.activity;
      // A failure skips the whole fill, so the screen is left as it was apart from the error shown
      // above.
      if (!(value instanceof Result.Failure)) {
         // A success holding anything other than CalendarDetails throws ClassCastException here;
         // the fill below reads every value from calendarViewModel, not from this variable.
         CalendarDetails calendarDetails = (CalendarDetails) value;
         CalendarDetailBinding binding = calendarActivity.viewBinding;
         // This null check repeats before each later read of viewBinding or calendarViewModel;
         // throwUninitializedPropertyAccessException always throws, so no throw null line is ever
         // reached.
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
         }
         // The cover image is set first, then the title, type, time and location texts, each taken
         // from the view model getter of the same name.
         AppCompatImageView cover = binding.cover;
         Intrinsics.checkNotNullExpressionValue(cover, "viewBinding.cover");
         CalendarDetailViewModel viewModel = calendarActivity.calendarViewModel;
         if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calendarViewModel");
            throw null;
         }
         ImageLoader.load(cover, calendarActivity, viewModel.getCoverURL());

         binding = calendarActivity.viewBinding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
         }
         viewModel = calendarActivity.calendarViewModel;
         if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calendarViewModel");
            throw null;
         }
         binding.title.setText(viewModel.getTitle());

         binding = calendarActivity.viewBinding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
         }
         viewModel = calendarActivity.calendarViewModel;
         if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calendarViewModel");
            throw null;
         }
         binding.type.setText(viewModel.getType());

         binding = calendarActivity.viewBinding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
         }
         viewModel = calendarActivity.calendarViewModel;
         if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calendarViewModel");
            throw null;
         }
         binding.time.setText(viewModel.getTime());

         binding = calendarActivity.viewBinding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
         }
         viewModel = calendarActivity.calendarViewModel;
         if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calendarViewModel");
            throw null;
         }
         binding.location.setText(viewModel.getLocation());

         binding = calendarActivity.viewBinding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
         }
         viewModel = calendarActivity.calendarViewModel;
         if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calendarViewModel");
            throw null;
         }
         // The info row is hidden only when both location and time are missing
         int infoVisibility;
         if (viewModel.getLocation() == null) {
            viewModel = calendarActivity.calendarViewModel;
            if (viewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("calendarViewModel");
               throw null;
            }
            if (viewModel.getTime() == null) {
               infoVisibility = View.GONE;
            } else {
               infoVisibility = View.VISIBLE;
            }
         } else {
            infoVisibility = View.VISIBLE;
         }
         // For example, a null location with a time set gives VISIBLE, a set location with a null
         // time gives VISIBLE, and only both null gives GONE.
         binding.infoContainer.setVisibility(infoVisibility);

         binding = calendarActivity.viewBinding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
         }
         viewModel = calendarActivity.calendarViewModel;
         if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calendarViewModel");
            throw null;
         }
         binding.description.setText(viewModel.getDescription());

         binding = calendarActivity.viewBinding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
         }
         viewModel = calendarActivity.calendarViewModel;
         if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calendarViewModel");
            throw null;
         }
         // The More button appears for any non-null URL; a null URL removes it from the layout.
         binding.btnMore.setVisibility(viewModel.getUrl() == null ? View.GONE : View.VISIBLE);

         binding = calendarActivity.viewBinding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
         }
         // The listener is attached whether or not the button is shown; a GONE view takes no taps,
         // so it only matters when a URL exists.
         binding.btnMore.setOnClickListener(new CalendarDetailClickListener(calendarActivity, 2));

         viewModel = calendarActivity.calendarViewModel;
         if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calendarViewModel");
            throw null;
         }
         // The info row's click listener captures the location read here. When location is null,
         // no listener is set in this method, even though the row can still be visible because a
         // time is present.
         String location = viewModel.getLocation();
         if (location != null) {
            binding = calendarActivity.viewBinding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
               throw null;
            }
            binding.infoContainer.setOnClickListener(new ActionClickListener(calendarActivity, location));
         }

         binding = calendarActivity.viewBinding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
         }
         viewModel = calendarActivity.calendarViewModel;
         if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calendarViewModel");
            throw null;
         }
         // Notification row visibility follows the flag on the nested notifications view model:
         // true shows it, false removes it from the layout.
         binding.notificationContainer.setVisibility(viewModel.getNotificationsViewModel().getHasNotification() ? View.VISIBLE : View.GONE);

         binding = calendarActivity.viewBinding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
         }
         // As with the More button, this listener is set whatever the row's visibility.
         binding.notificationContainer.setOnClickListener(new CalendarDetailClickListener(calendarActivity, 3));

         binding = calendarActivity.viewBinding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
         }
         ProgressBar loader = binding.loader;
         Intrinsics.checkNotNullExpressionValue(loader, "viewBinding.loader");
         // The loader fades out and the main container fades in only after all the header fields
         // above are filled, so the content appears already populated.
         ViewUtilsKt.fadeOut$default(loader, 0L, 1);

         binding = calendarActivity.viewBinding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
         }
         ConstraintLayout mainContainer = binding.mainContainer;
         Intrinsics.checkNotNullExpressionValue(mainContainer, "viewBinding.mainContainer");
         ViewUtilsKt.fadeIn$default(mainContainer, 0L, 1);

         viewModel = calendarActivity.calendarViewModel;
         if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calendarViewModel");
            throw null;
         }
         // A null blocks module hides the blocks loader and removes the blocks container. A
         // non-null module starts a separate blocks load instead.
         RaceModule blocksModule = viewModel.getBlocksModule();
         if (blocksModule == null) {
            binding = calendarActivity.viewBinding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
               throw null;
            }
            ProgressBar blocksLoader = binding.blocksLoader;
            Intrinsics.checkNotNullExpressionValue(blocksLoader, "viewBinding.blocksLoader");
            ViewUtilsKt.fadeOut$default(blocksLoader, 0L, 1);
            binding = calendarActivity.viewBinding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
               throw null;
            }
            binding.blocksContainer.setVisibility(View.GONE);
         } else {
            viewModel = calendarActivity.calendarViewModel;
            if (viewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("calendarViewModel");
               throw null;
            }
            CalendarDetails details = viewModel.getDetails();
            String detailsId;
            if (details == null) {
               detailsId = null;
            } else {
               detailsId = details.getId();
            }
            // A non-null module also needs a details id. If details or its id is null, neither
            // branch acts, so the blocks loader and container keep whatever state they already
            // had.
            if (detailsId != null) {
               viewModel = calendarActivity.calendarViewModel;
               if (viewModel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("calendarViewModel");
                  throw null;
               }
               String calendarId = viewModel.getCalendarId();
               // A new race page view model is built from the details id, the blocks module and
               // the calendar id, and it replaces any earlier one stored on the activity.
               calendarActivity.viewModel = new RacePageViewModel(null, null, null, detailsId, blocksModule, calendarId, null, null, 199, null);
               // currentText is reset to empty and a new BlockActionHandler tied to this activity
               // is created before the blocks load starts.
               calendarActivity.currentText = "";
               calendarActivity.blockActionHandler = new BlockActionHandler(calendarActivity);
               binding = calendarActivity.viewBinding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                  throw null;
               }
               ProgressBar blocksLoader = binding.blocksLoader;
               Intrinsics.checkNotNullExpressionValue(blocksLoader, "viewBinding.blocksLoader");
               // The blocks loader fades in before loadData. The blocks result arrives through
               // CalendarBlocksCallback, apart from this fill.
               ViewUtilsKt.fadeIn$default(blocksLoader, 0L, 1);
               calendarActivity.getViewModel().loadData(new CalendarBlocksCallback(calendarActivity));
            }
         }

         viewModel = calendarActivity.calendarViewModel;
         if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calendarViewModel");
            throw null;
         }
         List<AgendaItem> agenda = viewModel.getAgenda();
         // A null agenda and an empty agenda are handled the same way: hideAgenda runs, and no
         // layout manager, adapter or header and footer listeners are set.
         if (agenda == null || agenda.isEmpty()) {
            calendarActivity.hideAgenda();
         } else {
            binding = calendarActivity.viewBinding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
               throw null;
            }
            // Each list section calls createLayoutManager for itself and sets the layout manager
            // before its adapter.
            binding.agendaContainer.setLayoutManager(calendarActivity.createLayoutManager());
            binding = calendarActivity.viewBinding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
               throw null;
            }
            binding.agendaContainer.setAdapter(new AgendaAdapter(agenda));
            binding = calendarActivity.viewBinding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
               throw null;
            }
            // The header and footer each get their own CalendarDetailClickListener, told apart by
            // the int passed with the activity.
            binding.agendaHeader.setOnClickListener(new CalendarDetailClickListener(calendarActivity, 0));
            binding = calendarActivity.viewBinding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
               throw null;
            }
            binding.agendaFooter.setOnClickListener(new CalendarDetailClickListener(calendarActivity, 1));
         }

         viewModel = calendarActivity.calendarViewModel;
         if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calendarViewModel");
            throw null;
         }
         CalendarDetails photoDetails = viewModel.getDetails();
         CalendarMedia photoMedia;
         if (photoDetails == null) {
            photoMedia = null;
         } else {
            photoMedia = photoDetails.getMedia();
         }
         List<CalendarDocument> photos = photoMedia == null ? null : photoMedia.getPhotos();
         // Photos count as missing when details, media or the photo list is null, or when the list
         // is empty; any of these runs hidePhotos.
         if (photos == null || photos.isEmpty()) {
            calendarActivity.hidePhotos();
         } else {
            binding = calendarActivity.viewBinding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
               throw null;
            }
            // collectionSizeOrDefault gives the list's own size here, so three photos make an
            // ArrayList of capacity 3. Ids are added in photo order, so pager index i matches
            // photos.get(i).
            ArrayList photoIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(photos, 10));
            Iterator<CalendarDocument> iterator = photos.iterator();
            while (iterator.hasNext()) {
               photoIds.add(iterator.next().getId());
            }
            FragmentManager fragmentManager = calendarActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
            binding.pager.setAdapter(new ImagePagerAdapter(photoIds, fragmentManager));
            binding = calendarActivity.viewBinding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
               throw null;
            }
            // The indicator is bound only after the pager has its adapter, so it attaches to a
            // pager that already holds its pages.
            binding.indicator.setViewPager(binding.pager);
         }

         viewModel = calendarActivity.calendarViewModel;
         if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calendarViewModel");
            throw null;
         }
         CalendarDetails videoDetails = viewModel.getDetails();
         CalendarMedia videoMedia;
         if (videoDetails == null) {
            videoMedia = null;
         } else {
            videoMedia = videoDetails.getMedia();
         }
         List<CalendarDocument> videos = videoMedia == null ? null : videoMedia.getVideos();
         // Videos follow the same null-or-empty rule as photos and call hideVideos when missing.
         if (videos == null || videos.isEmpty()) {
            calendarActivity.hideVideos();
         } else {
            binding = calendarActivity.viewBinding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
               throw null;
            }
            binding.videoContainer.setLayoutManager(calendarActivity.createLayoutManager());
            binding = calendarActivity.viewBinding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
               throw null;
            }
            // The video adapter's click handler holds the activity, unlike the documents below.
            binding.videoContainer.setAdapter(new DocumentAdapter(CalendarMediaType.Video, videos, new CalendarVideoClickHandler(calendarActivity)));
         }

         viewModel = calendarActivity.calendarViewModel;
         if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calendarViewModel");
            throw null;
         }
         CalendarDetails documentDetails = viewModel.getDetails();
         CalendarMedia documentMedia;
         if (documentDetails == null) {
            documentMedia = null;
         } else {
            documentMedia = documentDetails.getMedia();
         }
         List<CalendarDocument> documents = documentMedia == null ? null : documentMedia.getDocuments();
         // Documents follow the same null-or-empty rule and call hideDocuments when missing.
         if (documents == null || documents.isEmpty()) {
            calendarActivity.hideDocuments();
         } else {
            binding = calendarActivity.viewBinding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
               throw null;
            }
            binding.documentsContainer.setLayoutManager(calendarActivity.createLayoutManager());
            binding = calendarActivity.viewBinding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
               throw null;
            }
            // Documents share the single CalendarDocumentClickHandler.INSTANCE, which is given no
            // activity reference.
            binding.documentsContainer.setAdapter(new DocumentAdapter(CalendarMediaType.Document, documents, CalendarDocumentClickHandler.INSTANCE));
         }
      }

      // Unit is returned on both paths; a failure reaches this line with only the error shown.
      return Unit.INSTANCE;
   }
}
