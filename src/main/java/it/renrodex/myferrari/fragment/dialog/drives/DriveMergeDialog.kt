/*
 * Shows a bottom sheet where the user picks which of one or two candidate drives to merge with the
 * current drive, then passes that choice to onMerge. newInstance fills the fields that
 * onViewCreated reads, so they must be set before the view is created. onViewCreated dismisses at
 * once when the list is empty or the current drive is null. Otherwise it renders the current
 * drive, binds the candidate radio views and keeps selectedDrive in step with whichever view is
 * checked. Every dismissal reaches onDismiss, which forwards to the optional callback until
 * onDestroyView clears it.
 */
package it.renrodex.myferrari.fragment.dialog.drives

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.DialogDriveMergeBinding
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.text
import it.renrodex.myferrari.model.drive.Drive
import it.renrodex.myferrari.view.DriveRadioButtonView

class DriveMergeDialog : BottomSheetDialogFragment() {

    private var _viewBinding: DialogDriveMergeBinding? = null
    private val viewBinding get() = _viewBinding!!

    private lateinit var onMerge: (Drive) -> Unit
    private var onDismiss: (() -> Unit)? = null
    private var currentDrive: Drive? = null
    private var drives: List<Drive> = listOf()
    /**
     * Set to drives[0] once the view is built, and changed only by the two radio click handlers.
     */
    private var selectedDrive: Drive? = null

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        isCancelable = true
        _viewBinding = DialogDriveMergeBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _viewBinding = null
        onDismiss = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        onDismiss?.invoke()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // An empty list leaves nothing to pick, so the sheet closes before any listener is wired.
        if (drives.isEmpty()) {
            dismiss()
        } else {
            val current = currentDrive

            if (current == null) {
                Toast.makeText(context, "Null drive", Toast.LENGTH_SHORT).show()
                dismiss()
            } else {
                viewBinding.currentDrive.text(
                    getString(R.string.connectedCar_tripStatistics_details_title)
                        .replace("%@", current.displayName)
                        .uppercase(),
                )

                // With dateStartForMerge D, a start of 10:00 and an end of 11:30, this reads "D |
                // 10:00 - 11:30".
                viewBinding.currentDriveDate.text(
                    "${current.dateStartForMerge} | ${current.startHHmm} - ${current.endHHmm}",
                )

                // The first candidate is checked up front to match the default selectedDrive set
                // below.
                viewBinding.driveOne.setChecked(true)

                fun bindDriveView(
                    view: DriveRadioButtonView,
                    drive: Drive,
                ) {
                    // The label is the title string with %@ replaced by the drive name, in upper
                    // case. The three sub lines carry the date, the start city and time, and the
                    // end city and time.
                    view.label =
                        getString(R.string.connectedCar_tripStatistics_details_title).replace("%@", drive.displayName).uppercase()
                    view.sub1 = drive.dateStartForMerge
                    view.sub2 = "${drive.startCity} - ${drive.startHHmm}"
                    view.sub3 = "${drive.endCity} - ${drive.endHHmm}"
                }

                selectedDrive = drives[0]

                // One drive hides the second view and two drives fill both views. Any other count
                // binds neither view, but the selection still starts at drives[0].
                when (drives.size) {
                    1 -> {
                        bindDriveView(viewBinding.driveOne, drives[0])

                        viewBinding.driveTwo.gone()
                    }

                    2 -> {
                        bindDriveView(viewBinding.driveOne, drives[0])
                        bindDriveView(viewBinding.driveTwo, drives[1])
                    }
                }

                viewBinding.driveOne.setOnSafeClickListener {
                    if (drives.size > 0) {
                        with(viewBinding) {
                            driveOne.setChecked(true)
                            driveTwo.setChecked(false)
                        }

                        selectedDrive = drives[0]
                    }
                }

                viewBinding.driveTwo.setOnSafeClickListener {
                    // With a single drive the second view is gone, and this guard also keeps
                    // drives[1] from being read.
                    if (drives.size > 1) {
                        with(viewBinding) {
                            driveOne.setChecked(false)
                            driveTwo.setChecked(true)
                        }

                        selectedDrive = drives[1]
                    }
                }

                viewBinding.merge.setOnSafeClickListener {
                    // onMerge receives the drive chosen last, and then the sheet closes. A null
                    // selection skips onMerge but the sheet still dismisses.
                    selectedDrive?.let { onMerge.invoke(it) }

                    dismiss()
                }

                viewBinding.cancel.setOnSafeClickListener {
                    dismiss()
                }
            }
        }
    }

    companion object {
        fun newInstance(
            currentDrive: Drive,
            drives: List<Drive>,
            onMerge: (Drive) -> Unit,
            onDismiss: (() -> Unit)? = null,
        ): DriveMergeDialog =
            DriveMergeDialog().apply {
                this.currentDrive = currentDrive
                this.drives = drives
                this.onMerge = onMerge
                this.onDismiss = onDismiss
            }
    }
}
