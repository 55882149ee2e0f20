/*
 * Asks the user to confirm a deletion in a light bottom sheet with a delete button and a cancel
 * button. The factory stores an optional delete-button label and the confirm callback.
 * onViewCreated applies the label and wires both buttons: delete runs the callback before closing,
 * and cancel only closes.
 */
package it.renrodex.myferrari.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.FragmentConfirmDeleteBinding
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.util.getStringValue

class ConfirmDeleteFragment : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only valid while the view exists.
     */
    private var binding: FragmentConfirmDeleteBinding? = null
    private var onConfirm: (() -> Unit)? = null
    private var title: String? = null

    override fun getTheme(): Int = R.style.AppBottomSheetDialogThemeLight

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentConfirmDeleteBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null title keeps the layout's own text on the delete button.
        title?.let { binding!!.delete.text = it }
        binding!!.cancel.text = getStringValue(R.string.generic_cancel)
        binding!!.cancel.setOnSafeClickListener { dismiss() }
        binding!!.delete.setOnSafeClickListener { onConfirm?.invoke(); dismiss() }
    }

    companion object {
        fun newInstance(
            title: String? = null,
            onConfirm: () -> Unit,
        ): ConfirmDeleteFragment = ConfirmDeleteFragment().apply {
            this.title = title
            this.onConfirm = onConfirm
        }
    }
}
