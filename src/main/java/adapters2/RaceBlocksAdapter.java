/*
 * Turns a list of race page blocks into RecyclerView rows. getItemViewType reduces each item to
 * the ordinal of its type enum. onCreateViewHolder maps that number to a layout and holder class
 * and checks that every required child view exists. onBindViewHolder then branches on the item's
 * BlockItem subclass and fills the holder it expects. Clicks, text input, radio choices and pager
 * actions are wired to the shared RaceBlockCallbacks. Nested lists and pagers get fresh inner
 * adapters on every bind, and several branches reset visibility, text or listeners that a recycled
 * holder may still carry from an earlier block.
 */
package adapters2;

import android.content.res.ColorStateList;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.potyvideo.library.AndExoPlayerView;

import egolabsapps.basicodemine.videolayout.VideoLayout;

import app.binding.CalendarMediaBinding;
import app.binding.CarConfigurationBinding;
import app.binding.ContactDeveloperBinding;
import app.binding.LinkBinding;
import app.binding.ListRowBinding;
import app.binding.PhotoGalleryBinding;
import app.binding.RecyclerTextsBinding;
import app.binding.ScreenBinding;
import app.binding.ServiceListBinding;
import app.binding.TextPairBinding;
import app.binding.TitleSubtitleBinding;

import ferrari.ccp.mobile.R;

import it.renrodex.myferrari.MyFerrariApp;
import it.renrodex.myferrari.model.raceBlocks.viewModels.MediaItemViewModel;
import it.renrodex.myferrari.util.CustomGridLayout;
import it.renrodex.myferrari.view.RoundedImageView;

import app.model.Car;
import app.model.LineUpItem;

import app.model2.Alignment;
import app.model2.EditorialTextBlock;
import app.model2.FormHandler;
import app.model2.RadioBlock;

import app.blocks.BackgroundItem;
import app.blocks.CalendarBlockViewModel;
import app.blocks.CircuitItemViewModel;
import app.blocks.CollapsibleViewModel;
import app.blocks.DividerItem;
import app.blocks.EditorialTextViewModel;
import app.blocks.EventItem;
import app.blocks.EventItemViewModel;
import app.blocks.HeadingItem;
import app.blocks.ImageItem;
import app.blocks.InputFieldViewModel;
import app.blocks.LinkTextViewModel;
import app.blocks.LinkViewModel;
import app.blocks.MediaItem;
import app.blocks.MediaItemViewModel2;
import app.blocks.PickerViewModel;
import app.blocks.PlainBlockItem;
import app.blocks.PlaylistItem;
import blockviewmodel.RadioViewModel;
import app.blocks.SimpleBlockItem;
import app.blocks.SpecItem;
import app.blocks.ThumbnailItem;
import app.blocks.TitleSubtitleViewModel;
import app.blocks.VideoItem;

import app.viewmodel.RacePageViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import me.relex.circleindicator.CircleIndicator;

import androidx.appcompat.app.AppCompatActivity;
import solver.MultiBinding;
import commonbinding.CategoryFilterBinding;
import app.resources.StringResources;
import images.ImageLoader;
import app.ferrari.ViewUtilsKt;
import app.ui.ActionClickListener;
import app.lanriNix.handlers.ClickDispatcher;
import kotlin.collections.CollectionsKt;

/**
 * An adapter that handles different view holders and binding for each
 */
public final class RaceBlocksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * The same list object the constructor received. getItemCount, getItemViewType and
   * onBindViewHolder all index it directly, so whoever changes it must notify the adapter before
   * the next layout pass. Otherwise positions can point past its end or at items whose view type
   * no longer matches the holder.
   */
  public final List<BlockItem> items;
  /**
   * Receives every user action raised from the rows. It is passed into the click dispatchers, text
   * watchers, checked-change listeners, pager callbacks and editorial CTA listeners created while
   * binding. The constructor checks it for null.
   */
  public final RaceBlockCallbacks callbacks;
  /**
   * Activity used to build layout managers, radio buttons, image loads and context-dependent
   * listeners. The constructor does not check it; each branch that uses it checks it at bind time
   * and throws there if it is null.
   */
  public final AppCompatActivity context;
  /**
   * Needed only by the circuit slider and playlist branches, which check it for null when they
   * bind.
   */
  public final FragmentManager fragmentManager;
  /**
   * Supplies the form handler that the picker branch reads its car and line-up item from. A null
   * form handler just yields nulls there, while a null view model makes that bind throw.
   */
  public final RacePageViewModel raceBlockViewModel;

  /**
   * Returns the ordinal of the item's type enum, and onCreateViewHolder branches on those raw
   * numbers. Adding, removing or reordering constants in that enum shifts every later ordinal and
   * changes which layout a block gets. The enum and the number branches in onCreateViewHolder must
   * change together.
   */
  @Override
  public int getItemViewType(int position) {
    return this.items.get(position).type.ordinal();
  }

  /**
   * Chooses a branch by the item's BlockItem subclass, not by the view type, and then casts the
   * holder to the class that branch needs. If the holder created for the item's view type is of
   * another class, the cast gives null and the row is skipped without an error. When adding a
   * block kind, both this chain and the ordinal mapping in onCreateViewHolder need a matching
   * entry.
   */
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    // position comes from RecyclerView and must lie within items; items.get throws
    // IndexOutOfBoundsException otherwise.
    BlockItem blockItem = this.items.get(position);

    if (blockItem instanceof BlockItem.Divider) {
      // CalendarViewHolder is only created for view type 0, the spacer layout whose sole required
      // child is the separator image.
      CalendarViewHolder calendarViewHolder = holder instanceof CalendarViewHolder ? (CalendarViewHolder) holder : null;

      if (calendarViewHolder != null) {
        DividerItem model = ((BlockItem.Divider) blockItem).model;
        // Like every branch, the model and any adapter field it uses are checked for null before a
        // view is touched, so a null fails here and not inside a view call.
        Intrinsics.checkNotNullParameter(model, "viewModel");
        AppCompatImageView appCompatImageView = (AppCompatImageView) calendarViewHolder.binding.view;
        // INVISIBLE rather than GONE keeps the separator's space, so the row has the same height
        // whether or not the line is drawn.
        appCompatImageView.setVisibility(model.getDivisorVisible() ? View.VISIBLE : View.INVISIBLE);
      }
    } else if (blockItem instanceof BlockItem.TitleSubtitle) {
      // CarouselViewHolder is only created for view type 1, the title layout with a title and a
      // subtitle text view.
      CarouselViewHolder carouselViewHolder = holder instanceof CarouselViewHolder ? (CarouselViewHolder) holder : null;

      if (carouselViewHolder != null) {
        TitleSubtitleViewModel model = ((BlockItem.TitleSubtitle) blockItem).model;
        Intrinsics.checkNotNullParameter(model, "viewModel");
        carouselViewHolder.binding.title.setText(model.getTitle());
        carouselViewHolder.binding.subtitle.setText(model.getSubtitle());
      }
    } else if (blockItem instanceof BlockItem.Link) {
      // ButtonViewHolder comes from view types 2, 5 and 16, the single-button layout. Link,
      // calendar and collapsible blocks all bind into it.
      ButtonViewHolder buttonViewHolder = holder instanceof ButtonViewHolder ? (ButtonViewHolder) holder : null;

      if (buttonViewHolder != null) {
        LinkViewModel model = ((BlockItem.Link) blockItem).model;
        RaceBlockCallbacks callbacks = this.callbacks;
        Intrinsics.checkNotNullParameter(model, "viewModel");
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        // The second argument sets the primary style from the model and the third is null. The
        // calendar branch instead forces true and passes the calendar-add drawable.
        buttonViewHolder.bindButton(model.getTitle(), model.isPrimary(), null);
        AppCompatButton appCompatButton = (AppCompatButton) buttonViewHolder.binding.view;
        // A new ClickDispatcher replaces whatever listener the recycled button had, so a click
        // always reports the model bound last. The same (callbacks, holder, model) form is used by
        // the other button, image-link and link-text branches.
        appCompatButton.setOnClickListener(new ClickDispatcher(callbacks, buttonViewHolder, model));
      }
    } else if (blockItem instanceof BlockItem.ImageLink) {
      // HeaderViewHolder is only created for view type 4, the image button layout with a gradient,
      // an image and a title.
      HeaderViewHolder headerViewHolder = holder instanceof HeaderViewHolder ? (HeaderViewHolder) holder : null;

      if (headerViewHolder != null) {
        LinkViewModel model = ((BlockItem.ImageLink) blockItem).model;
        RaceBlockCallbacks callbacks = this.callbacks;
        Intrinsics.checkNotNullParameter(model, "viewModel");
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        RoundedImageView roundedImageView = (RoundedImageView) headerViewHolder.binding.second;
        Intrinsics.checkNotNullExpressionValue(roundedImageView, "viewBinding.img");
        ConstraintLayout constraintLayout = headerViewHolder.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "viewBinding.root");
        // The image is loaded with the root layout passed alongside it, and the whole root, not
        // just the image, takes the click set below.
        ImageLoader.loadRoundedImage(roundedImageView, constraintLayout, model.getImageURL());
        AppCompatTextView appCompatTextView = (AppCompatTextView) headerViewHolder.binding.fourth;
        appCompatTextView.setText(model.getTitle());
        headerViewHolder.binding.getRoot().setOnClickListener(new ClickDispatcher(callbacks, headerViewHolder, model));
      }
    } else if (blockItem instanceof BlockItem.Calendar) {
      // Calendar blocks reuse the button row but are always styled as primary and carry the
      // calendar-add icon, whatever the model says.
      ButtonViewHolder buttonViewHolder = holder instanceof ButtonViewHolder ? (ButtonViewHolder) holder : null;

      if (buttonViewHolder != null) {
        CalendarBlockViewModel model = ((BlockItem.Calendar) blockItem).model;
        RaceBlockCallbacks callbacks = this.callbacks;
        Intrinsics.checkNotNullParameter(model, "viewModel");
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        buttonViewHolder.bindButton(model.getTitle(), true, R.drawable.ic_calendar_add);
        AppCompatButton appCompatButton = (AppCompatButton) buttonViewHolder.binding.view;
        appCompatButton.setOnClickListener(new ClickDispatcher(callbacks, buttonViewHolder, model));
      }
    } else if (blockItem instanceof BlockItem.MediaGrid) {
      // RaceBlockViewHolder is only created for view type 6, a layout holding one inner
      // RecyclerView.
      RaceBlockViewHolder raceBlockViewHolder = holder instanceof RaceBlockViewHolder ? (RaceBlockViewHolder) holder : null;

      if (raceBlockViewHolder != null) {
        List<MediaItemViewModel2> viewModels = ((BlockItem.MediaGrid) blockItem).model;
        AppCompatActivity activity = this.context;
        RaceBlockCallbacks callbacks = this.callbacks;
        Intrinsics.checkNotNullParameter(viewModels, "viewModels");
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        // One column for exactly one item, two otherwise, including an empty list. For example,
        // one item gives a single full-width cell, while three items give two columns. The span
        // lookup built from the same list then decides how many columns each cell takes.
        GridLayoutManager customGridLayout = new CustomGridLayout(activity, viewModels.size() == 1 ? 1 : 2);
        raceBlockViewHolder.binding.recyclerView.setLayoutManager(customGridLayout);
        // Tells the inner RecyclerView that changes to its adapter's contents do not change its
        // own size, so it can skip re-measuring itself on item updates.
        raceBlockViewHolder.binding.recyclerView.setHasFixedSize(true);
        // The lookup is built from the same list the inner adapter shows, so its per-position
        // answers line up with the cells it sizes.
        customGridLayout.setSpanSizeLookup(new GridSpanSizeLookup(viewModels));
        // A new layout manager and inner adapter are created on every bind, so nothing from a
        // recycled holder's earlier block carries over. ItemsAdapter is an inner class of the
        // holder, hence holder.new. VideoClickHandler pairs the callbacks with this holder for
        // item clicks.
        raceBlockViewHolder.binding.recyclerView.setAdapter(raceBlockViewHolder.new ItemsAdapter(viewModels, new VideoClickHandler(callbacks, raceBlockViewHolder)));
      }
    } else if (blockItem instanceof BlockItem.Images) {
      // ImageGridHolder is only created for view type 7, a second layout holding one inner
      // RecyclerView.
      ImageGridHolder imageGridHolder = holder instanceof ImageGridHolder ? (ImageGridHolder) holder : null;

      if (imageGridHolder != null) {
        List<ImageItem> viewModels = ((BlockItem.Images) blockItem).model;
        AppCompatActivity activity = this.context;
        Intrinsics.checkNotNullParameter(viewModels, "viewModels");
        Intrinsics.checkNotNullParameter(activity, "context");
        // A horizontal, non-reversed list, so images scroll sideways in list order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        imageGridHolder.binding.recyclerView.setLayoutManager(linearLayoutManager);
        imageGridHolder.binding.recyclerView.setHasFixedSize(true);
        imageGridHolder.binding.recyclerView.setAdapter(imageGridHolder.new ItemsAdapter(viewModels));
      }
    } else if (blockItem instanceof BlockItem.Events) {
      // AgendaHolder is only created for view type 8, the agenda layout with a list and two text
      // views.
      AgendaHolder agendaHolder = holder instanceof AgendaHolder ? (AgendaHolder) holder : null;

      if (agendaHolder != null) {
        List<EventItemViewModel> viewModels = ((BlockItem.Events) blockItem).model;
        AppCompatActivity activity = this.context;
        Intrinsics.checkNotNullParameter(viewModels, "viewModels");
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A one-column grid, which lays events out as a vertical list.
        CustomGridLayout customGridLayout = new CustomGridLayout(activity, 1);
        agendaHolder.binding.list.setLayoutManager(customGridLayout);
        agendaHolder.binding.list.setHasFixedSize(true);
        // The click listener is a shared singleton with no per-item state, so reusing it across
        // rows and rebinds changes nothing.
        agendaHolder.binding.subtitle.setOnClickListener(AddTitleClickListener.INSTANCE);
        agendaHolder.binding.list.setAdapter(agendaHolder.new ItemsAdapter(viewModels, activity));
      }
    } else if (blockItem instanceof BlockItem.Media) {
      // MediaGridHolder is only created for view type 9, the media layout with cancel, download,
      // select and select-all buttons around a grid.
      MediaGridHolder mediaGridHolder = holder instanceof MediaGridHolder ? (MediaGridHolder) holder : null;

      if (mediaGridHolder != null) {
        List<MediaItemViewModel> viewModels = ((BlockItem.Media) blockItem).model;
        AppCompatActivity activity = this.context;
        RaceBlockCallbacks callbacks = this.callbacks;
        String title = ((BlockItem.Media) blockItem).title;
        boolean selectable = ((BlockItem.Media) blockItem).selectable;
        Intrinsics.checkNotNullParameter(viewModels, "viewModels");
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        // Same column rule as the media grid above: one column for a single item, two for any
        // other count.
        GridLayoutManager customGridLayout = new CustomGridLayout(activity, viewModels.size() == 1 ? 1 : 2);
        ((RecyclerView) mediaGridHolder.binding.bodyView).setLayoutManager(customGridLayout);
        ((RecyclerView) mediaGridHolder.binding.bodyView).setHasFixedSize(true);
        customGridLayout.setSpanSizeLookup(new MediaSpanSizeLookup(viewModels));
        ((RecyclerView) mediaGridHolder.binding.bodyView).setAdapter(mediaGridHolder.new ItemsAdapter(viewModels, selectable, new MediaClickLambda(callbacks, mediaGridHolder)));
        // Only null selects the localized default section title; an empty string is not null and
        // leaves the header blank.
        mediaGridHolder.binding.headerText.setText(title == null ? StringResources.getString(R.string.myFerrari_forMe_race_thronSection_title) : title);
        // The flag is stored on the holder so that its own listeners can read it later. The icon
        // button is shown only when selection is allowed and removed from layout otherwise.
        mediaGridHolder.selectable = selectable;
        ((AppCompatButton) mediaGridHolder.binding.iconView).setVisibility(selectable ? View.VISIBLE : View.GONE);
        AppCompatButton iconButton = (AppCompatButton) mediaGridHolder.binding.iconView;
        // The icon and primary buttons get the same listener class and holder, differing only in
        // the integer passed: 0 here, 1 for the primary button.
        iconButton.setOnClickListener(new ToggleClickListener(mediaGridHolder, 0));
        AppCompatButton primaryButton = (AppCompatButton) mediaGridHolder.binding.primaryButton;
        primaryButton.setOnClickListener(new ToggleClickListener(mediaGridHolder, 1));
        AppCompatButton centerButton = (AppCompatButton) mediaGridHolder.binding.centerView;
        // This listener gets the holder and the whole list rather than one model.
        centerButton.setOnClickListener(new ActionClickListener(mediaGridHolder, viewModels));
        AppCompatButton imageButton = (AppCompatButton) mediaGridHolder.binding.imageView;
        // This ClickDispatcher overload takes the holder first and the whole list, unlike the
        // (callbacks, holder, model) form used by the single-model branches.
        imageButton.setOnClickListener(new ClickDispatcher(mediaGridHolder, callbacks, viewModels));
        // Content is hidden when it is visible and the list is empty, and shown again for a
        // non-empty list, so a recycled holder hidden once does not stay hidden. Selection mode
        // (GONE) is left alone.
        if (mediaGridHolder.binding.contentLayout.getVisibility() == View.VISIBLE && viewModels.isEmpty()) {
          mediaGridHolder.binding.contentLayout.setVisibility(View.INVISIBLE);
        } else if (mediaGridHolder.binding.contentLayout.getVisibility() == View.INVISIBLE && !viewModels.isEmpty()) {
          mediaGridHolder.binding.contentLayout.setVisibility(View.VISIBLE);
        }
      }
    } else if (blockItem instanceof BlockItem.Video) {
      // ShowcaseViewHolder is created for view types 10 and 12; video and thumbnail blocks both
      // bind into it.
      ShowcaseViewHolder showcaseViewHolder = holder instanceof ShowcaseViewHolder ? (ShowcaseViewHolder) holder : null;

      if (showcaseViewHolder != null) {
        VideoItem videoItem = ((BlockItem.Video) blockItem).model;
        AppCompatActivity activity = this.context;
        Intrinsics.checkNotNullParameter(videoItem, "viewModel");
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Video and image modes toggle the same three views: the play button, the cover image and
        // the player. Each mode sets all three, so a recycled holder does not keep the other
        // mode's views showing.
        if (videoItem.isVideo()) {
          ((AppCompatButton) showcaseViewHolder.binding.second).setVisibility(View.VISIBLE);
          ((AppCompatImageView) showcaseViewHolder.binding.third).setVisibility(View.GONE);
          ((AndExoPlayerView) showcaseViewHolder.binding.fourth).setVisibility(View.VISIBLE);
          String videoURL = videoItem.getVideoURL();
          // A video block without a URL hides the player again, skips the layout change and clears
          // the play button's listener. The root then keeps whatever height it had from an
          // earlier bind.
          if (videoURL == null) {
            ((AndExoPlayerView) showcaseViewHolder.binding.fourth).setVisibility(View.GONE);
            ((AppCompatButton) showcaseViewHolder.binding.second).setOnClickListener(null);
          } else {
            AndExoPlayerView andExoPlayerView = (AndExoPlayerView) showcaseViewHolder.binding.fourth;
            Intrinsics.checkNotNullExpressionValue(andExoPlayerView, "viewBinding.video");
            // The source is set first and the player settings follow: controllers from
            // getShowControls, then b() when isMuted is true or e() otherwise, then autoplay from
            // getAutoplay.
            AndExoPlayerView.d(andExoPlayerView, videoURL, null, 2);
            ((AndExoPlayerView) showcaseViewHolder.binding.fourth).setShowControllers(videoItem.getShowControls());
            if (videoItem.isMuted()) {
              ((AndExoPlayerView) showcaseViewHolder.binding.fourth).b();
            } else {
              ((AndExoPlayerView) showcaseViewHolder.binding.fourth).e();
            }
            ((AndExoPlayerView) showcaseViewHolder.binding.fourth).setPlayWhenReady(videoItem.getAutoplay());
            // The root is given a fixed height: 500 dp for portrait videos and 240 dp otherwise,
            // with the width matching the parent. The int cast drops any fraction of the pixel
            // value dpToPx returns.
            showcaseViewHolder.binding.getRootView().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) ViewUtilsKt.dpToPx(videoItem.isPortrait() ? 500.0F : 240.0F, null, 1)));
            AppCompatButton appCompatButton = (AppCompatButton) showcaseViewHolder.binding.second;
            // The play button gets a listener only when a URL exists; it is built from the
            // activity and that URL.
            appCompatButton.setOnClickListener(new ActionClickListener(activity, videoURL));
          }
        } else {
          ((AppCompatButton) showcaseViewHolder.binding.second).setVisibility(View.GONE);
          ((AppCompatImageView) showcaseViewHolder.binding.third).setVisibility(View.VISIBLE);
          ((AndExoPlayerView) showcaseViewHolder.binding.fourth).setVisibility(View.GONE);
          // Image mode loads the cover and leaves the root's layout params as they are, so a
          // height set by an earlier bind of this holder stays.
          AppCompatImageView appCompatImageView = (AppCompatImageView) showcaseViewHolder.binding.third;
          Intrinsics.checkNotNullExpressionValue(appCompatImageView, "viewBinding.cover");
          ConstraintLayout constraintLayout = showcaseViewHolder.binding.getRootView();
          Intrinsics.checkNotNullExpressionValue(constraintLayout, "viewBinding.root");
          ImageLoader.loadImage(appCompatImageView, constraintLayout, videoItem.getImageURL());
        }
      }
    } else if (blockItem instanceof BlockItem.Cover) {
      // SectionViewHolder is only created for view type 11, the editorial media layout with a
      // background image and a title.
      SectionViewHolder sectionViewHolder = holder instanceof SectionViewHolder ? (SectionViewHolder) holder : null;

      if (sectionViewHolder != null) {
        MediaItem mediaItem = ((BlockItem.Cover) blockItem).model;
        Intrinsics.checkNotNullParameter(mediaItem, "viewModel");
        sectionViewHolder.binding.title.setText(mediaItem.getTitle());
        AppCompatImageView appCompatImageView = sectionViewHolder.binding.image;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "viewBinding.bgImageView");
        ConstraintLayout constraintLayout = sectionViewHolder.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "viewBinding.root");
        ImageLoader.loadImage(appCompatImageView, constraintLayout, mediaItem.getImageURL());
      }
    } else if (blockItem instanceof BlockItem.Thumbnail) {
      // Thumbnails share the showcase holder with videos but always run in image mode.
      ShowcaseViewHolder showcaseViewHolder = holder instanceof ShowcaseViewHolder ? (ShowcaseViewHolder) holder : null;
      if (showcaseViewHolder != null) {
        ThumbnailItem thumbnailItem = ((BlockItem.Thumbnail) blockItem).model;
        Intrinsics.checkNotNullParameter(thumbnailItem, "viewModel");
        ((AppCompatButton) showcaseViewHolder.binding.second).setVisibility(View.GONE);
        AppCompatImageView appCompatImageView = (AppCompatImageView) showcaseViewHolder.binding.third;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "viewBinding.cover");
        ConstraintLayout constraintLayout = showcaseViewHolder.binding.getRootView();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "viewBinding.root");
        ImageLoader.loadImage(appCompatImageView, constraintLayout, thumbnailItem.getImageURL());
        ((AppCompatImageView) showcaseViewHolder.binding.third).setVisibility(View.VISIBLE);
        ((AndExoPlayerView) showcaseViewHolder.binding.fourth).setVisibility(View.GONE);
        // Thumbnails use 200 dp when not portrait, against 240 dp for videos, and 500 dp for
        // portrait. For example, a landscape video holder recycled for a landscape thumbnail
        // shrinks by 40 dp.
        showcaseViewHolder.binding.getRootView().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) ViewUtilsKt.dpToPx(thumbnailItem.isPortrait() ? 500.0F : 200.0F, null, 1)));
      }
    } else if (blockItem instanceof BlockItem.Plain) {
      // VideoViewHolder is created for view types 3 and 13, the campaign cover layout; plain and
      // background blocks both bind into it.
      VideoViewHolder videoViewHolder = holder instanceof VideoViewHolder ? (VideoViewHolder) holder : null;

      if (videoViewHolder != null) {
        PlainBlockItem plainBlock = ((BlockItem.Plain) blockItem).model;
        Intrinsics.checkNotNullParameter(plainBlock, "viewModel");
        // Plain blocks take the video URL, image URL, title, header flag and title alignment all
        // from their block.
        videoViewHolder.bindVideo(plainBlock.getBlock().getVideoURL(), plainBlock.getBlock().getImageURL(), plainBlock.getBlock().getTitle(), plainBlock.getBlock().getHideHeader(), plainBlock.getBlock().getTitleAlignment());
      }
    } else if (blockItem instanceof BlockItem.Background) {
      VideoViewHolder videoViewHolder = holder instanceof VideoViewHolder ? (VideoViewHolder) holder : null;

      if (videoViewHolder != null) {
        BackgroundItem backgroundItem = ((BlockItem.Background) blockItem).model;
        Intrinsics.checkNotNullParameter(backgroundItem, "viewModel");
        // Background blocks reuse bindVideo with fixed values: no video URL, header hidden and
        // left alignment.
        videoViewHolder.bindVideo(null, backgroundItem.getImageURL(), backgroundItem.getTitle(), true, Alignment.Left);
      }
    } else if (blockItem instanceof BlockItem.Spec) {
      // EditorialViewHolder is only created for view type 14, the editorial data layout with a
      // list, a title and a subtitle.
      EditorialViewHolder editorialViewHolder = holder instanceof EditorialViewHolder ? (EditorialViewHolder) holder : null;

      if (editorialViewHolder != null) {
        String title = ((BlockItem.Spec) blockItem).title;
        String subtitle = ((BlockItem.Spec) blockItem).subtitle;
        List<SpecItem> viewModels = ((BlockItem.Spec) blockItem).list;
        AppCompatActivity activity = this.context;
        Intrinsics.checkNotNullParameter(viewModels, "viewModels");
        Intrinsics.checkNotNullParameter(activity, "activity");
        CustomGridLayout customGridLayout = new CustomGridLayout(activity, 1);
        editorialViewHolder.binding.list.setLayoutManager(customGridLayout);
        editorialViewHolder.binding.list.setHasFixedSize(true);
        editorialViewHolder.binding.subtitle.setText(title);
        editorialViewHolder.binding.title.setText(subtitle);
        // The inner adapter gets the activity along with the spec list and is rebuilt on every
        // bind.
        editorialViewHolder.binding.list.setAdapter(editorialViewHolder.new ItemsAdapter(viewModels, activity));
      }
    } else if (blockItem instanceof BlockItem.Circuits) {
      // SliderViewHolder is only created for view type 15, the circuit slider layout with a pager
      // and a circle indicator.
      SliderViewHolder sliderViewHolder = holder instanceof SliderViewHolder ? (SliderViewHolder) holder : null;

      if (sliderViewHolder != null) {
        List<CircuitItemViewModel> viewModels = ((BlockItem.Circuits) blockItem).model;
        FragmentManager fragmentManager = this.fragmentManager;
        RaceBlockCallbacks callbacks = this.callbacks;
        Intrinsics.checkNotNullParameter(viewModels, "viewModels");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        // A new pager adapter is set on every bind with the fragment manager and a SliderCallbacks
        // that pairs the adapter callbacks with this holder.
        sliderViewHolder.binding.pager.setAdapter(sliderViewHolder.new ItemsAdapter(viewModels, fragmentManager, new SliderCallbacks(callbacks, sliderViewHolder)));
        // The indicator is attached after the adapter is set, so it builds its dots from the new
        // adapter.
        sliderViewHolder.binding.indicator.setViewPager(sliderViewHolder.binding.pager);
        // Keeps as many pages on each side alive as there are circuits, so pages are not destroyed
        // while swiping. ViewPager raises any limit below 1 to 1, so an empty list still uses 1.
        // For example, 4 circuits keep up to 4 pages on either side attached.
        sliderViewHolder.binding.pager.setOffscreenPageLimit(viewModels.size());
      }
    } else if (blockItem instanceof BlockItem.Collapsible) {
      ButtonViewHolder buttonViewHolder = holder instanceof ButtonViewHolder ? (ButtonViewHolder) holder : null;

      if (buttonViewHolder != null) {
        CollapsibleViewModel model = ((BlockItem.Collapsible) blockItem).model;
        RaceBlockCallbacks callbacks = this.callbacks;
        Intrinsics.checkNotNullParameter(model, "viewModel");
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        // Collapsible blocks take their primary style from getPrimaryButton and show no icon.
        buttonViewHolder.bindButton(model.getTitle(), model.getPrimaryButton(), null);
        AppCompatButton appCompatButton = (AppCompatButton) buttonViewHolder.binding.view;
        appCompatButton.setOnClickListener(new ClickDispatcher(callbacks, buttonViewHolder, model));
      }
    } else if (blockItem instanceof BlockItem.Heading) {
      // TextViewHolder is only created for view type 17, the text input layout with a title, a
      // subtitle, an input layout and its edit text.
      TextViewHolder textViewHolder = holder instanceof TextViewHolder ? (TextViewHolder) holder : null;

      if (textViewHolder != null) {
        HeadingItem model = ((BlockItem.Heading) blockItem).model;
        RaceBlockCallbacks callbacks = this.callbacks;
        Intrinsics.checkNotNullParameter(model, "viewModel");
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        ((AppCompatTextView) textViewHolder.binding.third).setText(model.getTitle());
        ((AppCompatTextView) textViewHolder.binding.first).setText(model.getDescription());
        ((TextInputEditText) textViewHolder.binding.fourth).setHint(Intrinsics.areEqual(model.getBlock().getId(), "other") ? StringResources.getString(R.string.forMe_formModule_carField_placeholder) : null);
        TextInputEditText textInputEditText = (TextInputEditText) textViewHolder.binding.fourth;
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "viewBinding.txtText");
        // addTextChangedListener adds to any watchers already on the view; it does not replace
        // them, so the watcher from the previous bind is removed first, and the text typed for
        // another block is cleared.
        Object previousWatcher = textInputEditText.getTag(R.id.txt_text);
        if (previousWatcher instanceof TextWatcher) {
          textInputEditText.removeTextChangedListener((TextWatcher) previousWatcher);
        }
        // Text is cleared only when the old watcher belonged to a different model, so rebinding
        // the same model keeps what the user typed. This runs after the old watcher is removed and
        // before the new one is added, so neither watcher sees the clearing as input. A watcher
        // that is not a SearchTextWatcher is removed without clearing.
        if (previousWatcher instanceof SearchTextWatcher && ((SearchTextWatcher) previousWatcher).item != model) {
          textInputEditText.setText(null);
        }
        TextWatcher textWatcher = new SearchTextWatcher(callbacks, textViewHolder, model);
        // The edit text's own view id serves only as a unique tag key. Storing the watcher there
        // is what lets the next bind find and remove it.
        textInputEditText.setTag(R.id.txt_text, textWatcher);
        textInputEditText.addTextChangedListener(textWatcher);
      }
    } else if (blockItem instanceof BlockItem.LinkText) {
      // TitleViewHolder is only created for view type 18, the link layout with a single text view.
      TitleViewHolder titleViewHolder = holder instanceof TitleViewHolder ? (TitleViewHolder) holder : null;

      if (titleViewHolder != null) {
        LinkTextViewModel model = ((BlockItem.LinkText) blockItem).model;
        RaceBlockCallbacks callbacks = this.callbacks;
        Intrinsics.checkNotNullParameter(model, "viewModel");
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        TextView textView = titleViewHolder.binding.text;
        String text = model.getText();
        // getText must not be null; a null text throws here before anything is shown.
        Intrinsics.checkNotNullParameter(text, "<this>");
        // The text is wrapped in u tags and parsed as HTML in compact mode (63). Markup or
        // entities inside getText() are interpreted, not shown literally. For example, "A &amp; B"
        // shows as an underlined "A & B".
        Spanned fromHtml = Html.fromHtml("<u>" + text + "</u>", Html.FROM_HTML_MODE_COMPACT);
        Intrinsics.checkNotNullExpressionValue(fromHtml, "fromHtml(\"<u>$this</u>\", Html.FROM_HTML_MODE_COMPACT)");
        textView.setText(fromHtml);
        // The whole root, not just the text, takes the click.
        titleViewHolder.binding.getRoot().setOnClickListener(new ClickDispatcher(callbacks, titleViewHolder, model));
      }
    } else if (blockItem instanceof BlockItem.Event) {
      // BannerViewHolder is only created for view type 28, the date and location layout.
      BannerViewHolder bannerViewHolder = holder instanceof BannerViewHolder ? (BannerViewHolder) holder : null;

      if (bannerViewHolder != null) {
        EventItem event = ((BlockItem.Event) blockItem).model;
        Intrinsics.checkNotNullParameter(event, "viewModel");
        bannerViewHolder.binding.location.setText(event.getLocation());
        bannerViewHolder.binding.time.setText(event.getTime());
      }
    } else if (blockItem instanceof BlockItem.Simple) {
      // ProgressViewHolder is only created for view type 27, the copy-text layout with a share
      // image beside a title and subtitle.
      ProgressViewHolder progressViewHolder = holder instanceof ProgressViewHolder ? (ProgressViewHolder) holder : null;

      if (progressViewHolder != null) {
        SimpleBlockItem model = ((BlockItem.Simple) blockItem).model;
        AppCompatActivity activity = this.context;
        Intrinsics.checkNotNullParameter(model, "viewModel");
        Intrinsics.checkNotNullParameter(activity, "activity");
        progressViewHolder.binding.title.setText(model.getBlock().getLabel());
        progressViewHolder.binding.subtitle.setText(model.getBlock().getValue());
        // The image view's listener is built from the activity and the whole model rather than
        // from the callbacks.
        progressViewHolder.binding.image.setOnClickListener(new ActionClickListener(activity, model));
      }
    } else if (blockItem instanceof BlockItem.Radio) {
      // DiscoveryViewHolder is only created for view type 22, the radio layout with a RadioGroup,
      // a title and a subtitle.
      DiscoveryViewHolder discoveryViewHolder = holder instanceof DiscoveryViewHolder ? (DiscoveryViewHolder) holder : null;

      if (discoveryViewHolder != null) {
        RadioViewModel model = ((BlockItem.Radio) blockItem).model;
        AppCompatActivity activity = this.context;
        RaceBlockCallbacks callbacks = this.callbacks;
        Intrinsics.checkNotNullParameter(model, "viewModel");
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        ((AppCompatTextView) discoveryViewHolder.binding.fourth).setText(model.getText());
        ((AppCompatTextView) discoveryViewHolder.binding.third).setText(model.getDescription());
        int index = 0;
        ((RadioGroup) discoveryViewHolder.binding.second).removeAllViews();
        for (RadioBlock.RadioItem option : model.getBlock().getOptions()) {
          int nextIndex = index + 1;
          // index only goes negative after counting past Integer.MAX_VALUE, and then
          // throwIndexOverflow throws. The throw null after it is never reached; it only ends the
          // branch.
          if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
          }
          RadioButton radioButton = new RadioButton(activity);
          radioButton.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
          // The tint is resolved through the app-wide context and the text color through
          // StringResources, so neither depends on the activity's theme lookups.
          radioButton.setButtonTintList(ColorStateList.valueOf(MyFerrariApp.getAppContext().getColor(R.color.bg_legal_consent_radio)));
          radioButton.setText(option.getLabel());
          radioButton.setTextColor(StringResources.getColor(R.color.white));
          // the option's position doubles as the button id
          radioButton.setId(index);
          ((RadioGroup) discoveryViewHolder.binding.second).addView(radioButton);
          index = nextIndex;
        }
        RadioGroup radioGroup = (RadioGroup) discoveryViewHolder.binding.second;
        // Set after the buttons exist, and replacing any earlier listener. Because ids equal
        // positions, the checked id is the option index. For example, with options A, B and C,
        // picking B reports id 1.
        radioGroup.setOnCheckedChangeListener(new OptionCheckedListener(model, callbacks, discoveryViewHolder));
      }
    } else if (blockItem instanceof BlockItem.InputField) {
      // ThumbnailHolder is only created for view type 23, the multichoice layout with a pick
      // button, a pick field, a title and a subtitle.
      ThumbnailHolder thumbnailHolder = holder instanceof ThumbnailHolder ? (ThumbnailHolder) holder : null;

      if (thumbnailHolder != null) {
        InputFieldViewModel model = ((BlockItem.InputField) blockItem).model;
        AppCompatActivity activity = this.context;
        RaceBlockCallbacks callbacks = this.callbacks;
        Intrinsics.checkNotNullParameter(model, "viewModel");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        ((AppCompatTextView) thumbnailHolder.binding.third).setText(model.getTitle());
        ((AppCompatTextView) thumbnailHolder.binding.second).setText(model.getDescription());
        ((AppCompatEditText) thumbnailHolder.binding.fourth).setHint(model.getPlaceholder());
        AppCompatButton appCompatButton = (AppCompatButton) thumbnailHolder.binding.first;
        // Only the pick button gets a listener; the listener holds the callbacks, this holder, the
        // model and the activity.
        appCompatButton.setOnClickListener(new ItemClickListener(callbacks, thumbnailHolder, model, activity));
      }
    } else if (blockItem instanceof BlockItem.Picker) {
      // ListRowHolder is only created for view type 24, the picker layout with an image, a title
      // and a subtitle.
      ListRowHolder listRowHolder = holder instanceof ListRowHolder ? (ListRowHolder) holder : null;

      if (listRowHolder != null) {
        PickerViewModel model = ((BlockItem.Picker) blockItem).model;
        RacePageViewModel raceBlockViewModel = this.raceBlockViewModel;
        AppCompatActivity context = this.context;
        Intrinsics.checkNotNullParameter(model, "viewModel");
        Intrinsics.checkNotNullParameter(raceBlockViewModel, "raceBlockViewModel");
        Intrinsics.checkNotNullParameter(context, "context");
        // The form handler is fetched twice, once for the car and once for the line-up item. With
        // no handler both are null, and titleFor, subtitleFor and imageFor receive those nulls.
        FormHandler formHandler = raceBlockViewModel.getFormHandler();
        Car car = formHandler == null ? null : formHandler.getCar();
        FormHandler lineUpFormHandler = raceBlockViewModel.getFormHandler();
        LineUpItem lineUpItem = lineUpFormHandler == null ? null : lineUpFormHandler.getLineUpItem();
        listRowHolder.binding.title.setText(model.titleFor(car, lineUpItem));
        listRowHolder.binding.subtitle.setText(model.subtitleFor(car, lineUpItem));
        AppCompatImageView appCompatImageView = listRowHolder.binding.image;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "viewBinding.image");
        // The image loader takes the activity here rather than a parent view, unlike the other
        // image branches.
        ImageLoader.loadImageWithContext(appCompatImageView, context, model.imageFor(car, lineUpItem));
      }
    } else if (blockItem instanceof BlockItem.Editorial) {
      // EditorialTextHolder is only created for view type 25, the editorial text layout with up to
      // five text views and three CTA buttons.
      EditorialTextHolder editorialTextHolder = holder instanceof EditorialTextHolder ? (EditorialTextHolder) holder : null;

      if (editorialTextHolder != null) {
        EditorialTextViewModel model = ((BlockItem.Editorial) blockItem).model;
        RaceBlockCallbacks callbacks = this.callbacks;
        Intrinsics.checkNotNullParameter(model, "viewModel");
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        // Each text view is hidden with GONE only when its value is null. An empty string counts
        // as present and leaves the view VISIBLE with no text.
        AppCompatTextView preTitleView = (AppCompatTextView) editorialTextHolder.binding.preTitle;
        preTitleView.setText(model.getPreTitle());
        preTitleView.setVisibility(model.getPreTitle() == null ? View.GONE : View.VISIBLE);
        AppCompatTextView titleView = (AppCompatTextView) editorialTextHolder.binding.title;
        titleView.setText(model.getTitle());
        titleView.setVisibility(model.getTitle() == null ? View.GONE : View.VISIBLE);
        AppCompatTextView subtitleView = (AppCompatTextView) editorialTextHolder.binding.subtitle;
        subtitleView.setText(model.getSubtitle());
        subtitleView.setVisibility(model.getSubtitle() == null ? View.GONE : View.VISIBLE);
        AppCompatTextView descriptionView = (AppCompatTextView) editorialTextHolder.binding.description;
        descriptionView.setText(model.getDescription());
        descriptionView.setVisibility(model.getDescription() == null ? View.GONE : View.VISIBLE);
        AppCompatTextView chapterView = (AppCompatTextView) editorialTextHolder.binding.chapter;
        chapterView.setText(model.getChapter());
        chapterView.setVisibility(model.getChapter() == null ? View.GONE : View.VISIBLE);
        // Each of the three CTAs follows the same steps: text from the Cta's content, GONE when
        // the Cta or its content is null, and a listener set in every case. The three listeners
        // differ only in the index passed, 0, 1 or 2.
        AppCompatButton ctaButton = (AppCompatButton) editorialTextHolder.binding.cta;
        EditorialTextBlock.Cta cta = model.getBlock().getCta();
        String content = cta == null ? null : cta.getContent();
        ctaButton.setText(content);
        AppCompatButton ctaVisibilityButton = (AppCompatButton) editorialTextHolder.binding.cta;
        EditorialTextBlock.Cta ctaForVisibility = model.getBlock().getCta();
        ctaVisibilityButton.setVisibility((ctaForVisibility != null ? ctaForVisibility.getContent() : null) == null ? View.GONE : View.VISIBLE);
        AppCompatButton ctaClickButton = (AppCompatButton) editorialTextHolder.binding.cta;
        ctaClickButton.setOnClickListener(new CtaClickListener(model, callbacks, editorialTextHolder, 0));
        // Second CTA, same rules as the first, with index 1.
        AppCompatButton cta2Button = (AppCompatButton) editorialTextHolder.binding.cta2;
        EditorialTextBlock.Cta cta2 = model.getBlock().getCta2();
        String content2 = cta2 == null ? null : cta2.getContent();
        cta2Button.setText(content2);
        AppCompatButton cta2VisibilityButton = (AppCompatButton) editorialTextHolder.binding.cta2;
        EditorialTextBlock.Cta cta2ForVisibility = model.getBlock().getCta2();
        cta2VisibilityButton.setVisibility((cta2ForVisibility != null ? cta2ForVisibility.getContent() : null) == null ? View.GONE : View.VISIBLE);
        AppCompatButton cta2ClickButton = (AppCompatButton) editorialTextHolder.binding.cta2;
        cta2ClickButton.setOnClickListener(new CtaClickListener(model, callbacks, editorialTextHolder, 1));
        // Third CTA, same rules, with index 2.
        AppCompatButton cta3Button = (AppCompatButton) editorialTextHolder.binding.cta3;
        EditorialTextBlock.Cta cta3 = model.getBlock().getCta3();
        String content3 = cta3 == null ? null : cta3.getContent();
        cta3Button.setText(content3);
        AppCompatButton cta3VisibilityButton = (AppCompatButton) editorialTextHolder.binding.cta3;
        EditorialTextBlock.Cta cta3ForVisibility = model.getBlock().getCta3();
        cta3VisibilityButton.setVisibility((cta3ForVisibility != null ? cta3ForVisibility.getContent() : null) == null ? View.GONE : View.VISIBLE);
        AppCompatButton cta3ClickButton = (AppCompatButton) editorialTextHolder.binding.cta3;
        cta3ClickButton.setOnClickListener(new CtaClickListener(model, callbacks, editorialTextHolder, 2));
      }
    } else if (blockItem instanceof BlockItem.Playlist) {
      // ItemViewHolder is only created for view type 26, the image carousel layout with a pager
      // and a circle indicator.
      ItemViewHolder itemViewHolder = holder instanceof ItemViewHolder ? (ItemViewHolder) holder : null;

      if (itemViewHolder != null) {
        PlaylistItem playlistItem = ((BlockItem.Playlist) blockItem).model;
        AppCompatActivity activity = this.context;
        FragmentManager fragmentManager = this.fragmentManager;
        Intrinsics.checkNotNullParameter(playlistItem, "viewModel");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        // Nothing is set on the holder here. loadData is handed a PlaylistDataCallback holding the
        // activity, this holder and the fragment manager, and the holder is filled only through
        // that callback.
        playlistItem.loadData(new PlaylistDataCallback(activity, itemViewHolder, fragmentManager));
      }
    } else {
      // Any item that matches none of the branches above lands here and shows its type's name.
      PlaceholderViewHolder placeholderViewHolder = holder instanceof PlaceholderViewHolder ? (PlaceholderViewHolder) holder : null;

      if (placeholderViewHolder != null) {
        String name = blockItem.type.name();
        Intrinsics.checkNotNullParameter(name, "title");
        // The enum constant's name is wrapped in brackets with two spaces on each side. For
        // example, a type named FOO shows as "[  FOO  ]".
        placeholderViewHolder.binding.text.setText("[  " + name + "  ]");
      }
    }
  }

  /**
   * position here receives the view type from getItemViewType, not an adapter position. Each
   * layout is inflated against the parent without attaching, then its required children are looked
   * up by id, and the first missing one throws a NullPointerException naming that id. Some numbers
   * share a layout: 2, 5 and 16 give the button row; 3 and 13 the campaign cover; 10 and 12 a
   * MultiBinding. Types 19, 20, 21 and any number above 28 get the placeholder layout.
   */
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
    Intrinsics.checkNotNullParameter(viewGroup, "parent");
    if (position == 0) {
      // attachToRoot is false because RecyclerView attaches rows itself. The parent is passed only
      // so the root's layout params are resolved against it.
      View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_race_blocks_spacer, viewGroup, false);
      AppCompatImageView separator = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.separator);
      if (separator != null) {
        return new CalendarViewHolder(new CategoryFilterBinding((ConstraintLayout) inflate, separator));
      }
      throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.separator)));
    } else if (position == 1) {
      View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_race_blocks_title, viewGroup, false);
      // missingId is set to each id just before that id is looked up, so after a failed lookup it
      // holds exactly the missing view. For example, if subtitle exists but title does not, the
      // exception names the title id.
      int missingId = R.id.subtitle;
      AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.subtitle);
      if (subtitle != null) {
        missingId = com.lokalise.sdk.R.id.title;
        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(inflate, com.lokalise.sdk.R.id.title);
        if (title != null) {
          return new CarouselViewHolder(new TextPairBinding((ConstraintLayout) inflate, subtitle, title, 1));
        }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    } else if (position == 2 || position == 16 || position == 5) {
      View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_race_blocks_button, viewGroup, false);
      AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.button);
      if (button != null) {
        return new ButtonViewHolder(new CategoryFilterBinding((ConstraintLayout) inflate, button));
      }
      throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.button)));
    } else if (position == 4) {
      View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_race_blocks_button_image, viewGroup, false);
      int missingId = R.id.gradient_view;
      RoundedImageView gradientView = (RoundedImageView) ViewBindings.findChildViewById(inflate, R.id.gradient_view);
      if (gradientView != null) {
        missingId = R.id.img;
        RoundedImageView image = (RoundedImageView) ViewBindings.findChildViewById(inflate, R.id.img);
        if (image != null) {
          ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
          missingId = com.lokalise.sdk.R.id.title;
          AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(inflate, com.lokalise.sdk.R.id.title);
          if (title != null) {
            return new HeaderViewHolder(new ScreenBinding(constraintLayout, gradientView, image, constraintLayout, title));
          }
        }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    } else if (position == 6) {
      View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_race_blocks_square_cta, viewGroup, false);
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler);
      if (recyclerView != null) {
        return new RaceBlockViewHolder(new ListRowBinding((ConstraintLayout) inflate, recyclerView, 1));
      }
      throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.recycler)));
    } else if (position == 7) {
      View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_race_blocks_multiple_image2, viewGroup, false);
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler);
      if (recyclerView != null) {
        return new ImageGridHolder(new ListRowBinding((ConstraintLayout) inflate, recyclerView, 0));
      }
      throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.recycler)));
    } else if (position == 8) {
      View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_race_blocks_agenda, viewGroup, false);
      int missingId = R.id.recycler;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler);
      if (recyclerView != null) {
        missingId = com.lokalise.sdk.R.id.title;
        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(inflate, com.lokalise.sdk.R.id.title);
        if (title != null) {
          missingId = R.id.title_add;
          AppCompatTextView titleAdd = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.title_add);
          if (titleAdd != null) {
            return new AgendaHolder(new RecyclerTextsBinding((ConstraintLayout) inflate, recyclerView, title, titleAdd, 0));
          }
        }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    } else if (position == 9) {
      View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_race_blocks_media, viewGroup, false);
      // The media layout needs nine children, and whichever is absent first is the one named in
      // the exception.
      int missingId = R.id.btn_cancel;
      AppCompatButton btnCancel = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btn_cancel);
      if (btnCancel != null) {
        missingId = R.id.btn_download;
        AppCompatButton btnDownload = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btn_download);
        if (btnDownload != null) {
          missingId = R.id.btn_select;
          AppCompatButton btnSelect = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btn_select);
          if (btnSelect != null) {
            missingId = R.id.btn_select_all;
            AppCompatButton btnSelectAll = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btn_select_all);
            if (btnSelectAll != null) {
              missingId = R.id.download_container;
              LinearLayout downloadContainer = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.download_container);
              if (downloadContainer != null) {
                missingId = R.id.header_container;
                ConstraintLayout headerContainer = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.header_container);
                if (headerContainer != null) {
                  missingId = R.id.main_container;
                  LinearLayout mainContainer = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.main_container);
                  if (mainContainer != null) {
                    missingId = R.id.recycler;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler);
                    if (recyclerView != null) {
                      missingId = com.lokalise.sdk.R.id.title;
                      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(inflate, com.lokalise.sdk.R.id.title);
                      if (title != null) {
                        return new MediaGridHolder(new ServiceListBinding((ConstraintLayout) inflate, btnCancel, btnDownload, btnSelect, btnSelectAll, downloadContainer, headerContainer, mainContainer, recyclerView, title));
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    } else if (position == 10) {
      // Types 10 and 12 inflate through MultiBinding.inflate instead of a manual lookup and both
      // produce a ShowcaseViewHolder.
      MultiBinding binding = MultiBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
      return new ShowcaseViewHolder(binding);
    } else if (position == 11) {
      View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_race_blocks_editorial_media, viewGroup, false);
      int missingId = R.id.bgImageView;
      AppCompatImageView bgImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.bgImageView);
      if (bgImageView != null) {
        missingId = com.lokalise.sdk.R.id.title;
        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(inflate, com.lokalise.sdk.R.id.title);
        if (title != null) {
          return new SectionViewHolder(new CalendarMediaBinding((ConstraintLayout) inflate, bgImageView, title, 3));
        }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    } else if (position == 12) {
      MultiBinding binding = MultiBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
      return new ShowcaseViewHolder(binding);
    } else if (position == 13 || position == 3) {
      View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_race_blocks_campaign_cover, viewGroup, false);
      int missingId = R.id.bottom_divider;
      // Eleven children are required here. The four label views are looked up as plain View, so
      // any view class is accepted for them.
      AppCompatImageView bottomDivider = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.bottom_divider);
      if (bottomDivider != null) {
        missingId = R.id.bottom_label;
        View bottomLabel = ViewBindings.findChildViewById(inflate, R.id.bottom_label);
        if (bottomLabel != null) {
          missingId = R.id.cover;
          AppCompatImageView cover = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.cover);
          if (cover != null) {
            missingId = R.id.end_label;
            View endLabel = ViewBindings.findChildViewById(inflate, R.id.end_label);
            if (endLabel != null) {
              missingId = R.id.gradient;
              AppCompatImageView gradient = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.gradient);
              if (gradient != null) {
                missingId = R.id.gradient2;
                AppCompatImageView gradient2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.gradient2);
                if (gradient2 != null) {
                  missingId = R.id.header_divider;
                  AppCompatImageView headerDivider = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.header_divider);
                  if (headerDivider != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    missingId = R.id.player;
                    VideoLayout videoLayout = (VideoLayout) ViewBindings.findChildViewById(inflate, R.id.player);
                    if (videoLayout != null) {
                      missingId = R.id.start_label;
                      View startLabel = ViewBindings.findChildViewById(inflate, R.id.start_label);
                      if (startLabel != null) {
                        missingId = com.lokalise.sdk.R.id.title;
                        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(inflate, com.lokalise.sdk.R.id.title);
                        if (title != null) {
                          missingId = R.id.top_label;
                          View topLabel = ViewBindings.findChildViewById(inflate, R.id.top_label);
                          if (topLabel != null) {
                            missingId = R.id.txt_header;
                            AppCompatTextView txtHeader = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.txt_header);
                            if (txtHeader != null) {
                              // The root ConstraintLayout is passed twice, once as the binding's
                              // root and once in a child slot.
                              return new VideoViewHolder(new TitleSubtitleBinding(constraintLayout, bottomDivider, bottomLabel, cover, endLabel, gradient, gradient2, headerDivider, constraintLayout, videoLayout, startLabel, title, topLabel, txtHeader));
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    } else if (position == 14) {
      View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_race_blocks_editorial_data, viewGroup, false);
      int missingId = R.id.recycler;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler);
      if (recyclerView != null) {
        missingId = R.id.subtitle;
        AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.subtitle);
        if (subtitle != null) {
          missingId = com.lokalise.sdk.R.id.title;
          AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(inflate, com.lokalise.sdk.R.id.title);
          if (title != null) {
            return new EditorialViewHolder(new RecyclerTextsBinding((ConstraintLayout) inflate, recyclerView, subtitle, title, 1));
          }
        }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    } else if (position == 15) {
      View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_race_blocks_slider_circuit, viewGroup, false);
      int missingId = R.id.indicator;
      CircleIndicator circleIndicator = (CircleIndicator) ViewBindings.findChildViewById(inflate, R.id.indicator);
      if (circleIndicator != null) {
        missingId = R.id.pager;
        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(inflate, R.id.pager);
        if (viewPager != null) {
          return new SliderViewHolder(new PhotoGalleryBinding((ConstraintLayout) inflate, circleIndicator, viewPager, 1));
        }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    } else if (position == 17) {
      View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_race_blocks_text, viewGroup, false);
      int missingId = R.id.subtitle;
      AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.subtitle);
      if (subtitle != null) {
        missingId = R.id.til_text;
        TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.til_text);
        if (textInputLayout != null) {
          missingId = com.lokalise.sdk.R.id.title;
          AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(inflate, com.lokalise.sdk.R.id.title);
          if (title != null) {
            missingId = R.id.txt_text;
            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.txt_text);
            if (textInputEditText != null) {
              return new TextViewHolder(new ScreenBinding((ConstraintLayout) inflate, subtitle, textInputLayout, title, textInputEditText));
            }
          }
        }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    } else if (position == 18) {
      View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_race_blocks_link, viewGroup, false);
      AppCompatTextView link = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.link);
      if (link != null) {
        return new TitleViewHolder(new LinkBinding((ConstraintLayout) inflate, link, 4));
      }
      throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.link)));
    } else if (position == 27) {
      View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_race_blocks_text_copy, viewGroup, false);
      int missingId = R.id.btn_share;
      AppCompatImageView btnShare = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.btn_share);
      if (btnShare != null) {
        missingId = R.id.subtitle;
        AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.subtitle);
        if (subtitle != null) {
          missingId = com.lokalise.sdk.R.id.title;
          AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(inflate, com.lokalise.sdk.R.id.title);
          if (title != null) {
            return new ProgressViewHolder(new CarConfigurationBinding((ConstraintLayout) inflate, btnShare, subtitle, title, 2));
          }
        }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    } else if (position == 28) {
      View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_race_blocks_date_and_location, viewGroup, false);
      int missingId = R.id.ic_location;
      AppCompatImageView icLocation = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ic_location);
      if (icLocation != null) {
        missingId = R.id.ic_time;
        AppCompatImageView icTime = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ic_time);
        if (icTime != null) {
          missingId = R.id.location;
          AppCompatTextView location = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.location);
          if (location != null) {
            missingId = com.lokalise.sdk.R.id.time;
            AppCompatTextView time = (AppCompatTextView) ViewBindings.findChildViewById(inflate, com.lokalise.sdk.R.id.time);
            if (time != null) {
              return new BannerViewHolder(new TitleSubtitleBinding((ConstraintLayout) inflate, icLocation, icTime, location, time, 1));
            }
          }
        }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    } else if (position == 22) {
      View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_race_blocks_radio, viewGroup, false);
      int missingId = com.lokalise.sdk.R.id.radio;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(inflate, com.lokalise.sdk.R.id.radio);
      if (radioGroup != null) {
        missingId = R.id.subtitle;
        AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.subtitle);
        if (subtitle != null) {
          missingId = com.lokalise.sdk.R.id.title;
          AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(inflate, com.lokalise.sdk.R.id.title);
          if (title != null) {
            return new DiscoveryViewHolder(new MultiBinding((ConstraintLayout) inflate, radioGroup, subtitle, title));
          }
        }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    } else if (position == 23) {
      View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_race_blocks_multichoice, viewGroup, false);
      int missingId = R.id.btn_pick;
      AppCompatButton btnPick = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btn_pick);
      if (btnPick != null) {
        missingId = R.id.subtitle;
        AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.subtitle);
        if (subtitle != null) {
          missingId = com.lokalise.sdk.R.id.title;
          AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(inflate, com.lokalise.sdk.R.id.title);
          if (title != null) {
            missingId = R.id.txt_pick;
            AppCompatEditText txtPick = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.txt_pick);
            if (txtPick != null) {
              return new ThumbnailHolder(new ScreenBinding((ConstraintLayout) inflate, btnPick, subtitle, title, txtPick));
            }
          }
        }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    } else if (position == 24) {
      View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_race_blocks_picker, viewGroup, false);
      int missingId = com.lokalise.sdk.R.id.image;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(inflate, com.lokalise.sdk.R.id.image);
      if (image != null) {
        missingId = R.id.subtitle;
        AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.subtitle);
        if (subtitle != null) {
          missingId = com.lokalise.sdk.R.id.title;
          AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(inflate, com.lokalise.sdk.R.id.title);
          if (title != null) {
            return new ListRowHolder(new CarConfigurationBinding((ConstraintLayout) inflate, image, subtitle, title, 1));
          }
        }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    } else if (position == 25) {
      View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_race_blocks_editorial_text, viewGroup, false);
      int missingId = R.id.chapter;
      AppCompatTextView chapter = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.chapter);
      if (chapter != null) {
        missingId = R.id.cta;
        AppCompatButton cta = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.cta);
        if (cta != null) {
          missingId = R.id.cta2;
          AppCompatButton cta2 = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.cta2);
          if (cta2 != null) {
            missingId = R.id.cta3;
            AppCompatButton cta3 = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.cta3);
            if (cta3 != null) {
              missingId = R.id.description;
              AppCompatTextView description = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.description);
              if (description != null) {
                missingId = R.id.pretitle;
                AppCompatTextView pretitle = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.pretitle);
                if (pretitle != null) {
                  missingId = R.id.subtitle;
                  AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.subtitle);
                  if (subtitle != null) {
                    missingId = com.lokalise.sdk.R.id.title;
                    AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(inflate, com.lokalise.sdk.R.id.title);
                    if (title != null) {
                      return new EditorialTextHolder(new ContactDeveloperBinding((ConstraintLayout) inflate, chapter, cta, cta2, cta3, description, pretitle, subtitle, title));
                    }
                  }
                }
              }
            }
          }
        }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    } else {
      // Any type reaching this point other than 26 gets the development placeholder; only 26
      // builds the image carousel below.
      if (position != 26) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_race_blocks_dev_placeholder, viewGroup, false);
        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(inflate, com.lokalise.sdk.R.id.title);
        if (title != null) {
          return new PlaceholderViewHolder(new LinkBinding((ConstraintLayout) inflate, title, 3));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(com.lokalise.sdk.R.id.title)));
      }
      View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_race_blocks_image_carousel, viewGroup, false);
      int missingId = R.id.indicator;
      CircleIndicator circleIndicator = (CircleIndicator) ViewBindings.findChildViewById(inflate, R.id.indicator);
      if (circleIndicator != null) {
        missingId = R.id.pager;
        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(inflate, R.id.pager);
        if (viewPager != null) {
          return new ItemViewHolder(new PhotoGalleryBinding((ConstraintLayout) inflate, circleIndicator, viewPager, 0));
        }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
  }

  @Override
  public int getItemCount() {
    // One row per list entry; an empty list shows no rows.
    return this.items.size();
  }

  @Override
  public long getItemId(int position) {
    // Ids equal positions, so an item's id changes whenever entries before it are inserted or
    // removed. These ids mark slots, not content.
    return (long) position;
  }

  /**
   * @param elements List of elements that are added to the adapter
   * @param callbacks Callbacks for handling user actions on the blocks.
   */
  @SuppressWarnings("unchecked")
  public RaceBlocksAdapter(List<? extends BlockItem> elements, RaceBlockCallbacks callbacks, AppCompatActivity context, FragmentManager fragmentManager, RacePageViewModel raceBlockViewModel) {
    // Only elements and callbacks are checked here. The activity, fragment manager and view model
    // are checked in the bind branches that use them, so a null one fails only when such a block
    // is bound.
    Intrinsics.checkNotNullParameter(elements, "elements");
    Intrinsics.checkNotNullParameter(callbacks, "callbacks");
    // The unchecked cast only widens the element type. The list is stored as given, not copied, so
    // later changes the caller makes to it are seen by the adapter.
    this.items = (List<BlockItem>) elements;
    this.callbacks = callbacks;
    this.context = context;
    this.fragmentManager = fragmentManager;
    this.raceBlockViewModel = raceBlockViewModel;
  }
}
