/*
 * Opens the size chart list for one capsule item. It reads the item's available sizes and its
 * current size from the activity's view model. The labels are reordered so the current size comes
 * first. The list, title, current label and index are written into GenericListState before
 * GenericListActivity is launched through the activity's launcher with a scene transition.
 */
package app.ui

import android.content.Intent
import androidx.core.app.ActivityOptionsCompat
import app.model.CapsuleItem
import app.util.localized
import app.viewmodel.SelectionViewModel
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.activity.CapsuleSelectionActivity
import it.renrodex.myferrari.activity.GenericListActivity

/**
 * Opens [GenericListActivity] with the sizes available for [vehicle], listing
 * the currently chosen size first.
 */
class SizeChartLauncher(
    val capsuleActivity: CapsuleSelectionActivity,
    val vehicle: CapsuleItem,
    val selectedIndex: Int
) : () -> Unit {
    override fun invoke() {
        val activity = capsuleActivity
        val item = vehicle
        val index = selectedIndex
        val i = CapsuleSelectionActivity.UNSET_VALUE
        val title = R.string.capsuleCollection_sizeChart_title.localized()
        val viewModel: SelectionViewModel = activity.viewModel
        val labels = viewModel.availableSizes(item.id).map { it.displayLabel }
        // When no size is chosen the label falls back to an empty string instead of null, so the
        // comparisons below can still run.
        val currentLabel = viewModel.getSize(item.id)?.displayLabel.orEmpty()
        // Matching ignores case. For example, labels [S, M, L] with current size m give [M, S, L].
        // Every case variant of the current label is removed, and only the first one is put back.
        val entries = labels
            .filter { it.lowercase() != currentLabel.lowercase() }
            .toMutableList()
        labels.firstOrNull { it.lowercase() == currentLabel.lowercase() }?.let {
            entries.add(0, it)
        }
        val launcher = activity.launcher
        val intent = Intent(activity, GenericListActivity::class.java)
        // The shared state is filled before launch, so the list screen has these values when it
        // starts.
        GenericListState.entries = entries
        GenericListState.token = title
        GenericListState.query = currentLabel
        GenericListState.enabled = true
        GenericListState.index = index
        launcher.launch(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity))
    }
}
