/*
 * Binds a list of agenda events into rows. The outer holder wraps a text-list binding, and its
 * inner AgendaAdapter creates one AgendaItemHolder per row, inflating the item layout and checking
 * that each required child view is present. On bind, each row shows the event's title, subtitle,
 * day and hour, and colors the title from the event's color string. Each item holder captures the
 * title's original colors when it is created, so a row given the color "white" can return to them
 * after being recycled from a colored row.
 */
package adapters2;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import bindings.AgendaItemBinding;
import app.binding.RecyclerTextsBinding;
import app.blocks.EventItemViewModel;
import adapters.ItemInflater;
import ferrari.ccp.mobile.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AgendaHolder extends RecyclerView.ViewHolder {
    public static final int defaultViewType = 0;
    public RecyclerTextsBinding binding;

    public AgendaHolder(RecyclerTextsBinding recyclerTextsBinding) {
        super(recyclerTextsBinding.root);
        this.binding = recyclerTextsBinding;
    }

    /**
     * Reads the list reference given at construction for both the count and binding, so changes to
     * that list show only after a notify call on this adapter.
     */
    public final class AgendaAdapter extends RecyclerView.Adapter {
        public final List<EventItemViewModel> items;

        public AgendaAdapter(List<EventItemViewModel> list, Activity activity) {
            this.items = list;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            // The cast relies on onCreateViewHolder, which only ever returns AgendaItemHolder
            // instances.
            AgendaItemHolder agendaItemHolder = (AgendaItemHolder) viewHolder;
            Intrinsics.checkNotNullParameter(agendaItemHolder, "holder");
            EventItemViewModel eventItemViewModel = this.items.get(i);
            Intrinsics.checkNotNullParameter(eventItemViewModel, "agenda");
            agendaItemHolder.binding.title.setText(eventItemViewModel.getTitle());
            agendaItemHolder.binding.subtitle.setText(eventItemViewModel.getSubtitle());
            agendaItemHolder.binding.date.setText(eventItemViewModel.getDay());
            agendaItemHolder.binding.time.setText(eventItemViewModel.getHour());
            // The value "white" means "use the layout's own color". Any other value is parsed with
            // Color.parseColor, so "#FF0000" turns the title red.
            if (!Intrinsics.areEqual(eventItemViewModel.getColor(), "white")) {
                // A value that parseColor rejects throws and is ignored, and the title keeps
                // whatever color it already had.
                try {
                    agendaItemHolder.binding.title.setTextColor(Color.parseColor(eventItemViewModel.getColor()));
                } catch (Exception e) {
                }
            } else {
                // Restores the colors captured when this holder was constructed.
                agendaItemHolder.binding.title.setTextColor(agendaItemHolder.defaultTitleColors);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View f = ItemInflater.inflate(viewGroup, "parent", R.layout.item_race_block_agenda_item, viewGroup, false);
            // i2 tracks the id of the view being looked up, so that when a lookup returns null the
            // thrown message names that view.
            int i2 = R.id.date;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(f, R.id.date);
            if (appCompatTextView != null) {
                i2 = R.id.divider;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(f, R.id.divider);
                if (guideline != null) {
                    i2 = R.id.subtitle;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(f, R.id.subtitle);
                    if (appCompatTextView2 != null) {
                        // The time and title ids come from another library's R class, and i3
                        // tracks them the same way i2 tracks the earlier ids.
                        int i3 = com.lokalise.sdk.R.id.time;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(f, com.lokalise.sdk.R.id.time);
                        if (appCompatTextView3 != null) {
                            i3 = com.lokalise.sdk.R.id.title;
                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(f, com.lokalise.sdk.R.id.title);
                            if (appCompatTextView4 != null) {
                                AgendaItemBinding agendaItemBinding = new AgendaItemBinding((ConstraintLayout) f, appCompatTextView, guideline, appCompatTextView2, appCompatTextView3, appCompatTextView4, 1);
                                return new AgendaItemHolder(agendaItemBinding);
                            }
                        }
                        // Reached only when the time or title view was missing. Copying i3 makes
                        // the error name that view, so a layout without a title view reports the
                        // title id.
                        i2 = i3;
                    }
                }
            }
            // Reached when any lookup failed. For example, a missing date view leaves i2 as
            // R.id.date.
            String resourceName = f.getResources().getResourceName(i2);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public final class AgendaItemHolder extends RecyclerView.ViewHolder {
            public AgendaItemBinding binding;
            private final ColorStateList defaultTitleColors;

            public AgendaItemHolder(AgendaItemBinding agendaItemBinding) {
                super(agendaItemBinding.rootLayout);
                this.binding = agendaItemBinding;
                // The snapshot is taken before any setTextColor call, so it holds the layout's
                // original title colors.
                this.defaultTitleColors = agendaItemBinding.title.getTextColors();
            }
        }
    }
}
