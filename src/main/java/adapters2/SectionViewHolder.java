/*
 * Holds a CalendarMediaBinding whose root view becomes the recycled item view.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CalendarMediaBinding;

public final class SectionViewHolder extends RecyclerView.ViewHolder {
    public CalendarMediaBinding binding;

    public SectionViewHolder(CalendarMediaBinding calendarMediaBinding) {
        super(calendarMediaBinding.getRoot());
        this.binding = calendarMediaBinding;
    }
}
