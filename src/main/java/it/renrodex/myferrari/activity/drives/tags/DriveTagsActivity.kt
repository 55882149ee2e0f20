/*
 * Shows the tags available for a drive and lets the user select or deselect them, create new tags
 * and delete existing ones, then saves the chosen personal tags together with the core tag through
 * the view model. Callers start it with sendIntent, which passes the chassis, the drive id and a
 * DriveTagsData parcel; onCreate copies these into the view model, requests the tag list and
 * registers observers. Each tag-list result rebuilds the grid, while create and delete results
 * call reloadData, which shows the loader and fetches again. The activity keeps the last fetched
 * list, a snapshot of the tags attached at launch and an editing flag that sets the edit button's
 * label.
 */
package it.renrodex.myferrari.activity.drives.tags

import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.BaseActivity
import it.renrodex.myferrari.activity.drives.base.DriveBaseActivity
import it.renrodex.myferrari.adapter.trip_statistics.TripTagsAdapter
import it.renrodex.myferrari.databinding.ActivityDriveTagsBinding
import it.renrodex.myferrari.extension.fadeIn
import it.renrodex.myferrari.extension.fixedSize
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.gridLayoutManager
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.onActionDone
import it.renrodex.myferrari.extension.onlySpaces
import it.renrodex.myferrari.extension.readString
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.text
import it.renrodex.myferrari.extension.writeString
import it.renrodex.myferrari.model.drive.Drive.DriveTag
import it.renrodex.myferrari.model.view_models.DriveInfoCellData
import it.renrodex.myferrari.model.view_models.DriveTagsData
import it.renrodex.myferrari.util.getStringValue
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DriveTagsActivity : Hilt_DriveTagsActivity() {

    /**
     * Assigned in onCreate before anything else reads it; because it is lateinit, reading it
     * earlier throws.
     */
    private lateinit var viewBinding: ActivityDriveTagsBinding

    override val _viewModel: DriveTagsViewModel by viewModels()
    override val __viewModel: DriveTagsViewModel get() = _viewModel

    /**
     * Last list delivered by getDriveTagsData, shrunk locally by removeTag; it feeds the duplicate
     * check in the text watcher and the edit button's state.
     */
    private var tags = emptyList<DriveTag>()
    private var editing = false

    /**
     * Invoked after every tap so the button reflects the latest selection.
     */
    val evaluateSave: () -> Unit = { refreshEditButton() }
    /**
     * Snapshot of the tags attached to the drive at launch; removeTag checks their ids to decide
     * whether a server edit is needed.
     */
    private var personalTags = emptyList<DriveTag>()

    private fun addTag(title: String) {
        // The driveCreateTagData observer clears the field and reloads once this request answers.
        lifecycleScope.launch { _viewModel.driveCreateTag(_viewModel.chassis, hashMapOf("displayName" to title)) }
    }

    private fun askDelete(tag: DriveTag) {
        // The positive action uses the chassis read from the launching intent, or an empty string
        // if it is absent.
        val dialog = AlertDialog.Builder(this)
            .setTitle("Delete tag '#" + tag.displayName + "'?")
            .setNegativeButton(getStringValue(R.string.generic_cancel)) { dialogInterface, _ -> dialogInterface.dismiss() }
            .setPositiveButton(getStringValue(R.string.generic_confirm)) { _, _ ->
                removeTag(tag, intent.readString("chassis").orEmpty())
            }
            .create()
        // The dialog's buttons can be reached only once it is shown, hence the show listener and
        // the safe call.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(getColor(android.R.color.holo_red_dark))
        }
        dialog.show()
    }

    /**
     * Hides content and the empty state and shows the loader; the getDriveTagsData observer
     * reverses this when new items arrive.
     */
    private fun reloadData() {
        viewBinding.mainContainer.gone()
        viewBinding.emptyState.invisible()
        viewBinding.loader.fadeIn()
        lifecycleScope.launch { _viewModel.getDriveTags(_viewModel.chassis) }
    }

    private fun removeTag(tag: DriveTag, chassis: String) {
        // List minus removes only the first element equal to tag.
        tags = tags - tag
        // Only tags originally attached to the drive need a server-side edit
        if (personalTags.map { it.id }.contains(tag.id)) {
            _viewModel.driveTagToRemove = tag
            // Example: if the view model holds tags a and b and b is deleted, the edit sends
            // personalTags ["a"] with the unchanged core tag.
            _viewModel.driveEdit(
                chassis,
                _viewModel.driveId,
                hashMapOf(
                    "coreTag" to _viewModel.coreTagId,
                    "personalTags" to (_viewModel.personalTags - tag).map { it.id }
                )
            )
        } else {
            stopLoading()
        }
        // The row is removed from the adapter by id right away, without waiting for the server.
        refreshEditButton()
        (viewBinding.tagsRecycler.adapter as? TripTagsAdapter)?.removeTagById(tag.id)
    }

    /**
     * Sends the ids of the current selection plus the core tag; the result reaches both
     * driveEditData observers registered in onCreate.
     */
    private fun save() {
        lifecycleScope.launch {
            _viewModel.driveEdit(
                intent.readString("chassis").orEmpty(),
                _viewModel.driveId,
                hashMapOf(
                    "coreTag" to _viewModel.coreTagId,
                    "personalTags" to _viewModel.personalTags.map { it.id }
                )
            )
        }
    }

    /**
     * Changes only the flag; callers refresh the button themselves.
     */
    private fun setEdit(edit: Boolean) {
        if (editing != edit) {
            editing = edit
        }
    }

    /**
     * Builds a new adapter on every delivery, in a one-column grid; a row starts selected when the
     * view model's personalTags contains an equal DriveTag.
     */
    private fun setupContents(driveTags: List<DriveTag>) {
        viewBinding.tagsRecycler.gridLayoutManager(1)
        viewBinding.tagsRecycler.fixedSize()
        viewBinding.tagsRecycler.adapter = TripTagsAdapter(
            driveTags.map { tag ->
                DriveInfoCellData.DriveTagAddCellData.DriveTagCellData(
                    driveTag = tag,
                    isSelected = _viewModel.personalTags.contains(tag)
                )
            },
            _viewModel,
            { tag -> onTagTap(tag) },
            { tag, _ -> askDelete(tag) }
        )
        refreshEditButton()
    }

    /** A tap selects or deselects the tag for the drive; its row and the save button follow. */
    private fun onTagTap(tag: DriveTag): Boolean {
        _viewModel.handleTapOn(tag)
        // The row is updated from the state read back from the view model, not from an assumed
        // toggle.
        val selected = _viewModel.isSelected(tag.id)
        (viewBinding.tagsRecycler.adapter as? TripTagsAdapter)?.setTagSelected(tag.id, selected)
        evaluateSave()
        return selected
    }

    /**
     * No tags: disabled, alpha 0.2, label Done. Tags and editing: Done. Tags and not editing:
     * Edit.
     */
    fun refreshEditButton() {
        val hasTags = tags.isNotEmpty()
        val editButtonVisible = editing && hasTags
        viewBinding.tagsEdit.isEnabled = hasTags
        viewBinding.tagsEdit.alpha = if (hasTags) 1f else 0.2f

        viewBinding.tagsEdit.text = if (!hasTags) getString(R.string.connectedCar_generic_done) else {
            if (editButtonVisible) getString(R.string.connectedCar_generic_done)
            else getString(R.string.connectedCar_generic_edit)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityDriveTagsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // A missing drive id becomes an empty string.
        _viewModel.driveId = intent.readString("drive_id") ?: ""
        // API 33 and later use the typed lookup; older versions use the untyped one, so the result
        // is cast. A missing extra gives null, and an extra of another type throws
        // ClassCastException.
        _viewModel.tagsData = (if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra<Parcelable>("trip_tags_data")
        } else {
            intent.getParcelableExtra("trip_tags_data", DriveTagsData::class.java)
        }) as DriveTagsData?

        personalTags = _viewModel.tagsData?.let {
            it.personalTags.map { tag -> tag.copy() }
        } ?: emptyList()

        viewBinding.emptyState.setOnReloadClick { reloadData() }
        // Two watchers share this field: this one clears whitespace-only input, and the one below
        // flags duplicates.
        viewBinding.tagEdit.addTextChangedListener(HashtagWatcher(viewBinding.tagEdit))

        viewBinding.toolbar.setOnMenuLeftClick { finish() }

        viewBinding.tagEdit.onActionDone { addTag(viewBinding.tagEdit.text.toString().trim()) }

        viewBinding.tagEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // not required
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // not required
            }

            override fun afterTextChanged(s: Editable?) {
                if (s == null) return
                val typedTag = s.trim().toString()
                val tagList = tags.map { it.title }

                // Exact, case-sensitive match on the trimmed text, so "track" is not flagged when
                // "Track" exists.
                val isAlreadyPresent = tagList.contains(typedTag)
                if (isAlreadyPresent) {
                    viewBinding.tagEdit.error = "Tag already present"
                } else {
                    viewBinding.tagEdit.error = null
                }
            }
        })

        viewBinding.tagsEdit.setOnSafeClickListener {
            // The button flips edit mode, and the label is recomputed straight after.
            setEdit(!editing)
            refreshEditButton()
        }
        viewBinding.save.setOnSafeClickListener { save() }

        // Initial fetch; later fetches go through reloadData.
        lifecycleScope.launch { _viewModel.getDriveTags(_viewModel.chassis) }

        // Results without items are ignored, so the loader stays until a list arrives.
        _viewModel.getDriveTagsData.observe(this) { resource -> val driveTags = resource.data?.items ?: return@observe
            tags = driveTags
            viewBinding.loader.gone()
            viewBinding.mainContainer.fadeIn()
            setupContents(driveTags)
        }
        // driveEditData has two observers; both run on each result.
        _viewModel.driveEditData.observe(this) { stopLoading() }
        _viewModel.driveCreateTagData.observe(this) {
            // Clears the input before reloading so the new tag is not flagged as a duplicate of
            // itself.
            viewBinding.tagEdit.text("")
            reloadData()
        }
        _viewModel.driveEditData.observe(this) { refreshEditButton() }
        _viewModel.driveDeleteTagData.observe(this) { reloadData() }
    }

    companion object {
        /**
         * The parcel carries a mutable copy of the caller's list together with the drive id and
         * core tag id.
         */
        fun sendIntent(activity: BaseActivity, chassis: String, driveId: String, personalTags: List<DriveTag>, coreTagId: String) {
            val intent = Intent(activity, DriveTagsActivity::class.java)
            intent.writeString("chassis", chassis)
            intent.writeString("drive_id", driveId)
            intent.putExtra("trip_tags_data", DriveTagsData(driveId, personalTags.toMutableList(), coreTagId))
            activity.startActivity(intent)
        }
    }

    /**
     * Keeps the tag field from holding only whitespace.
     */
    class HashtagWatcher(private val editText: EditText) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            val value = s.toString()
            // Detaching first stops the text change below from calling this method again; the
            // watcher is re-attached afterwards.
            editText.removeTextChangedListener(this)
            // Clear input made only of whitespace
            if (value.onlySpaces()) {
                editText.text("")
                // After the clear, the cursor moves back to the start of the now empty field.
                editText.setSelection(0)
            }
            editText.addTextChangedListener(this)
        }
    }
}
