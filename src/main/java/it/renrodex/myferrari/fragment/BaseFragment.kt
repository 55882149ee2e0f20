/*
 * Writes a marker into the saved Bundle on every state save and, on recreation, copies it into the
 * view model's saveStateDone, so the view model can tell a restored fragment from a fresh one; it
 * also builds a trimmed no-results message.
 */
package it.renrodex.myferrari.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import it.renrodex.myferrari.R
import it.renrodex.myferrari.core.viewmodel.BaseViewModel

abstract class BaseFragment : Fragment() {

    open val _viewModel: BaseViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // True only when a Bundle exists and holds the key with value 1, so a first creation,
        // which passes null, yields false.
        val isSaveStateDone = savedInstanceState != null && savedInstanceState.containsKey("key.save_state_done") && savedInstanceState.getInt("key.save_state_done") == 1
        _viewModel.saveStateDone = isSaveStateDone
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("key.save_state_done", 1)
    }

    fun getStringNoResults(): String {
        // Removes the quoted "%@" placeholder, then cuts the last four characters of what remains.
        return getString(R.string.myFerrari_dealerLocator_result_zero)
            .replace("\"%@\"", "")
            .dropLast(4)
    }
}
