/*
 * Shows a bottom sheet with an optional message and an OK button that runs a caller-supplied
 * action. newInstance stores the message in the arguments bundle under "arg.message" and keeps the
 * action in onConfirm. onViewCreated reads the bundle back into the inflated binding, which exists
 * only between onCreateView and onDestroyView.
 */
package it.renrodex.myferrari.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.FragmentQuestionBinding
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.visible

class QuestionFragment : BottomSheetDialogFragment() {

    private var binding: FragmentQuestionBinding? = null
    /**
     * Invoked when OK is clicked; it is held as a plain field, not in the arguments bundle.
     */
    var onConfirm: (() -> Unit)? = null

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentQuestionBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment keeps no view references once its view is destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.also {
            it.getString("arg.message")?.let { message ->
                binding!!.message.visible()
                binding!!.message.text = message
            } ?: run {
                binding!!.message.gone()
            }
        }
        binding!!.ok.setOnSafeClickListener {
            // The action runs before the sheet is cancelled.
            onConfirm?.invoke()
            dialog?.cancel()
        }
    }

    companion object {
        fun newInstance(message: String? = null, onConfirm: () -> Unit): QuestionFragment {
            return QuestionFragment().apply {
                arguments = Bundle().apply {
                    // A null message leaves the key absent, so onViewCreated reads null and hides
                    // the message view.
                    message?.let {
                        putString("arg.message", it)
                    }
                }
                this.onConfirm = onConfirm
            }
        }
    }
}
