/*
 * Shows a light bottom sheet that asks the user to confirm a deletion. onCreateView inflates the
 * layout and sets the button labels, then onActivityCreated attaches the listeners, so the binding
 * exists before the buttons are wired. Delete runs the caller's callback and then closes the
 * sheet, while Cancel only closes it.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources.StringResources
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ferrari.ccp.mobile.R
import ferrari.ccp.mobile.databinding.FragmentConfirmDeleteBinding

class ConfirmDeleteDialog : BottomSheetDialogFragment() {
    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Both values are stored on the instance's fields, not in fragment arguments. A null
         * message keeps the layout's own label on the delete button.
         */
        fun newInstance (message:String?=null, onConfirm: (() -> Unit)?=null) : ConfirmDeleteDialog {
            val me = ConfirmDeleteDialog()

            me.message = message
            me.onConfirm = onConfirm

            return me
        }
    }

    private var _viewBinding: FragmentConfirmDeleteBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    private val viewBinding get() = _viewBinding!!

    var onConfirm: (() -> Unit)? = null

    private var message: String? = null

    override fun getTheme() = R.style.AppBottomSheetDialogThemeLight

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewBinding.btnCancel.setOnClickListener {
            dismiss()
        }

        viewBinding.btnDelete.setOnClickListener {
            onConfirm?.invoke()
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        _viewBinding = FragmentConfirmDeleteBinding.inflate(inflater, container, false)

        // The message becomes the delete button's text, not a separate body line.
        message?.let { viewBinding.btnDelete.text = it }
        viewBinding.btnCancel.text = StringResources.getString(R.string.generic_cancel)

        return viewBinding.root
    }
}
