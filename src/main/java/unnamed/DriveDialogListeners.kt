package unnamed

import android.view.View
import it.renrodex.myferrari.databinding.DialogDriveEditNoteBinding
import it.renrodex.myferrari.fragment.dialog.drives.DriveDeleteDialog
import it.renrodex.myferrari.fragment.dialog.drives.DriveEditNoteDialog

// The drive dialogs' button listeners: 0 is the confirming button, 1 the cancelling one.

/** Delete dialog: ok confirms the deletion, cancel only closes; either way the dialog goes. */
class DeleteDialogClickListener(
    private val dialog: DriveDeleteDialog,
    private val which: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (which == 0) dialog.onConfirm?.invoke()
        dialog.dismiss()
    }
}

/** Note dialog: save hands the typed note on, cancel only closes; either way the dialog goes. */
class EditNoteClickListener(
    private val dialog: DriveEditNoteDialog,
    private val which: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (which == 0) {
            val note = DialogDriveEditNoteBinding.bind(dialog.requireView()).note.text?.toString().orEmpty()
            dialog.onSave?.invoke(note)
        }
        dialog.dismiss()
    }
}
