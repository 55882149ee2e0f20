@file:JvmName("DriveSetTargetDialogKt")

package it.renrodex.myferrari.fragment.dialog.drives

import android.content.DialogInterface
import it.renrodex.myferrari.databinding.DialogSetTargetBinding
import it.renrodex.myferrari.extension.onTextChange
import it.renrodex.myferrari.extension.onActionDone
import it.renrodex.myferrari.extension.setOnSafeClickListener

/**
 * Prefills the field with targetVal. Confirm stays enabled only while the text parses as an Int
 * from targetMin to targetMax.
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
        confirm.isEnabled = target.text.toString().toIntOrNull()?.let { it in targetMin..targetMax } == true
    }

    target.onActionDone {
        // Done with text that is not a number in range does nothing and leaves the dialog open.
        val value = target.text.toString().toIntOrNull()
        if (value != null && value in targetMin..targetMax) {
            onSetTarget.invoke(value)
            dialog.dismiss()
        }
        false
    }

    confirm.setOnSafeClickListener {
        // toInt() relies on confirm being disabled whenever the text is not a number in range.
        onSetTarget.invoke(target.text.toString().toInt())
        dialog.dismiss()
    }
}
