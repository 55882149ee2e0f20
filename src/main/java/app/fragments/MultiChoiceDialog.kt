/*
 * Shows a dark bottom sheet with up to three action buttons, one for each option type "garage",
 * "lineup" and "text", plus Cancel. Callers set options, title and the callbacks before the view
 * is created, because onCreateView reads them once to decide which buttons appear and what they
 * say. Each action button closes the sheet first and then runs its callback.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.model2.MultiChoiceBlock
import app.resources.StringResources
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ferrari.ccp.mobile.R
import ferrari.ccp.mobile.databinding.FragmentMultichoiceBinding

class MultiChoiceDialog : BottomSheetDialogFragment() {
    companion object { const val DEFAULT_FLAG = 0 }

    private var _viewBinding: FragmentMultichoiceBinding? = null
    private val viewBinding get() = _viewBinding!!

    /**
     * Only the first item of each of the three types is used, and items of any other type are
     * ignored. An empty list leaves only Cancel visible.
     */
    var options: List<MultiChoiceBlock.MultiItem> = listOf()
    var title: String? = null

    var onLineupSelected: (()->Unit)? = null
    var onGarageSelected: (()->Unit)? = null
    var onTextSelected: (()->Unit)? = null

    override fun getTheme() = R.style.AppBottomSheetDialogThemeDark

    override fun show(manager: FragmentManager, tag: String?) {
        // Showing after the state was saved is silently skipped
        try {
            // Builds its own transaction instead of calling super.show and adds this fragment
            // under the given tag. commit throws IllegalStateException once the host's state is
            // saved, and the catch below swallows it.
            manager.beginTransaction().apply {
                add(this@MultiChoiceDialog, tag)
            }.commit()
        } catch (ignored: IllegalStateException) { }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _viewBinding = FragmentMultichoiceBinding.inflate(inflater, container, false)
        viewBinding.btnCancel.text = StringResources.getString(R.string.generic_cancel)
        viewBinding.title.text = title

        // A button is hidden when no option has its type. For example, options of types lineup and
        // text hide btnGarage and show the other two.
        viewBinding.btnGarage.visibility = if (options.firstOrNull { it.type == "garage" } == null)
            View.GONE
        else
            View.VISIBLE
        // If there is no matching item or its label is null, the text is set to null. Otherwise
        // the label is shown in upper case.
        viewBinding.btnGarage.text = options.firstOrNull { it.type == "garage" }?.label?.uppercase()
        // The background and text colour are set in code for each button, which overrides the
        // values in the layout.
        viewBinding.btnGarage.background = StringResources.getDrawable(R.drawable.bg_btn_standard_dark)
        viewBinding.btnGarage.setTextColor(StringResources.getColor(R.color.text_btn_standard_dark))

        viewBinding.btnLineup.visibility = if (options.firstOrNull { it.type == "lineup" } == null)
            View.GONE
        else
            View.VISIBLE
        viewBinding.btnLineup.text = options.firstOrNull { it.type == "lineup" }?.label?.uppercase()
        viewBinding.btnLineup.background = StringResources.getDrawable(R.drawable.bg_btn_standard_dark)
        viewBinding.btnLineup.setTextColor(StringResources.getColor(R.color.text_btn_standard_dark))

        viewBinding.btnOther.visibility = if (options.firstOrNull { it.type == "text" } == null)
            View.GONE
        else
            View.VISIBLE
        viewBinding.btnOther.text = options.firstOrNull { it.type == "text" }?.label?.uppercase()
        viewBinding.btnOther.background = StringResources.getDrawable(R.drawable.bg_btn_standard_dark)
        viewBinding.btnOther.setTextColor(StringResources.getColor(R.color.text_btn_standard_dark))

        viewBinding.btnLineup.setOnClickListener {
            dismiss()
            onLineupSelected?.invoke()
        }
        viewBinding.btnGarage.setOnClickListener {
            dismiss()
            onGarageSelected?.invoke()
        }
        viewBinding.btnOther.setOnClickListener {
            dismiss()
            onTextSelected?.invoke()
        }

        viewBinding.btnCancel.setOnClickListener { dismiss() }

        return viewBinding.root
    }
}
