/*
 * Shows a dark bottom sheet that asks the user to read the privacy policy. It has a single button
 * that runs onConfirm and then closes the sheet. The texts are set in onCreateView, and the
 * listener is attached afterwards in onActivityCreated.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ferrari.ccp.mobile.R
import ferrari.ccp.mobile.databinding.FragmentPrivacyBinding

class PrivacyDialog : BottomSheetDialogFragment() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    private var _viewBinding: FragmentPrivacyBinding? = null
    private val viewBinding get() = _viewBinding!!

    var onConfirm: (() -> Unit)? = null

    override fun getTheme() = R.style.AppBottomSheetDialogThemeDark

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewBinding.btnConfirm.setOnClickListener {
            onConfirm?.invoke()
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _viewBinding = FragmentPrivacyBinding.inflate(inflater, container, false)

        // The title row is hidden, so only the subtitle and the button are shown.
        viewBinding.title.visibility = View.GONE

        viewBinding.subtitle.text = "Please read our privacy policy before login o register"
        viewBinding.btnConfirm.text = "Read"

        return viewBinding.root
    }
}
