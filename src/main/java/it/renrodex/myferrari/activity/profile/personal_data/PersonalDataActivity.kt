/*
 * Shows the user's personal data in tabs. onCreate inflates the layout, builds a pager adapter
 * from the profile that the view model supplies, binds the tab layout to that pager, and then logs
 * a view analytics event.
 */
package it.renrodex.myferrari.activity.profile.personal_data

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.adapter.pager.PersonalDataPagerAdapter
import it.renrodex.myferrari.databinding.ActivityPersonalDataBinding
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger

@AndroidEntryPoint
class PersonalDataActivity : Hilt_PersonalDataActivity() {

    /**
     * Assigned in onCreate before it is first read, so it can be accessed after super.onCreate.
     */
    lateinit var _viewBinding: ActivityPersonalDataBinding

    override val __viewModel: PersonalDataViewModel by viewModels()

    companion object {
        // Starts the screen with no extras, because the screen reads the profile from its view
        // model.
        fun sendIntent(context: Context) {
            val intent = Intent(context, PersonalDataActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityPersonalDataBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)

        val profile = __viewModel.getProfileContact()

        // With no profile, the pager gets no adapter and the tabs stay unbound, but the page limit
        // is still set and the view is still logged.
        if (profile != null) {
            val adapter = PersonalDataPagerAdapter(supportFragmentManager, profile)

            _viewBinding.pager.adapter = adapter
            _viewBinding.tabLayout.setupWithViewPager(_viewBinding.pager)
        }

        // The pager keeps one page on each side of the current one alive, instead of recreating it
        // on each swipe.
        _viewBinding.pager.offscreenPageLimit = 1

        AnalyticsLogger.log(AnalyticsEvent.ForyouProfilePersonaldata, AnalyticsEventType.View)
    }
}
