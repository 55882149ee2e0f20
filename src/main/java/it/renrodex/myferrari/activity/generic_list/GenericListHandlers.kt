package it.renrodex.myferrari.activity.generic_list

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A tapped item ends the list: the caller gets RESULT_OK with the item's text under "value" and
 * the index it passed to createIntent under "index".
 */
class ItemClickHandler(private val activity: GenericListActivity) : (GenericListActivity.Item) -> Unit {
    override fun invoke(item: GenericListActivity.Item) {
        activity.setResult(
            Activity.RESULT_OK,
            Intent().putExtra("value", item.text).putExtra("index", activity.__viewModel.index)
        )
        activity.finish()
    }
}

/**
 * Shows the list the view model settled on: the filtered items, or none when nothing matches.
 */
class UiStateHandler(private val activity: GenericListActivity) : (GenericListViewModel.UiState) -> Unit {
    override fun invoke(state: GenericListViewModel.UiState) {
        val adapter = activity._viewBinding.elements.adapter as? GenericListActivity.GenericChooseAdapter ?: return
        when (state) {
            is GenericListViewModel.UiState.Success -> adapter.setItems(state.items)
            GenericListViewModel.UiState.Empty -> adapter.setItems(emptyList())
            GenericListViewModel.UiState.Loading -> Unit
        }
    }
}

/**
 * A tap on a row marks its item as the current one and hands it to the adapter's callback.
 */
class ItemClickListener(
    private val holder: RecyclerView.ViewHolder,
    private val adapter: GenericListActivity.GenericChooseAdapter
) : (View) -> Unit {
    override fun invoke(view: View) {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val item = adapter.getItems()[position]
        adapter.currentElement = item
        adapter.adapterOnClick(item)
    }
}
