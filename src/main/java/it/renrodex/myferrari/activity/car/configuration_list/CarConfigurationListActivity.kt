/*
 * Shows the configuration pages of one car in a tabbed pager and logs a view analytics event once
 * the screen is built. The chassis and optional car id come from the view model and go to the
 * pager adapter. TabLayoutMediator then asks for a title for each page position, and this screen
 * has titles only for positions 0 to 9.
 */
package it.renrodex.myferrari.activity.car.configuration_list

import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.adapter.pager.CarConfigurationPagerAdapter
import it.renrodex.myferrari.databinding.ActivityCarConfigurationListBinding
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger

@AndroidEntryPoint
class CarConfigurationListActivity : Hilt_CarConfigurationListActivity() {

    companion object {}

    override val _viewModel: CarConfigurationListViewModel by viewModels()

    private lateinit var _viewBinding: ActivityCarConfigurationListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be inflated before setContentView and before the block below reads its
        // views; it is lateinit, so reading it before onCreate throws.
        _viewBinding = ActivityCarConfigurationListBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)

        with(_viewBinding) {
            // The adapter decides the page count, which must stay at 10 or fewer, because the
            // title lambda below throws for position 10 or higher.
            carsPager.adapter = CarConfigurationPagerAdapter(_viewModel.chassis, _viewModel.carId, this@CarConfigurationListActivity)

            // attach() links the tabs to the pager, and the lambda runs once per page; for
            // example, position 3 gets the painting label.
            TabLayoutMediator(tabLayout, carsPager) { tab, position ->
                tab.setText(
                    when (position) {
                        0 -> R.string.car_configuration_list_tab_text_driving_modes
                        1 -> R.string.car_configuration_list_tab_text_alcantara
                        2 -> R.string.car_configuration_list_tab_text_windows
                        3 -> R.string.car_configuration_list_tab_text_painting
                        4 -> R.string.car_configuration_list_tab_text_red_line
                        5 -> R.string.car_configuration_list_tab_text_rim
                        6 -> R.string.car_configuration_list_tab_text_complimentary_carbon_fiber
                        7 -> R.string.car_configuration_list_tab_text_carbon
                        8 -> R.string.car_configuration_list_tab_text_racing
                        9 -> R.string.car_configuration_list_tab_text_charging
                        else -> throw IllegalArgumentException("Invalid position: $position")
                    }
                )
            }.attach()
        }

        // This event is logged on every onCreate, including when the activity is recreated after a
        // configuration change.
        AnalyticsLogger.log(AnalyticsEvent.MyferrariGarageCarConfiguration, AnalyticsEventType.View)
    }
}
