/*
 * Builds and shows a Material alert dialog for entering a numeric target, and leaves prefill,
 * range checks and confirm handling to the binding's bind extension. The dialog is created before
 * bind so that bind can dismiss it, and show comes last.
 */
package it.renrodex.myferrari.fragment.dialog.drives

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import it.renrodex.myferrari.databinding.DialogSetTargetBinding
import it.renrodex.myferrari.extension.inflater

class DriveSetTargetDialog {
    companion object {
        fun show(
            context: Context,
            targetVal: Int,
            targetMin: Int = DEFAULT_FUEL_CONSUMPTION_TARGET_MIN_KM100,
            targetMax: Int = DEFAULT_FUEL_CONSUMPTION_TARGET_MAX_KM100,
            onSetTarget: (target: Int) -> Unit,
        ) {
            val builder = MaterialAlertDialogBuilder(context)
            val binding = DialogSetTargetBinding.inflate(context.inflater)

            builder.setCancelable(true)
            builder.setView(binding.root)

            val dialog = builder.create()

            binding.bind(
                targetVal = targetVal,
                targetMin = targetMin,
                targetMax = targetMax,
                dialog = dialog,
                onSetTarget = onSetTarget,
            )

            dialog.show()
        }

        /**
         * Default inclusive bounds passed to bind when callers give none. With these, bind enables
         * confirm only for whole numbers from 52 to 1,000,000.
         */
        private const val DEFAULT_FUEL_CONSUMPTION_TARGET_MIN_KM100 = 52
        private const val DEFAULT_FUEL_CONSUMPTION_TARGET_MAX_KM100 = 1_000_000
    }
}
