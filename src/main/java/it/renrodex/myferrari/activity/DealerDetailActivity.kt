/*
 * Shows one dealer's details along with a button for making it the preferred dealer. onCreate
 * binds the required views, reads the Dealer from an intent extra and the DealerViewModel from
 * DealerViewModelHolder. It then fills the title, the preferred-dealer button and the dealer card,
 * and wires the map, call and button actions to handlers given this activity. The view model
 * supplies the current preferred dealer, so both the dealer and the model are read before any view
 * is filled. It ends by logging a dealer view event with the dealer's code and name.
 */
package it.renrodex.myferrari.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding.NotificationItemBinding
import app.model.Dealer
import app.network2.AnalyticsEvent
import app.network2.AnalyticsTracker
import app.network2.InteractionType
import app.ui.BaseActivity
import app.ui.DealerCallAction
import app.ui.DealerIntentAction
import app.ui.DispatchingClickListener
import app.resources.StringResources
import app.viewmodel.DealerViewModel
import app.viewmodel.DealerViewModelHolder
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.view.DealerView

/**
 * [BaseActivity] class which extend the class to show the details of the dealer
 */
class DealerDetailActivity : BaseActivity() {

    private lateinit var viewBinding: NotificationItemBinding

    private lateinit var viewModel: DealerViewModel

    /**
     * Filled from the "ExtraViewModel" intent extra during onCreate.
     */
    private lateinit var dealer: Dealer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyTransitions()

        // View Binding initialization
        val rootView = layoutInflater.inflate(R.layout.activity_dealer_detail, null, false)
        // Id of the child view being looked up, reported if it is missing
        var missingId = R.id.btn_set_favourite
        // Each lookup records its id in missingId first, so the NullPointerException below names
        // the first required view that is absent. For example, a missing R.id.dealer_view is
        // reported by its resource name.
        viewBinding = run bind@{
            val btnSetFavourite = ViewBindings.findChildViewById<AppCompatButton>(rootView, missingId) ?: return@bind null
            missingId = R.id.dealer_view
            val dealerView = ViewBindings.findChildViewById<DealerView>(rootView, missingId) ?: return@bind null
            missingId = R.id.header_separator
            val headerSeparator = ViewBindings.findChildViewById<AppCompatImageView>(rootView, missingId) ?: return@bind null
            missingId = R.id.main_title
            val mainTitle = ViewBindings.findChildViewById<AppCompatTextView>(rootView, missingId) ?: return@bind null
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<ConstraintLayout>(rootView, missingId) ?: return@bind null
            NotificationItemBinding(
                rootView as ConstraintLayout, btnSetFavourite, dealerView, headerSeparator, mainTitle, toolbar
            )
        }?.also {
            setContentView(it.root)
        } ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))

        // getSerializableExtra can return any Serializable. The let keeps the value only when it
        // is a Dealer, so an extra of another type is treated like a missing one and leads to the
        // error call.
        intent.getSerializableExtra("ExtraViewModel")?.let {
            if (it is Dealer) it else null
        }?.also { dealer ->
            this.dealer = dealer
        } ?: showMissingViewModelError()

        // The preferred dealer comes from this shared model, not from the intent.
        DealerViewModelHolder.viewModel?.also { model ->
            viewModel = model
        } ?: showMissingViewModelError()

        viewBinding.third.text = StringResources.get(R.string.myFerrari_dealerLocator_navBarTitle)

        viewBinding.first.text = StringResources.get(R.string.myFerrari_dealerLocator_detail_PreferredCTA)
        // Compares identifiers. For example, dealer id A with preferred id B, or with no preferred
        // dealer, shows the button, while equal ids hide it. INVISIBLE keeps the button's space in
        // the layout.
        viewBinding.first.visibility = if (dealer.identifier != viewModel.preferredDealer?.identifier) View.VISIBLE else View.INVISIBLE

        // A null name or address becomes an empty string. Map and call taps go to action objects
        // that receive this activity.
        viewBinding.fourth.setContent(
            title = dealer.organizationName.orEmpty(),
            distance = dealer.formattedAddress.orEmpty(),
            actionName = StringResources.get(R.string.myFerrari_dealer_serviceCTA),
            logoRes = StringResources.getDrawable(R.drawable.dealer_cover),
            true,
            showOnMapAction = DealerIntentAction(this),
            callAction = DealerCallAction(this)
        )

        // The favourite button's clicks are handled by the dispatcher given this activity, not
        // here.
        viewBinding.first.setOnClickListener(DispatchingClickListener(this))

        // Payload values fall back to empty strings, so the map never holds null even when the
        // dealer lacks a code or name.
        AnalyticsTracker.track(
            event = AnalyticsEvent.MyferrariDealer,
            interaction = InteractionType.View,
            payload = mapOf(
                "dealerCode" to dealer.companyNumber.orEmpty(),
                "name" to dealer.organizationName.orEmpty()
            )
        )
    }

}
