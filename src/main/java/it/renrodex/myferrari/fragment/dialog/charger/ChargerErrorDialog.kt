/*
 * Shows a bottom sheet with an error title, a message and a single OK button. The companion
 * extension instance builds it by putting the title and message into the arguments Bundle, and it
 * keeps the OK callback in a plain property. onCreateView inflates the binding, onViewCreated
 * reads the arguments and wires the button, and onDestroyView drops the binding, so the binding is
 * non-null only between those calls. Tapping OK runs the callback and then dismisses, and
 * onDismiss then clears the callback.
 */
package it.renrodex.myferrari.fragment.dialog.charger

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.DialogChargerErrorBinding
import it.renrodex.myferrari.extension.setOnSafeClickListener

class ChargerErrorDialog : BottomSheetDialogFragment() {

    /**
     * Both stay empty until onViewCreated copies them from the arguments, and a missing key also
     * leaves them empty.
     */
    private var title = ""
    private var message = ""
    /**
     * This is public so the instance extension can set it. It is not kept in the arguments, and
     * onDismiss sets it to null.
     */
    var onOkClick: (() -> Unit)? = null
    private var binding: DialogChargerErrorBinding? = null

    companion object {
        const val ARG_TITLE = "arg.title"
        const val ARG_MESSAGE = "arg.message"
    }

    override fun getTheme() = R.style.AppBottomSheetDialogThemeBle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogChargerErrorBinding.inflate(
            inflater,
            container,
            false
        )

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onOkClick = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            title = it.getString(ARG_TITLE) ?: ""
            message = it.getString(ARG_MESSAGE) ?: ""
        }

        binding!!.apply {
            errorTitle.text = title
            errorMessage.text = message

            // The callback runs before dismiss(), so it is invoked before onDismiss clears it.
            ok.setOnSafeClickListener {
                onOkClick?.invoke()
                dismiss()
            }
        }
    }
}

fun ChargerErrorDialog.Companion.instance(
    title: String,
    message: String,
    onOkClick: () -> Unit
) = ChargerErrorDialog().apply {
    arguments = Bundle().apply {
        putString(ChargerErrorDialog.ARG_TITLE, title)
        putString(ChargerErrorDialog.ARG_MESSAGE, message)
    }
    this.onOkClick = onOkClick
}
