/*
 * Hosts a page built from content blocks. A BlockAdapter is created with twelve callback objects,
 * one for each kind of user action on a block, and each callback turns its action into a router
 * call, a form-handler call or a new screen. Link, text, collapsible, calendar, media and circuit
 * taps all end in getRouter().onItemClick with an entry looked up in items and with sectionId. For
 * that reason, items must match what the adapter renders, position for position, before any tap
 * arrives. The form callbacks (picker, email, radio and back) act only when getViewModel() returns
 * a non-null form handler, and media saving starts one coroutine per image on the IO dispatcher.
 */
package app.ui;

import android.content.Intent;

import app.blocks.CalendarBlockViewModel;
import app.blocks.CircuitItemViewModel;
import app.blocks.CollapsibleViewModel;
import app.blocks.EditorialTextViewModel;
import app.blocks.HeadingItem;
import app.blocks.InputFieldViewModel;
import app.blocks.LabelItem;
import app.blocks.LinkTextViewModel;
import app.blocks.LinkViewModel;
import app.blocks.MediaItemViewModel2;
import app.model2.FormHandler;
import app.model2.RadioBlock;
import it.renrodex.myferrari.activity.PreviewActivity;
import it.renrodex.myferrari.activity.VideoPlayerActivity;
import it.renrodex.myferrari.model.raceBlocks.viewModels.MediaItemViewModel;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import adapters2.BlockActionHandler;
import raceblock.BlockAdapter;
import adapters2.BlockItem;
import app.viewmodel.RacePageViewModel;

import java.util.List;

/**
 * router and viewModel have to be assigned from outside before any callback or back press runs,
 * because their getters throw while they are null.
 */
public class BaseRaceBlockActivity extends BaseActivity {
    public static final int NO_POSITION = 0;

    /**
     * Stays null until outside code sets it; getRouter() is the checked way to read it.
     */
    public BlockActionHandler router;
    /**
     * Stays null until outside code sets it; getViewModel() is the checked way to read it.
     */
    public RacePageViewModel viewModel;
    /**
     * Starts as the shared empty list, so every callback that calls items.get(i) throws
     * IndexOutOfBoundsException until setItems supplies the rendered blocks.
     */
    public List<? extends BlockItem> items = EmptyList.INSTANCE;

    /**
     * Passed unchanged with every onItemClick call; nothing in this class assigns it, so it is
     * null unless set elsewhere.
     */
    public String sectionId;

    /**
     * Built as a field initializer, so all callbacks are bound to this activity instance at
     * construction, before onCreate; the argument order must match the BlockAdapter constructor's
     * parameters.
     */
    public BlockAdapter adapter =
            new BlockAdapter(
                    new LinkClickCallback(),
                    new LinkTextClickCallback(),
                    new CollapsibleClickCallback(),
                    new CalendarClickCallback(),
                    new PdfOpenCallback(),
                    new MediaItemClickCallback(),
                    new CircuitItemClickCallback(),
                    new MediaPreviewCallback(),
                    new MediaSaveCallback(),
                    new PickerTapCallback(),
                    new EmailUpdateCallback(),
                    new RadioSelectionCallback());

    /**
     * When the page holds a form, steps the form back one step first; pages without a form handler
     * go straight to the final call. super.onBackPressed is not called here.
     */
    @Override
    public void onBackPressed() {
        FormHandler formHandler = getViewModel().getFormHandler();
        if (formHandler != null) {
            formHandler.prepareForPreviousStep();
        }

        // Runs on every back press, after any form rewind.
        k.b();
    }

    /**
     * Returns the router, or throws UninitializedPropertyAccessException naming "router" if it was
     * never set; the throw null after that call is never reached.
     */
    public final BlockActionHandler getRouter() {
        BlockActionHandler blockActionHandler = this.router;
        if (blockActionHandler != null) {
            return blockActionHandler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("router");
        throw null;
    }

    /**
     * Returns the view model, or throws UninitializedPropertyAccessException naming "viewModel";
     * form callbacks and onBackPressed all go through here.
     */
    public final RacePageViewModel getViewModel() {
        RacePageViewModel racePageViewModel = this.viewModel;
        if (racePageViewModel != null) {
            return racePageViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    /**
     * Receives (position, LinkViewModel) from the adapter; the view model is only null-checked,
     * and the block to open is looked up by position in items.
     */
    public final class LinkClickCallback extends Lambda implements Function2 {
        public LinkClickCallback() {
            super(2);
        }

        /**
         * Generic entry point: unboxes the position from a Number, casts the second argument and
         * delegates; a value of another type throws ClassCastException here.
         */
        @Override
        public Object invoke(Object obj, Object p2) {
            invoke(((Number) obj).intValue(), (LinkViewModel) p2);
            return Unit.INSTANCE;
        }

        public final void invoke(int i, LinkViewModel linkViewModel) {
            // Fails fast on a null view model, even though the value is not used afterwards.
            Intrinsics.checkNotNullParameter(linkViewModel, "$noName_1");
            // The same position is both the list index and the reported position; a tap on the
            // third block, for example, sends items.get(2), 2 and sectionId.
            getRouter().onItemClick(items.get(i), i, sectionId);
        }
    }

    /**
     * Routes exactly like LinkClickCallback; only the view-model type of the second argument
     * differs.
     */
    public final class LinkTextClickCallback extends Lambda implements Function2 {
        public LinkTextClickCallback() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object p2) {
            invoke(((Number) obj).intValue(), (LinkTextViewModel) p2);
            return Unit.INSTANCE;
        }

        public final void invoke(int i, LinkTextViewModel linkTextViewModel) {
            Intrinsics.checkNotNullParameter(linkTextViewModel, "$noName_1");
            getRouter().onItemClick(items.get(i), i, sectionId);
        }
    }

    /**
     * Same routing as the link callbacks, for collapsible blocks.
     */
    public final class CollapsibleClickCallback extends Lambda implements Function2 {
        public CollapsibleClickCallback() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object p2) {
            invoke(((Number) obj).intValue(), (CollapsibleViewModel) p2);
            return Unit.INSTANCE;
        }

        public final void invoke(int i, CollapsibleViewModel collapsibleViewModel) {
            Intrinsics.checkNotNullParameter(collapsibleViewModel, "$noName_1");
            getRouter().onItemClick(items.get(i), i, sectionId);
        }
    }

    /**
     * Same routing as the link callbacks, for calendar blocks.
     */
    public final class CalendarClickCallback extends Lambda implements Function2 {
        public CalendarClickCallback() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object p2) {
            invoke(((Number) obj).intValue(), (CalendarBlockViewModel) p2);
            return Unit.INSTANCE;
        }

        public final void invoke(int i, CalendarBlockViewModel calendarBlockViewModel) {
            Intrinsics.checkNotNullParameter(calendarBlockViewModel, "$noName_1");
            getRouter().onItemClick(items.get(i), i, sectionId);
        }
    }

    /**
     * Ignores the position and the text view model; only the path string reaches the router.
     */
    public final class PdfOpenCallback extends Lambda implements Function3 {
        public PdfOpenCallback() {
            super(3);
        }

        @Override
        public Object invoke(Object i, Object editorialTextViewModel, Object o2) {
            invoke(((Number) i).intValue(), (EditorialTextViewModel) editorialTextViewModel, (String) o2);
            return Unit.INSTANCE;
        }

        public final void invoke(int i, EditorialTextViewModel editorialTextViewModel, String str) {
            Intrinsics.checkNotNullParameter(editorialTextViewModel, "$noName_1");
            // A null path throws before openPdf is called.
            Intrinsics.checkNotNullParameter(str, "path");
            getRouter().openPdf(str);
        }
    }

    /**
     * Takes two numbers: the first selects the block in items, the second is passed on as the
     * position.
     */
    public final class MediaItemClickCallback extends Lambda implements Function3 {
        public MediaItemClickCallback() {
            super(3);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
            invoke(((Number) p1).intValue(), ((Number) p2).intValue(), (MediaItemViewModel2) p3);
            return Unit.INSTANCE;
        }

        public final void invoke(int i, int p2, MediaItemViewModel2 mediaItemViewModel2) {
            Intrinsics.checkNotNullParameter(mediaItemViewModel2, "$noName_2");
            // Unlike the link callbacks, the block and the reported position come from different
            // arguments; i=4 with p2=1, for example, sends items.get(4) with position 1.
            getRouter().onItemClick(items.get(i), p2, sectionId);
        }
    }

    /**
     * Uses the same two-number scheme as MediaItemClickCallback, for circuit blocks.
     */
    public final class CircuitItemClickCallback extends Lambda implements Function3 {
        public CircuitItemClickCallback() {
            super(3);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
            invoke(((Number) p1).intValue(), ((Number) p2).intValue(), (CircuitItemViewModel) p3);
            return Unit.INSTANCE;
        }

        public final void invoke(int i, int p2, CircuitItemViewModel circuitItemViewModel) {
            Intrinsics.checkNotNullParameter(circuitItemViewModel, "$noName_2");
            getRouter().onItemClick(items.get(i), p2, sectionId);
        }
    }

    /**
     * Opens one media item full screen, with the screen chosen by isVideo; both positions are
     * ignored and both branches pass createActivityTransitionBundle(activity) as launch options.
     */
    public final class MediaPreviewCallback extends Lambda implements Function3 {
        public MediaPreviewCallback() {
            super(3);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
            invoke(((Number) p1).intValue(), ((Number) p2).intValue(), (MediaItemViewModel) p3);
            return Unit.INSTANCE;
        }

        public final void invoke(int noName_0, int noName_1, MediaItemViewModel viewModel) {
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            // A video goes to VideoPlayerActivity, with its download URL as the "video" extra.
            if (viewModel.isVideo()) {
                BaseRaceBlockActivity activity = BaseRaceBlockActivity.this;
                String videoURL = viewModel.getDownloadURL();
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(videoURL, "videoURL");
                Intent intent = new Intent(activity, VideoPlayerActivity.class);
                intent.putExtra("video", videoURL);
                activity.startActivity(intent, createActivityTransitionBundle(activity));
            } else {
                BaseRaceBlockActivity activity = BaseRaceBlockActivity.this;
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                Intent intent = new Intent(activity, PreviewActivity.class);
                // A non-video item is not put in the intent; it is stored in the static
                // MediaItemHolder.current just before the launch.
                MediaItemHolder.current = viewModel;
                activity.startActivity(intent, createActivityTransitionBundle(activity));
            }
        }
    }

    /**
     * Saves a list of images: shows the progress HUD once, then starts one SaveImageCoroutine per
     * item, each given the list's last item as a reference for deciding who dismisses the HUD.
     */
    public final class MediaSaveCallback extends Lambda implements Function2 {
        public MediaSaveCallback() {
            super(2);
        }

        @Override
        public Object invoke(Object i, Object o2) {
            invoke(((Number) i).intValue(), (List<? extends MediaItemViewModel>) (List) o2);
            return Unit.INSTANCE;
        }

        public final void invoke(int i, List<? extends MediaItemViewModel> list) {
            Intrinsics.checkNotNullParameter(list, "viewModels");
            // An empty list does nothing at all, so no HUD is shown without a coroutine to close
            // it, and last() is never called on an empty list.
            if (!list.isEmpty()) {
                BaseRaceBlockActivity.this.showProgressHud();
                // Taken once before the loop; for [a, b, c], for example, every coroutine receives
                // c as its reference item.
                MediaItemViewModel mediaItemViewModel = (MediaItemViewModel) kotlin.collections.CollectionsKt.last(list);
                BaseRaceBlockActivity activity = BaseRaceBlockActivity.this;
                for (MediaItemViewModel mediaItemViewModel2 : list) {
                    SaveImageCoroutine coroutine = new SaveImageCoroutine(activity, mediaItemViewModel2, mediaItemViewModel, null);
                    // Each launch gets a fresh IO-dispatcher scope that is not kept, so the saves
                    // run concurrently, can finish in any order, and nothing here cancels them.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
                }
            }
        }
    }

    /**
     * Forwards the tapped field's block id, plus the activity the adapter supplies, to the form
     * handler; does nothing on pages without a form.
     */
    public final class PickerTapCallback extends Lambda implements Function3 {
        public PickerTapCallback() {
            super(3);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
            invoke(((Number) p1).intValue(), (InputFieldViewModel) p2, (androidx.appcompat.app.AppCompatActivity) p3);
            return Unit.INSTANCE;
        }

        public final void invoke(int i, InputFieldViewModel inputFieldViewModel, androidx.appcompat.app.AppCompatActivity activity) {
            Intrinsics.checkNotNullParameter(inputFieldViewModel, "cell");
            Intrinsics.checkNotNullParameter(activity, "activity");
            FormHandler formHandler = getViewModel().getFormHandler();
            if (formHandler != null) {
                formHandler.didTapPicker(inputFieldViewModel.getBlock().getId(), activity);
            }
        }
    }

    /**
     * Forwards edited email text, keyed by the heading cell's block id, to the form handler.
     */
    public final class EmailUpdateCallback extends Lambda implements Function3 {
        public EmailUpdateCallback() {
            super(3);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
            invoke(((Number) p1).intValue(), (HeadingItem) p2, (String) p3);
            return Unit.INSTANCE;
        }

        /**
         * Only the cell is null-checked; str reaches didUpdateEmail exactly as received, null
         * included.
         */
        public final void invoke(int i, HeadingItem headingItem, String str) {
            Intrinsics.checkNotNullParameter(headingItem, "cell");
            FormHandler formHandler = getViewModel().getFormHandler();
            if (formHandler != null) {
                formHandler.didUpdateEmail(headingItem.getBlock().getId(), str);
            }
        }
    }

    /**
     * Forwards the chosen radio item, keyed by the label cell's block id, to the form handler;
     * both arguments must be non-null.
     */
    public final class RadioSelectionCallback extends Lambda implements Function3 {
        public RadioSelectionCallback() {
            super(3);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
            invoke(((Number) p1).intValue(), (LabelItem) p2, (RadioBlock.RadioItem) p3);
            return Unit.INSTANCE;
        }

        public final void invoke(int i, LabelItem labelItem, RadioBlock.RadioItem radioItem) {
            Intrinsics.checkNotNullParameter(labelItem, "cell");
            Intrinsics.checkNotNullParameter(radioItem, "value");
            FormHandler formHandler = getViewModel().getFormHandler();
            if (formHandler != null) {
                formHandler.didUpdateRadioSelection(labelItem.getBlock().getId(), radioItem);
            }
        }
    }

    /**
     * Replaces the list the callbacks index into; adapter positions go straight into it, so it has
     * to line up with what the adapter shows, and a null list throws.
     */
    public final void setItems(List<? extends BlockItem> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.items = list;
    }
}
