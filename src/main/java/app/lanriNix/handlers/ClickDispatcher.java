/*
 * Routes clicks from welcome, configuration, news, block-list, media-grid and race-block views
 * through one View.OnClickListener class. Each constructor stores its three arguments in
 * ref1..ref3 and fixes kind to its own value from 0 to 11. onClick switches on kind, casts the
 * references back to that constructor's parameter types, and then either invokes a callback or
 * starts an activity. Argument order differs between constructors: the holder is ref1 for kind 1
 * but ref2 for kind 5, so each case's casts must match the constructor that sets its kind.
 */
package app.lanriNix.handlers;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ConfigurationsAdapter;
import adapters.NewsAdapter;
import adapters.NewsBoxAdapter;

import adapters2.AdapterCallbacks;
import adapters2.ButtonViewHolder;
import adapters2.HeaderViewHolder;
import adapters2.MediaGridHolder;
import adapters2.RaceBlockViewHolder;
import adapters2.TitleViewHolder;

import it.renrodex.myferrari.activity.InitActivity;
import it.renrodex.myferrari.activity.lanriNix.FRProfileActivity;
import it.renrodex.myferrari.activity.lanriNix.FRWelcomeActivity;
import it.renrodex.myferrari.model.raceBlocks.viewModels.MediaItemViewModel;
import it.renrodex.myferrari.model.viewModels.ConfigurationCellViewModel;

import app.model.ProfileFastGet;

import java.util.ArrayList;
import java.util.List;

import app.blocks.CalendarBlockViewModel;
import app.blocks.CollapsibleViewModel;
import app.blocks.LinkTextViewModel;
import app.blocks.LinkViewModel;
import app.blocks.MediaItemViewModel2;

import app.viewmodel.NewsCellViewModel;

/**
 * Click listener shared by several screens; {@code kind} selects which action runs.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Every constructor writes a different value here, so this field alone decides how ref1..ref3
     * are cast. Kind 11 has no case label and is handled by the default branch.
     */
    public final int kind;

    /**
     * Typed as Object so that one class can hold any of the twelve argument sets. The fields are
     * final, so the kind/ref pairing set by a constructor cannot change later. A mismatched
     * pairing would surface as a ClassCastException inside onClick.
     */
    public final Object ref1;
    public final Object ref2;
    public final Object ref3;

    public ClickDispatcher(NewsAdapter ref1, NewsCellViewModel ref2, NewsAdapter.SmallNewsViewHolder ref3) {
        kind = 3;
        this.ref1 = ref1;
        this.ref2 = ref2;
        this.ref3 = ref3;
    }

    public ClickDispatcher(NewsBoxAdapter ref1, NewsCellViewModel ref2, NewsBoxAdapter.NewsViewHolder ref3) {
        kind = 4;
        this.ref1 = ref1;
        this.ref2 = ref2;
        this.ref3 = ref3;
    }

    /**
     * Kind 11: the race-block item holder is ref2 and the media item is ref3, consumed by the
     * default branch.
     */
    public ClickDispatcher(RaceBlockViewHolder.RaceBlockAdapter ref1, RaceBlockViewHolder.RaceBlockAdapter.RaceBlockItemHolder ref2, MediaItemViewModel2 ref3) {
        kind = 11;
        this.ref1 = ref1;
        this.ref2 = ref2;
        this.ref3 = ref3;
    }

    /**
     * Kind 0: the profile may be null when mode is Error, because that branch never reads it.
     */
    public ClickDispatcher(WelcomeResult ref1, FRWelcomeActivity ref2, ProfileFastGet ref3) {
        kind = 0;
        this.ref1 = ref1;
        this.ref2 = ref2;
        this.ref3 = ref3;
    }

    public ClickDispatcher(ConfigurationsAdapter.ConfigurationHolder ref1, ConfigurationsAdapter ref2, ConfigurationCellViewModel ref3) {
        kind = 1;
        this.ref1 = ref1;
        this.ref2 = ref2;
        this.ref3 = ref3;
    }

    public ClickDispatcher(AdapterCallbacks ref1, ButtonViewHolder ref2, LinkTextViewModel ref3) {
        kind = 6;
        this.ref1 = ref1;
        this.ref2 = ref2;
        this.ref3 = ref3;
    }

    /**
     * Overloads with (AdapterCallbacks, ButtonViewHolder, ...) are told apart only by the static
     * type of the third argument, which picks kind 5, 6 or 7.
     */
    public ClickDispatcher(AdapterCallbacks ref1, ButtonViewHolder ref2, LinkViewModel ref3) {
        kind = 5;
        this.ref1 = ref1;
        this.ref2 = ref2;
        this.ref3 = ref3;
    }

    public ClickDispatcher(AdapterCallbacks ref1, TitleViewHolder ref2, CalendarBlockViewModel ref3) {
        kind = 9;
        this.ref1 = ref1;
        this.ref2 = ref2;
        this.ref3 = ref3;
    }

    /**
     * Same callback as kind 5 (onLinkClick), but the position comes from a header holder instead
     * of a button holder.
     */
    public ClickDispatcher(AdapterCallbacks ref1, HeaderViewHolder ref2, LinkViewModel ref3) {
        kind = 8;
        this.ref1 = ref1;
        this.ref2 = ref2;
        this.ref3 = ref3;
    }

    public ClickDispatcher(AdapterCallbacks ref1, ButtonViewHolder ref2, CollapsibleViewModel ref3) {
        kind = 7;
        this.ref1 = ref1;
        this.ref2 = ref2;
        this.ref3 = ref3;
    }

    /**
     * The raw List must hold only MediaItemViewModel elements, because case 10 casts each element
     * to that type.
     */
    public ClickDispatcher(MediaGridHolder ref1, AdapterCallbacks ref2, List ref3) {
        kind = 10;
        this.ref1 = ref1;
        this.ref2 = ref2;
        this.ref3 = ref3;
    }

    public ClickDispatcher(NewsAdapter ref1, NewsCellViewModel ref2, NewsAdapter.LargeNewsViewHolder ref3) {
        kind = 2;
        this.ref1 = ref1;
        this.ref2 = ref2;
        this.ref3 = ref3;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                WelcomeResult mode = (WelcomeResult) ref1;
                FRWelcomeActivity activity = (FRWelcomeActivity) ref2;
                ProfileFastGet profile = (ProfileFastGet) ref3;
                // Error restarts InitActivity and finishes the welcome screen. Any other value,
                // including Success, opens the profile screen.
                if (mode == WelcomeResult.Error) {
                    activity.startActivity(new Intent(activity, InitActivity.class));
                    activity.finish();
                } else {
                    Intent intent = new Intent(activity, FRProfileActivity.class);
                    intent.putExtra("profile", profile);
                    String token = activity.token;
                    intent.putExtra("token", token);
                    // The welcome activity is not finished here, so it stays below the profile
                    // screen. The activity supplies both the token and the transition options.
                    activity.startActivity(intent, activity.transitionBundle());
                }
                return;
            }
            case 1: {
                ConfigurationsAdapter.ConfigurationHolder holder = (ConfigurationsAdapter.ConfigurationHolder) ref1;
                ConfigurationsAdapter adapter = (ConfigurationsAdapter) ref2;
                ConfigurationCellViewModel configuration = (ConfigurationCellViewModel) ref3;
                // A disabled holder swallows the click, so onConfigurationClick never sees that
                // configuration.
                if (!holder.disabled) {
                    adapter.onConfigurationClick.invoke(configuration);
                }
                return;
            }
            case 2: {
                NewsAdapter adapter = (NewsAdapter) ref1;
                NewsCellViewModel news = (NewsCellViewModel) ref2;
                NewsAdapter.LargeNewsViewHolder holder = (NewsAdapter.LargeNewsViewHolder) ref3;
                // Cases 2 and 3 differ only in the holder type. Both pass the card, short-info and
                // title views of the bound cell alongside the news model.
                kotlin.jvm.functions.Function4<NewsCellViewModel, View, View, View, kotlin.Unit> onNewsClick = adapter.onNewsClick;
                CardView card = holder.viewBinding.cardDetailNews;
                AppCompatTextView shortInfo = holder.viewBinding.txtShortInfo;
                AppCompatTextView title = holder.viewBinding.txtTitle;
                onNewsClick.invoke(news, card, shortInfo, title);
                return;
            }
            case 3: {
                NewsAdapter adapter = (NewsAdapter) ref1;
                NewsCellViewModel news = (NewsCellViewModel) ref2;
                NewsAdapter.SmallNewsViewHolder holder = (NewsAdapter.SmallNewsViewHolder) ref3;
                kotlin.jvm.functions.Function4<NewsCellViewModel, View, View, View, kotlin.Unit> onNewsClick = adapter.onNewsClick;
                CardView card = holder.viewBinding.cardDetailNews;
                AppCompatTextView shortInfo = holder.viewBinding.txtShortInfo;
                AppCompatTextView title = holder.viewBinding.txtTitle;
                onNewsClick.invoke(news, card, shortInfo, title);
                return;
            }
            case 4: {
                NewsBoxAdapter adapter = (NewsBoxAdapter) ref1;
                NewsCellViewModel news = (NewsCellViewModel) ref2;
                NewsBoxAdapter.NewsViewHolder holder = (NewsBoxAdapter.NewsViewHolder) ref3;
                // NewsBoxAdapter uses a two-argument callback that receives only the thumbnail
                // card.
                kotlin.jvm.functions.Function2<NewsCellViewModel, View, kotlin.Unit> onNewsClick = adapter.onNewsClick;
                CardView card = (CardView) holder.viewBinding.cardThumbNews;
                onNewsClick.invoke(news, card);
                return;
            }
            case 5: {
                AdapterCallbacks callbacks = (AdapterCallbacks) ref1;
                RecyclerView.ViewHolder holder = (ButtonViewHolder) ref2;
                LinkViewModel viewModel = (LinkViewModel) ref3;
                // The position is read when the click happens, not when the view was bound.
                // RecyclerView reports NO_POSITION (-1) while the item is being removed or has not
                // yet been laid out.
                callbacks.onLinkClick.invoke(holder.getAdapterPosition(), viewModel);
                return;
            }
            case 6: {
                AdapterCallbacks callbacks = (AdapterCallbacks) ref1;
                RecyclerView.ViewHolder holder = (ButtonViewHolder) ref2;
                LinkTextViewModel viewModel = (LinkTextViewModel) ref3;
                callbacks.onLinkTextClick.invoke(holder.getAdapterPosition(), viewModel);
                return;
            }
            case 7: {
                AdapterCallbacks callbacks = (AdapterCallbacks) ref1;
                RecyclerView.ViewHolder holder = (ButtonViewHolder) ref2;
                CollapsibleViewModel viewModel = (CollapsibleViewModel) ref3;
                callbacks.onCollapsibleClick.invoke(holder.getAdapterPosition(), viewModel);
                return;
            }
            // Header links reuse onLinkClick, so the callback cannot distinguish them from button
            // links except by the position.
            case 8: {
                AdapterCallbacks callbacks = (AdapterCallbacks) ref1;
                RecyclerView.ViewHolder holder = (HeaderViewHolder) ref2;
                LinkViewModel viewModel = (LinkViewModel) ref3;
                callbacks.onLinkClick.invoke(holder.getAdapterPosition(), viewModel);
                return;
            }
            case 9: {
                AdapterCallbacks callbacks = (AdapterCallbacks) ref1;
                RecyclerView.ViewHolder holder = (TitleViewHolder) ref2;
                CalendarBlockViewModel viewModel = (CalendarBlockViewModel) ref3;
                callbacks.onCalendarClick.invoke(holder.getAdapterPosition(), viewModel);
                return;
            }
            case 10: {
                MediaGridHolder holder = (MediaGridHolder) ref1;
                AdapterCallbacks callbacks = (AdapterCallbacks) ref2;
                Iterable viewModels = (List) ref3;
                // Reports the selected media items, then clears the selection
                if (!holder.selectedIds.isEmpty()) {
                    kotlin.jvm.functions.Function2 onMediaSelected = callbacks.onMediaSelected;
                    // This case uses the absolute position, whereas every other case uses
                    // getAdapterPosition. It is boxed to Integer to fit the generic Function2.
                    Integer position = holder.getAbsoluteAdapterPosition();
                    ArrayList selected = new ArrayList<>();
                    // Filters in list order, not selection order. For example, ids a, b, c with
                    // selectedIds {c, a} give [a, c], and repeated ids in the list are each added.
                    for (Object item : viewModels) {
                        MediaItemViewModel model = (MediaItemViewModel) item;
                        if (holder.selectedIds.contains(model.getId())) {
                            selected.add(item);
                        }
                    }
                    onMediaSelected.invoke(position, selected);
                    // Selection is cleared only after the callback has received its own new list.
                    // An empty selection skips both the callback and the clear.
                    holder.clearSelection();
                }
                return;
            }
            // Reached only by kind 11, because kinds 0 to 10 all have explicit cases.
            default: {
                RaceBlockViewHolder.RaceBlockAdapter adapter = (RaceBlockViewHolder.RaceBlockAdapter) ref1;
                RecyclerView.ViewHolder holder = (RaceBlockViewHolder.RaceBlockAdapter.RaceBlockItemHolder) ref2;
                MediaItemViewModel2 viewModel = (MediaItemViewModel2) ref3;
                adapter.onItemClick.invoke(holder.getAdapterPosition(), viewModel);
                return;
            }
        }
    }
}
