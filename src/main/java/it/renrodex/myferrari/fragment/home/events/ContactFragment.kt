package it.renrodex.myferrari.fragment.home.events

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import it.renrodex.myferrari.activity.BaseActivity
import it.renrodex.myferrari.activity.profile.profile.ProfileActivity
import it.renrodex.myferrari.model.profile.ProfileContact
import it.renrodex.myferrari.model.view_models.ProfileContactData
import kotlinx.coroutines.launch

/**
 * The For me tab's profile card: shown over the home (HomeActivity.setFragment), it loads the
 * contact and its notifications, opens the profile from itself and leaves the home as it was. It
 * has no view of its own.
 */
class ContactFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = requireActivity() as BaseActivity
        val data = ProfileContactData(ProfileContact())
        activity.startLoading()
        lifecycleScope.launch {
            data.loadData()
            activity.stopLoading()
            ProfileActivity.sendIntent(activity, this@ContactFragment, data)
            parentFragmentManager.popBackStack()
        }
    }
}
