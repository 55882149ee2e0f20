/*
 * Bottom sheet fragment for editing a drive note. It fills the text field with the note given to
 * newInstance. The save button is enabled only while the text differs from that note. Save and
 * cancel go through one click listener with codes 0 and 1. onSave, note and onDismiss are plain
 * fields, and onDestroyView clears the binding and the dismiss callback.
 */
package it.renrodex.myferrari.fragment.dialog.drives

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.DialogDriveEditNoteBinding
import it.renrodex.myferrari.extension.setOnSafeClickListener
import unnamed.EditNoteClickListener

class DriveEditNoteDialog: BottomSheetDialogFragment() {
    private var binding: DialogDriveEditNoteBinding? = null
    var onSave: ((String) -> Unit)? = null
    var note: String? = null
    var onDismiss: (() -> Unit)? = null

    override fun getTheme() = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        isCancelable = true
        binding = DialogDriveEditNoteBinding.inflate(inflater, container, false)
        return requireNotNull(binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        onDismiss = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        requireNotNull(binding).apply {
            // Inside apply, note is the text field from the binding, so the dialog's own note
            // string is reached through the qualified this.
            note.setText(this@DriveEditNoteDialog.note)

            // The watcher is added after setText, so loading the starting note does not change the
            // save button. Save keeps the layout's initial enabled state until the first edit.
            note.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Example: with note "abc", typing "abd" enables save, and deleting back to
                    // "abc" disables it. When note is null, any text, even empty, enables save.
                    save.isEnabled = !s?.toString().equals(this@DriveEditNoteDialog.note)
                }
            })

            save.setOnSafeClickListener(EditNoteClickListener(this@DriveEditNoteDialog, 0))
            cancel.setOnSafeClickListener(EditNoteClickListener(this@DriveEditNoteDialog, 1))
        }
    }

    companion object {
        fun newInstance(note: String? = null, onSave: (String) -> Unit, onDismiss: (() -> Unit)? = null): DriveEditNoteDialog {
            val dialog = DriveEditNoteDialog()
            dialog.onSave = onSave
            dialog.note = note
            dialog.onDismiss = onDismiss
            return dialog
        }
    }
}
