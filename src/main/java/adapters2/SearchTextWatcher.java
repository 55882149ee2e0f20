/*
 * Reports search text changes from a heading row to the ListenerHolder's search listener. Only
 * afterTextChanged acts: it passes the holder's absolute adapter position, the HeadingItem fixed
 * at construction and the new text.
 */
package adapters2;

import android.text.Editable;
import android.text.TextWatcher;

import app.blocks.HeadingItem;

public final class SearchTextWatcher implements TextWatcher {
    public final ListenerHolder parent;
    public final TextViewHolder holder;
    public final HeadingItem item;

    public SearchTextWatcher(ListenerHolder listenerHolder, TextViewHolder textViewHolder, HeadingItem headingItem) {
        this.parent = listenerHolder;
        this.holder = textViewHolder;
        this.item = headingItem;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // A null Editable is forwarded as null text. The position is read at each change, so it
        // can be RecyclerView.NO_POSITION (-1) while the row is not laid out.
        this.parent.searchListener.onSearchChanged(this.holder.getAbsoluteAdapterPosition(), this.item, editable == null ? null : editable.toString());
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
