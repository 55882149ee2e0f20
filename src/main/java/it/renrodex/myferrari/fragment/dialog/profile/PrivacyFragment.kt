/*
 * Bottom sheet that asks the user to read the privacy policy and calls the caller's onRead when
 * its button is tapped. newInstance stores the callback and onCreateView inflates the binding.
 * onViewCreated hides the title, sets the subtitle and button texts directly in code and wires the
 * button, and onDestroyView drops the binding.
 */
package it.renrodex.myferrari.fragment.dialog.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.FragmentPrivacyBinding
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.setOnSafeClickListener

class PrivacyFragment : BottomSheetDialogFragment() {

    var binding: FragmentPrivacyBinding? = null
    private var onRead: (() -> Unit)? = null

    companion object {
        /**
         * The callback is kept only in a field, so a sheet recreated by the system has no onRead
         * and the button does nothing. The click handler never dismisses the sheet itself.
         */
        fun newInstance(onRead: () -> Unit): PrivacyFragment {
            return PrivacyFragment().apply {
                this.onRead = onRead
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogThemeDark
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPrivacyBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.title.gone()
        binding!!.subtitle.text =
            "Please read our privacy policy before login o register"
        binding!!.confirm.text = "Read"

        binding!!.confirm.setOnSafeClickListener {
            onRead?.invoke()
        }

    }
}
