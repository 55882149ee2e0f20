@file:JvmName("DriveSetTargetDialogKt")

package it.renrodex.myferrari.fragment.dialog.drives

import android.content.DialogInterface
import it.renrodex.myferrari.databinding.DialogSetTargetBinding
import it.renrodex.myferrari.extension.onTextChange
import it.renrodex.myferrari.extension.onActionDone
import it.renrodex.myferrari.extension.setOnSafeClickListener

/**
 * Prefills the field with targetVal. Confirm stays enabled only while the text parses as an Int.
 */
fun DialogSetTargetBinding.bind(
    targetVal: Int,
    targetMin: Int,
    targetMax: Int,
    dialog: DialogInterface,
    onSetTarget: ((target: Int) -> Unit),
) {
    target.setText("$targetVal")

    target.onTextChange {
        tInputLayout.error = null
        confirm.isEnabled = target.text.toString().toIntOrNull() != null
    }

    target.onActionDone {
        // Done with empty or non-numeric text does nothing and leaves the dialog open.
        val value = target.text.toString().toIntOrNull()
        if (value != null) {
            onSetTarget.invoke(value)
            dialog.dismiss()
        }
        false
    }

    confirm.setOnSafeClickListener {
        // toInt() relies on confirm being disabled whenever the text does not parse.
        onSetTarget.invoke(target.text.toString().toInt())
        dialog.dismiss()
    }
}
