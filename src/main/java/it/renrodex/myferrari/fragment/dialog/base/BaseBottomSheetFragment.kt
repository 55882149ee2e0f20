/*
 * Base bottom sheet that inflates a DialogExclusiveBinding layout and passes a flag to a shared
 * view model saying whether it is being rebuilt from saved state. onSaveInstanceState writes 1
 * under "key.save_state_done", and onCreate reads that value back from a recreated fragment's
 * bundle into __viewModel.saveStateDone. The binding exists only from onCreateView to
 * onDestroyView.
 */
package it.renrodex.myferrari.fragment.dialog.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import it.renrodex.myferrari.R
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.databinding.DialogExclusiveBinding

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    private var binding: DialogExclusiveBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, because
     * binding is null then.
     */
    val viewBinding: DialogExclusiveBinding get() = binding!!

    // "No results" text without the quoted placeholder and its last four characters
    val stringNoResults: String
        get() {
            val text = getString(R.string.myFerrari_dealerLocator_result_zero)
            // Only the exact sequence quote, %@, quote is removed, and four characters are dropped
            // even when it is absent; a text shorter than four characters becomes empty.
            return text.replace("\"%@\"", "").dropLast(4)
        }

    /**
     * Subclasses may override this; the default viewModels() delegate creates it lazily, so
     * onCreate's write is its first access.
     */
    open val __viewModel: BaseViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tells the view model whether this fragment is being restored from a saved state
        val saveState =
            savedInstanceState?.containsKey("key.save_state_done") == true && savedInstanceState.getInt(
                "key.save_state_done"
            ) == 1
        __viewModel.saveStateDone = saveState
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogExclusiveBinding.inflate(inflater, container, false)

        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here keeps the fragment from holding a destroyed view hierarchy.
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("key.save_state_done", 1)
    }
}
