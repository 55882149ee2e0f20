/*
 * Shows a picker list as a full-screen translucent dialog. newInstance stores the strings on the
 * fragment before it is shown, and onViewCreated hands them to a PickerAdapter whose row taps are
 * passed on to onItemClick.
 */
package it.renrodex.myferrari.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import it.renrodex.myferrari.databinding.DialogPickerBinding

class PickerDialogFragment : AppCompatDialogFragment() {

    private lateinit var binding: DialogPickerBinding
    private lateinit var adapter: PickerAdapter
    /**
     * Held only in memory and not in the fragment arguments, so it stays empty unless newInstance
     * sets it.
     */
    private var items = listOf<String>()
    var onItemClick: (String) -> Unit = {}

    override fun getTheme() = android.R.style.Theme_Translucent_NoTitleBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog recreated after a rotation or a process restore has neither its list nor its
        // onItemClick, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lambda reads onItemClick when a row is tapped, so a handler assigned after the view
        // is built is still the one called.
        adapter = PickerAdapter { onItemClick(it) }
        binding.rvItems.adapter = adapter
        adapter.submitList(items)
    }

    companion object {
        fun newInstance(listItem: List<String>): PickerDialogFragment {
            val fragment = PickerDialogFragment()
            fragment.items = listItem
            return fragment
        }
    }
}
