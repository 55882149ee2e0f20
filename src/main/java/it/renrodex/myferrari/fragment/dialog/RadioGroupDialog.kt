/*
 * Shows a bottom sheet with an optional title and message, one radio button per string item, and
 * an OK button that passes the chosen string to callback. newInstance packs the title, message and
 * items into the arguments bundle. onViewCreated copies the items into the items field and builds
 * one button per item. Each button gets a generated view id, recorded in itemIds at the same index
 * as its item, and checked ids are mapped back to selectedIndex. OK stays disabled until a check
 * maps to an existing index.
 */
package it.renrodex.myferrari.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.radiobutton.MaterialRadioButton

import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.DialogRadioGroupBinding
import it.renrodex.myferrari.extension.disable
import it.renrodex.myferrari.extension.dp2pxi
import it.renrodex.myferrari.extension.enable
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.visible

class RadioGroupDialog : BottomSheetDialogFragment() {

    private var binding: DialogRadioGroupBinding? = null
    private val itemIds = arrayListOf<Int>()
    private val items = arrayListOf<String>()
    /**
     * -1 means no item is selected. The index is used for both items and itemIds, which are filled
     * in the same order.
     */
    private var selectedIndex = -1
    var callback: ((String) -> Unit)? = null

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogRadioGroupBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.also {
            val title = it.getString("arg.title")
            val message = it.getString("arg.message")
            if (title != null) {
                binding!!.title.visible()
                binding!!.title.text = title
            } else {
                binding!!.title.gone()
            }
            if (message != null) {
                binding!!.message.visible()
                binding!!.message.text = message
            } else {
                binding!!.message.gone()
            }
            // This local list shadows the field. The loop below iterates the local list, while the
            // OK handler reads the field.
            val items = it.getStringArrayList("arg.items")
            if (items != null) {
                this.items += items
            }

            val context = requireContext()
            for (text in (items ?: emptyList())) {
                val id = View.generateViewId()
                MaterialRadioButton(context).apply {
                    this.id = id
                    this.text = text
                    this.setPadding(16f.dp2pxi, 0, 0, 0)
                }.also {
                    itemIds += id
                    binding!!.items.addView(it)
                }
            }
            binding!!.items.setOnCheckedChangeListener { _, checkedId ->
                selectedIndex = itemIds.indexOf(checkedId)
                if(selectedIndex > -1)
                    binding!!.ok.enable()
                else
                    binding!!.ok.disable()
            }
        }
        // This runs whether or not arguments exist, so OK always starts disabled.
        binding!!.ok.disable()
        binding!!.ok.setOnSafeClickListener {
            // getOrNull and orEmpty turn an out-of-range index into an empty string instead of an
            // exception.
            callback?.invoke(items.getOrNull(selectedIndex).orEmpty())
            this.dismiss()
        }

    }

    companion object {
        fun newInstance(title: String?, message: String? = null, items:ArrayList<String>, callback: ((String) -> Unit)? = null): RadioGroupDialog {
            return RadioGroupDialog().apply {
                arguments = Bundle().apply {
                    putString("arg.title", title)
                    putString("arg.message", message)
                    putStringArrayList("arg.items", items)
                }
                this.callback = callback
            }
        }
    }
}
