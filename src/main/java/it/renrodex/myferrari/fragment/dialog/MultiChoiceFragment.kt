/*
 * Presents a dark bottom sheet with up to three action buttons and a cancel button, driven by a
 * list of MultiItem. Each button appears only if an item of its type ("garage", "lineup" or
 * "text") is in the list. The first matching item gives the button its upper-cased label. Clicking
 * a button dismisses the sheet and then runs the lambda for that button. The title, items and
 * lambdas are fields set by newInstance, and show commits the fragment even after the host has
 * saved its state.
 */
package it.renrodex.myferrari.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.FragmentMultiChoiceBinding
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.model.race_blocks.MultiChoiceBlock
import it.renrodex.myferrari.util.getColorValue
import it.renrodex.myferrari.util.getDrawable
import it.renrodex.myferrari.util.getStringValue

class MultiChoiceFragment : BottomSheetDialogFragment() {

    private var binding: FragmentMultiChoiceBinding? = null

    private var onLineUpClick: (() -> Unit)? = null
    private var onGarageClick: (() -> Unit)? = null
    private var onOtherClick: (() -> Unit)? = null

    /**
     * An empty list, the default, hides all three action buttons.
     */
    private var items: List<MultiChoiceBlock.MultiItem> = listOf()
    private var title: String? = null

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogThemeDark
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMultiChoiceBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.apply {
            cancel.text = getStringValue(R.string.generic_cancel)
            // Inside apply a bare title would refer to the binding's TextView, so the qualifier
            // picks the fragment's String field instead.
            title.text = this@MultiChoiceFragment.title

            // For example, items [lineup "Line up", text "Notes"] hide garage and show lineup as
            // "LINE UP" and other as "NOTES". With duplicate types, only the first item's label is
            // used.
            garage.visibility =
                if (items.firstOrNull { it.type == "garage" } == null) View.GONE else View.VISIBLE
            // With no garage item the text becomes null, but the button is already hidden.
            garage.text = items.firstOrNull { it.type == "garage" }?.label?.uppercase()
            garage.background = getDrawable(R.drawable.bg_btn_standard_dark)
            garage.setTextColor(getColorValue(R.color.text_btn_standard_dark))

            lineup.visibility =
                if (items.firstOrNull { it.type == "lineup" } == null) View.GONE else View.VISIBLE
            lineup.text = items.firstOrNull { it.type == "lineup" }?.label?.uppercase()
            lineup.background = getDrawable(R.drawable.bg_btn_standard_dark)
            lineup.setTextColor(getColorValue(R.color.text_btn_standard_dark))

            // Items of type "text" drive the other button and onOtherClick.
            other.visibility =
                if (items.firstOrNull { it.type == "text" } == null) View.GONE else View.VISIBLE
            other.text = items.firstOrNull { it.type == "text" }?.label?.uppercase()
            other.background = getDrawable(R.drawable.bg_btn_standard_dark)
            other.setTextColor(getColorValue(R.color.text_btn_standard_dark))

            // Each action dismisses first and then runs the lambda set in newInstance.
            lineup.setOnSafeClickListener {
                dismiss()
                onLineUpClick?.invoke()
            }

            garage.setOnSafeClickListener {
                dismiss()
                onGarageClick?.invoke()
            }

            other.setOnSafeClickListener {
                dismiss()
                onOtherClick?.invoke()
            }

            cancel.setOnSafeClickListener {
                dismiss()
            }
        }
    }

    /**
     * The default show is replaced by a manual add transaction.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            // commitAllowingStateLoss lets the add go through after the host's state is saved. An
            // IllegalStateException thrown here is swallowed, so the sheet is simply not shown.
            ft.commitAllowingStateLoss()
        } catch (_: IllegalStateException) {
        }
    }

    companion object {
        fun newInstance(
            title: String?,
            items: List<MultiChoiceBlock.MultiItem>,
            onLineUpClick: () -> Unit,
            onGarageClick: () -> Unit,
            onOtherClick: () -> Unit
        ): MultiChoiceFragment {
            val fragment = MultiChoiceFragment()
            fragment.onLineUpClick = onLineUpClick
            fragment.onGarageClick = onGarageClick
            fragment.onOtherClick = onOtherClick
            fragment.items = items
            fragment.title = title
            return fragment
        }
    }

}
