/*
 * Shows a bottom sheet with two action buttons and a cancel button. The factory stores optional
 * button labels and two callbacks in fields, and onViewCreated later copies the labels onto the
 * buttons and wires the clicks. Tapping either action runs its callback and then closes the sheet,
 * while cancel only closes it. The view binding is held only between onCreateView and
 * onDestroyView.
 */
package it.renrodex.myferrari.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.FragmentActionBinding
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.util.getStringValue

class ActionFragment : BottomSheetDialogFragment() {
    /**
     * Non-null only from onCreateView until onDestroyView, so the force-unwraps in onViewCreated
     * depend on that window.
     */
    private var binding: FragmentActionBinding? = null
    private var title: String? = null
    private var subtitle: String? = null
    private var onFirstConfirm: (() -> Unit)? = null
    private var onSecondConfirm: (() -> Unit)? = null

    override fun getTheme(): Int = R.style.AppBottomSheetDialogThemeLight

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentActionBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null label keeps whatever text the layout gives the button; firstTitle labels bFirst
        // and secondTitle labels bSecond.
        title?.let { binding!!.bFirst.text = it }
        subtitle?.let { binding!!.bSecond.text = it }
        binding!!.cancel.text = getStringValue(R.string.generic_cancel)
        binding!!.bFirst.setOnSafeClickListener {
            onFirstConfirm?.invoke()
            dismiss()
        }
        binding!!.bSecond.setOnSafeClickListener {
            onSecondConfirm?.invoke()
            dismiss()
        }
        binding!!.cancel.setOnSafeClickListener { dismiss() }
    }

    companion object {
        /**
         * Both callbacks are required, while either label may be left null to keep the layout's
         * own text.
         */
        fun newInstance(
            firstTitle: String? = null,
            secondTitle: String? = null,
            onFirstConfirm: () -> Unit,
            onSecondConfirm: () -> Unit,
        ): ActionFragment = ActionFragment().apply {
            this.title = firstTitle
            this.subtitle = secondTitle
            this.onFirstConfirm = onFirstConfirm
            this.onSecondConfirm = onSecondConfirm
        }
    }
}
