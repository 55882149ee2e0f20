/*
 * Holds a CategoryFilterBinding and passes its root to RecyclerView, so the adapter binds through
 * the public field.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import commonbinding.CategoryFilterBinding;

public final class CalendarViewHolder extends RecyclerView.ViewHolder {
    public CategoryFilterBinding binding;

    public CalendarViewHolder(CategoryFilterBinding categoryFilterBinding) {
        super(categoryFilterBinding.getRoot());
        this.binding = categoryFilterBinding;
    }
}
