/*
 * Shows a bottom sheet with a title, a body text and a confirm button beside a cancel button. The
 * factory stores the three texts and two callbacks, and onViewCreated copies the texts onto the
 * views and wires the buttons. Each button closes the sheet first and then runs its own callback,
 * so the caller hears about cancel as well as confirm.
 */
package it.renrodex.myferrari.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.FragmentConfirmBinding
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.util.getStringValue

class ConfirmFragment : BottomSheetDialogFragment() {
    private var binding: FragmentConfirmBinding? = null
    private var onConfirm: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null
    private var title: String? = null
    private var subtitle: String? = null
    private var buttonText: String? = null

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentConfirmBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null texts are assigned directly, so a missing title, body or button label shows as
        // empty instead of keeping the layout's text.
        binding!!.title.text = title
        binding!!.subtitle.text = subtitle
        binding!!.confirm.text = buttonText
        binding!!.cancel.text = getStringValue(R.string.generic_cancel)
        binding!!.cancel.setOnSafeClickListener { dismiss(); onCancel?.invoke() }
        binding!!.confirm.setOnSafeClickListener { dismiss(); onConfirm?.invoke() }
    }

    companion object {
        fun newInstance(
            title: String? = null,
            body: String? = null,
            button: String? = null,
            onConfirm: () -> Unit,
            onCancel: () -> Unit,
        ): ConfirmFragment = ConfirmFragment().apply {
            this.title = title
            // The body argument is stored as subtitle and shown in the subtitle view.
            this.subtitle = body
            this.buttonText = button
            this.onConfirm = onConfirm
            this.onCancel = onCancel
        }
    }
}
