/*
 * Full-screen alert dialog that confirms an account deletion. The close icon only dismisses it,
 * while the delete button dismisses it and then runs the caller's onDelete. The companion show
 * builds and shows it in one call, and the layout is inflated in onCreate, which the platform runs
 * when the dialog is first shown.
 */
package it.renrodex.myferrari.fragment.dialog.profile

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.DialogDeleteAccountBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.setOnSafeClickListener

class DeleteAccountDialog(context: Context, val onDelete: () -> Unit) :
    AlertDialog(context, R.style.Widget_App_Dialog_ForMe_FullScreen) {

    companion object {
        fun show(context: Context, onDelete: () -> Unit): DeleteAccountDialog {
            return DeleteAccountDialog(context, onDelete).apply {
                show()
            }
        }
    }

    var binding: DialogDeleteAccountBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogDeleteAccountBinding.inflate(getInflater(context))

        setContentView(binding!!.root)

        binding!!.closeIcon.setOnSafeClickListener {
            dismiss()
        }

        binding!!.btnDelete.setOnSafeClickListener {
            // The dialog is closed before onDelete runs, so the callback starts with it already
            // gone.
            dismiss()
            onDelete()
        }

    }

}
