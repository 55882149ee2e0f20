/*
 * Shows a car's maintenance page, made of an optional premium progress block and three list
 * sections for campaigns, service contracts and service history. The caller stores the
 * CarDetailsViewModel in DetailViewModelHolder via start(), and onCreate reads it back and fills
 * every section from it. onDestroy clears the holder unless the activity is only being recreated.
 * Clicks in each section are delegated to action and opener objects built with this activity.
 */
package it.renrodex.myferrari.activity

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.databinding.ActivityCarMaintenanceListBinding
import adapters.MaintenanceCampaignAdapter
import adapters.MaintenanceContractAdapter
import adapters.MaintenanceHistoryAdapter
import app.network2.AnalyticsEvent
import app.network2.AnalyticsTracker
import app.network2.InteractionType
import app.premium.PremiumProgressRunnable
import app.profile.ui.ActionClickListener
import app.ui.AfterSalesDealerOpener
import app.ui.BaseActivity
import app.ui.CarMaintenanceDealerClickAction
import app.ui.CarMaintenanceDealerIntentAction
import app.ui.CarMaintenanceDealerOpenAction
import app.ui.DetailViewModelHolder
import app.ui.IgnoreResultHandler
import app.ui.MaintenanceDealerClickHandler
import app.ui.MaintenanceDealerOpener
import app.util.ResourceHelper
import app.viewmodel.CarDetailsViewModel

class CarMaintenanceListActivity : BaseActivity() {

    private lateinit var viewModel: CarDetailsViewModel

    private lateinit var viewBinding: ActivityCarMaintenanceListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logUser()

        viewBinding = ActivityCarMaintenanceListBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // If the holder has no model, for example because start() was given null, the error is
        // shown and onCreate returns before any section is bound.
        DetailViewModelHolder.value?.let {
            viewModel = it
        } ?: run {
            showMissingViewModelError()
            return
        }


        viewBinding.mainTitle.text = ResourceHelper.getString(R.string.myFerrari_car_maintenance_sectionTitle)

        // Without a premium section the container is set to GONE, so it takes no space and no
        // progress animation is scheduled.
        if (viewModel.hasPremiumSection) {
            viewBinding.premiumContainer.container.visibility = View.VISIBLE
            with(viewBinding.premiumContainer) {
                // The same dealer intent action serves the action button in both premium states;
                // only the button's text and visibility differ between them.
                val clickAction = CarMaintenanceDealerIntentAction(this@CarMaintenanceListActivity)
                // The circle uses a 0 to 100 scale, a 2000 ms animation and a transparent outer
                // ring in both premium states.
                progressCircle.min = 0f
                progressCircle.max = 100f
                progressCircle.setInternalBaseColor(R.color.secondaryLabel)
                progressCircle.setExternalColor(android.R.color.transparent)
                progressCircle.duration = 2000
                // Full premium tints the circle and all three bars with the success color, shows
                // the badge and offers the certificate request. Once the certificate has been
                // emitted the button becomes INVISIBLE, which keeps its space in the layout.
                if (viewModel.fullPremium) {
                    progressCircle.setProgressColor(ResourceHelper.getColor(R.color.successColor))
                    premiumBadge.visibility = View.VISIBLE
                    actionButton.text =
                        ResourceHelper.getString(R.string.myFerrari_car_maintenance_premium_askCertificate)
                    actionButton.visibility =
                        if (viewModel.certificateEmitted) View.INVISIBLE
                        else View.VISIBLE
                    progressMain.progressTintList = ColorStateList.valueOf(
                        ResourceHelper.getColor(R.color.successColor)
                    )
                    progressSecondary.progressTintList = ColorStateList.valueOf(
                        ResourceHelper.getColor(R.color.successColor)
                    )
                    progressTertiary.progressTintList = ColorStateList.valueOf(
                        ResourceHelper.getColor(R.color.successColor)
                    )
                } else {
                    // Otherwise the badge is hidden, the circle and bars are tinted red and the
                    // button asks for information; this branch leaves the button's visibility as
                    // the layout set it.
                    premiumBadge.visibility = View.INVISIBLE
                    progressCircle.setProgressColor(ResourceHelper.getColor(R.color.redFerrari))
                    actionButton.text = ResourceHelper.getString(R.string.myFerrari_car_maintenance_buttonInfo)
                    progressMain.progressTintList = ColorStateList.valueOf(
                        ResourceHelper.getColor(R.color.redFerrari)
                    )
                    progressSecondary.progressTintList = ColorStateList.valueOf(
                        ResourceHelper.getColor(R.color.redFerrari)
                    )
                    progressTertiary.progressTintList = ColorStateList.valueOf(
                        ResourceHelper.getColor(R.color.redFerrari)
                    )
                }
                actionButton.setOnClickListener(ActionClickListener(clickAction))
                // Starts the progress animation once the layout has settled
                Handler(Looper.getMainLooper()).postDelayed(
                    PremiumProgressRunnable(binding = this, viewModel = viewModel), 500
                )
            }
        } else {
            viewBinding.premiumContainer.container.visibility = View.GONE
        }

        // All three sections follow the same steps. Each loads its list from the model, then
        // passes a title, a placeholder string, an empty flag computed from that list, an adapter
        // over the list with an item click handler, and a separate callback object. For an empty
        // campaign list this means empty = true alongside an adapter over no items.
        val campaigns = viewModel.loadCampaigns()
        viewBinding.campaignContaier.bindContent(
            title = ResourceHelper.getString(R.string.myFerrari_car_maintenance_campaigns_sectionTitle),
            value = ResourceHelper.getString(R.string.myFerrari_car_maintenance_campaigns_sectionPlaceholder),
            empty = campaigns.isEmpty(),
            adapter = MaintenanceCampaignAdapter(
                campagins = campaigns,
                clickAction = CarMaintenanceDealerClickAction(this)
            ),
            callback = CarMaintenanceDealerOpenAction(this),
        )

        val contracts = viewModel.loadServiceContracts()
        viewBinding.contractContaier.bindContent(
            title = ResourceHelper.getString(R.string.myFerrari_car_maintenance_contracts_sectionTitle),
            value = ResourceHelper.getString(R.string.myFerrari_car_maintenance_contracts_sectionPlaceholder),
            empty = contracts.isEmpty(),
            adapter = MaintenanceContractAdapter(
                contracts = contracts,
                clickAction = MaintenanceDealerClickHandler(this)
            ),
            callback = AfterSalesDealerOpener(activity = this)
        )

        val history = viewModel.loadServiceHistory()
        viewBinding.historyContaier.bindContent(
            title = ResourceHelper.getString(R.string.myFerrari_car_maintenance_history_sectionTitle),
            value = ResourceHelper.getString(R.string.myFerrari_car_maintenance_history_sectionPlaceholder),
            empty = history.isEmpty(),
            adapter = MaintenanceHistoryAdapter(
                serviceItems = history,
                clickAction = IgnoreResultHandler.instance
            ),
            callback = MaintenanceDealerOpener(activity = this)
        )

        AnalyticsTracker.track(AnalyticsEvent.MyferrariGarageCarMaintenance, InteractionType.View)
    }

    companion object {
        /**
         * The model is nullable here and is stored as given; a null only shows up later, as the
         * missing-model error in onCreate.
         */
        fun start(activity: Activity, viewModel: CarDetailsViewModel?) {
            val intent = Intent(activity, CarMaintenanceListActivity::class.java)
            // Handed over through a static holder and read back in onCreate
            DetailViewModelHolder.value = viewModel
            activity.startActivity(
                intent,
                ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
            )
        }
    }

    override fun onDestroy() {
        // Clears the static holder so it stops referencing the view model once this page is
        // destroyed, but keeps it across a configuration change so the recreated page can read it.
        if (!isChangingConfigurations) DetailViewModelHolder.value = null
        super.onDestroy()
    }
}
