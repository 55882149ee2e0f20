/*
 * Shows a bottom sheet that reports an outcome: a green or red tinted icon chosen by a boolean
 * flag, plus an optional title, message and confirm button. newInstance puts the flag and the
 * message into the arguments bundle, and sets the title and confirm callback directly as fields.
 * onViewCreated then reads both sources and shows or hides each view. isDismissed lets a holder of
 * the instance check whether the sheet has already been closed.
 */
package it.renrodex.myferrari.fragment.dialog

import android.content.DialogInterface
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.DialogFeedbackBinding
import it.renrodex.myferrari.extension.color
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.visible

class FeedbackDialog : BottomSheetDialogFragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView, so every binding!! below relies
     * on being called inside that window.
     */
    private var binding: DialogFeedbackBinding? = null
    var title: String? = null
    var onConfirmClick: (() -> Unit)? = null
    /**
     * Set in onDismiss and never reset here, so it stays true once this instance has been closed.
     */
    var isDismissed: Boolean = false

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFeedbackBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isDismissed = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if(title != null) {
            visible(binding!!.title)
            binding!!.title.text = title
        } else {
            gone(binding!!.title)
        }

        // The mutable property is copied to a local val so it can be smart-cast, and the listener
        // keeps the lambda seen at this moment.
        val confirm = onConfirmClick
        if (confirm != null) {
            visible(binding!!.confirmBtn)
            binding!!.confirmBtn.setOnSafeClickListener {
                // The sheet is dismissed first and the caller's action runs afterwards.
                dismiss()
                confirm.invoke()
            }
        } else {
            gone(binding!!.confirmBtn)
        }

        // With no arguments the icon, its tint and the message keep whatever the layout defines.
        val args: Bundle? = arguments
        if(args != null) {
            // The default of true means a bundle without the key shows the ok state, but
            // newInstance always writes the key.
            val isOk = args.getBoolean("arg.is_ok", true)

            val icon = if(isOk) R.drawable.ic_feedback_ok else R.drawable.ic_feedback_ko
            val color = if(isOk) requireContext().color(R.color.green) else requireContext().color(R.color.red)

            val message = args.getString("arg.message")
            if(message != null) {
                visible(binding!!.message)
                binding!!.message.text = message
            } else {
                gone(binding!!.message)
            }

            binding!!.isOk.setImageResource(icon)
            // SRC_IN paints the colour only where the icon has pixels, so the shape stays and only
            // its colour changes.
            binding!!.isOk.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
    }

    companion object {
        fun newInstance(
            isOk: Boolean = true,
            title: String? = null,
            message: String? = null,
            onConfirmClick: (() -> Unit)? = null
        ): FeedbackDialog {
            val dialog = FeedbackDialog()
            val bundle = Bundle()
            bundle.putBoolean("arg.is_ok", isOk)
            // A null message is left out of the bundle, so getString later returns null and the
            // message view is hidden.
            if(message != null) {
                bundle.putString("arg.message", message)
            }
            dialog.arguments = bundle
            dialog.title = title
            dialog.onConfirmClick = onConfirmClick
            return dialog
        }
    }

}
