/*
 * Builds an enquiry form from EnquiryViewModel: the request type's cover image, title and body,
 * the chosen dealer's name and address, an optional note field, and a send button. The model comes
 * from the static EnquiryHolder and must be set before launch; without it the screen shows the
 * missing-model error and stops its setup. Both buttons share EnquiryClickListener and are told
 * apart by the number each one passes. A dealer sent back as a serializable "Dealer" extra in
 * onActivityResult replaces the model's dealer and is redrawn by showDealer.
 */
package it.renrodex.myferrari.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import app.binding.ChartDetailBinding
import app.image.load
import app.model.Dealer
import app.model.EnquiryHolder
import app.ui.BaseActivity
import app.ui.EnquiryClickListener
import app.viewmodel.EnquiryViewModel
import ferrari.ccp.mobile.R
import androidx.viewbinding.ViewBindings
import it.renrodex.myferrari.view.ActivityToolbar
import app.resources.StringResources

class EnquiryActivity : BaseActivity() {

    lateinit var viewBinding: ChartDetailBinding
    /**
     * This is assigned only when EnquiryHolder holds a model; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: EnquiryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyDefaultTransitions()

        // Bind the views by hand; the first missing one aborts with its resource name
        val rootView = layoutInflater.inflate(R.layout.activity_enquiry, null, false)
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        val body = ViewBindings.findChildViewById(rootView, R.id.body) as AppCompatTextView?
            ?: throw missingView(R.id.body)
        val btnChange = ViewBindings.findChildViewById(rootView, R.id.btn_change) as AppCompatButton?
            ?: throw missingView(R.id.btn_change)
        val btnSend = ViewBindings.findChildViewById(rootView, R.id.btn_send) as AppCompatButton?
            ?: throw missingView(R.id.btn_send)
        val carImage = ViewBindings.findChildViewById(rootView, R.id.car_image) as AppCompatImageView?
            ?: throw missingView(R.id.car_image)
        val dealerAddress = ViewBindings.findChildViewById(rootView, R.id.dealer_address) as AppCompatTextView?
            ?: throw missingView(R.id.dealer_address)
        val dealerName = ViewBindings.findChildViewById(rootView, R.id.dealer_name) as AppCompatTextView?
            ?: throw missingView(R.id.dealer_name)
        val dealerTitle = ViewBindings.findChildViewById(rootView, R.id.dealer_title) as AppCompatTextView?
            ?: throw missingView(R.id.dealer_title)
        val mainContainer = ViewBindings.findChildViewById(rootView, R.id.main_container) as ConstraintLayout?
            ?: throw missingView(R.id.main_container)
        val note = ViewBindings.findChildViewById(rootView, R.id.note) as AppCompatEditText?
            ?: throw missingView(R.id.note)
        val scrollview = ViewBindings.findChildViewById(rootView, R.id.scrollview) as NestedScrollView?
            ?: throw missingView(R.id.scrollview)
        // The title view's ID comes from a library's R class, not the app's own.
        val titleView = ViewBindings.findChildViewById(rootView, com.lokalise.sdk.R.id.title) as AppCompatTextView?
            ?: throw missingView(com.lokalise.sdk.R.id.title)
        val toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar) as ActivityToolbar?
            ?: throw missingView(R.id.toolbar)
        // The underline is kept as a plain View, with no cast.
        val underline = ViewBindings.findChildViewById(rootView, R.id.underline)
            ?: throw missingView(R.id.underline)

        // The views are passed by position, so their order must match the ChartDetailBinding
        // constructor, or the later casts fail.
        viewBinding = ChartDetailBinding(
            rootView as ConstraintLayout,
            body,
            btnChange,
            btnSend,
            carImage,
            dealerAddress,
            dealerName,
            dealerTitle,
            mainContainer,
            note,
            scrollview,
            titleView,
            toolbar,
            underline
        )
        setContentView(viewBinding.root)

        // The content view is set before this check, so the error path returns with the layout
        // already on screen.
        EnquiryHolder.viewModel?.let { model ->
            viewModel = model
        } ?: run {
            showMissingViewModelError()
            return
        }

        val title = StringResources.string(R.string.enquiries_title)
        (viewBinding.headerView as ActivityToolbar).configure(title, null, fromDealerSelection = true)

        // With no request type, the image, title and body keep whatever the layout defines.
        viewModel.requestType?.let { type ->
            (viewBinding.thirdView as AppCompatImageView).load(this, type.coverURL)
            (viewBinding.extraText as AppCompatTextView).text = type.title
            viewBinding.titleText.text = type.body
        }

        // dealer
        (viewBinding.fourthView as AppCompatTextView).text = StringResources.string(R.string.enquiries_dealer_title)
        (viewBinding.secondaryButton as AppCompatButton).text =
            StringResources.stringOrFallback(R.string.enquiries_changeDealer_button)
        showDealer()

        // note
        (viewBinding.firstView as AppCompatButton).text = StringResources.string(R.string.enquiries_sendRequest_button)
        (viewBinding.statusView as AppCompatEditText).visibility =
            if (viewModel.requestType?.hasNotes == true) View.VISIBLE else View.GONE

        // listeners
        (viewBinding.secondaryButton as AppCompatButton).setOnClickListener(EnquiryClickListener(this, 0))
        (viewBinding.firstView as AppCompatButton).setOnClickListener(EnquiryClickListener(this, 1))
    }

    companion object {
        const val REQUEST_DEALER = 0
    }

    /**
     * Writes the current dealer's name and formatted address. With no dealer, both texts are set
     * to null, which leaves the views empty.
     */
    fun showDealer() {
        (viewBinding.detailText as AppCompatTextView).text = viewModel.dealer?.organizationName
        viewBinding.subtitleText.text = viewModel.dealer?.formattedAddress
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK with request code 1 is handled. A missing extra, or one of another type,
        // makes the as? cast yield null, so the dealer stays unchanged.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1 -> {
                    val dealer = data?.getSerializableExtra("Dealer") as? Dealer
                    dealer?.let {
                        viewModel.dealer = it
                        showDealer()
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

}
