/*
 * Dark bottom sheet that confirms a new car was added and runs a caller-supplied action when the
 * button is pressed. newInstance writes the title, subtitle and button texts into the arguments
 * Bundle and keeps the callback in a field. onViewCreated reads the texts back onto the views and
 * wires the button. Because the callback is not in the Bundle, an instance the system recreates
 * from saved state has no onConfirm, and the button then only dismisses.
 */
package it.renrodex.myferrari.fragment.dialog.car

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.FragmentAddNewCarSuccessBinding
import it.renrodex.myferrari.extension.readString
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.writeString
import it.renrodex.myferrari.util.getStringValue

class AddNewCarSuccessFragment : BottomSheetDialogFragment() {
    private var binding: FragmentAddNewCarSuccessBinding? = null
    private var onConfirm: (() -> Unit)? = null

    override fun getTheme(): Int = R.style.AppBottomSheetDialogThemeDark
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddNewCarSuccessBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the callback together with the binding means that any later view of this same
        // instance dismisses without calling it.
        onConfirm = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments are null when the fragment is built without newInstance, and the views then
        // keep their layout texts.
        arguments?.apply {
            binding!!.title.text = readString(ARG_TITLE)
            binding!!.subtitle.text = readString(ARG_SUBTITLE)
            binding!!.confirm.text = readString(ARG_BUTTON)
        }
        binding!!.confirm.setOnSafeClickListener {
            // The callback runs before dismiss, while the fragment is still attached.
            onConfirm?.invoke()
            dismiss()
        }
    }

    companion object {
        private const val ARG_TITLE = "arg.title"
        private const val ARG_SUBTITLE = "arg.subtitle"
        private const val ARG_BUTTON = "arg.button"
        /**
         * onConfirm has no default and comes last, so a call such as newInstance { ... } keeps all
         * three default texts, which getStringValue resolves at call time.
         */
        fun newInstance(
            title: String? = getStringValue(R.string.myFerrari_newCar_successTitle),
            subtitle: String? = getStringValue(R.string.myFerrari_newCar_successSubtitle),
            button: String? = getStringValue(R.string.generic_confirm),
            onConfirm: () -> Unit,
        ): AddNewCarSuccessFragment = AddNewCarSuccessFragment().apply {
            arguments = Bundle().apply {
                writeString(ARG_TITLE, title)
                writeString(ARG_SUBTITLE, subtitle)
                writeString(ARG_BUTTON, button)
            }
            this.onConfirm = onConfirm
        }
    }
}
