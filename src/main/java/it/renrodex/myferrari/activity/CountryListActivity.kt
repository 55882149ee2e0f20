/*
 * Shows a searchable list for choosing a country, with the header wording picked by the selection
 * type of a shared view model. onCreate sets slide transitions, binds the required views by id and
 * installs them. It then takes the CountrySelectorViewModel from CountrySelectorViewModelHolder;
 * if none is there, it shows an error and returns before any view is wired. Text changes go to a
 * CountryListTextWatcher, close clicks to a DispatchingClickListener and row picks to a
 * CountrySelectHandler, each given this activity, while CountryAdapter reads the same view model.
 */
package it.renrodex.myferrari.activity

import android.os.Bundle
import android.transition.Slide
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import adapters.CountryAdapter
import app.binding.ServiceListBinding
import app.ui.BaseActivity
import app.ui.CountryListTextWatcher
import app.ui.CountrySelectHandler
import app.ui.DispatchingClickListener
import app.ui.CountrySelectorViewModelHolder
import app.resources.StringResources
import app.viewmodel.CountrySelectorViewModel
import ferrari.ccp.mobile.R

/**
 * [BaseActivity] class which extend the class to show the country list
 */
class CountryListActivity : BaseActivity() {

    private lateinit var viewBinding: ServiceListBinding

    /**
     * Taken from the holder, not the intent, so it must be stored there before this activity
     * starts. It stays uninitialized when the holder is empty.
     */
    private lateinit var viewModel: CountrySelectorViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The screen enters sliding in from the bottom and exits toward the top.
        applyTransitions(
            enterTransition = Slide(Gravity.BOTTOM),
            exitTransition = Slide(Gravity.TOP)
        )

        // View Binding initialization
        val rootView = layoutInflater.inflate(R.layout.activity_country_list, null, false)
        // Id of the child view being looked up, reported if it is missing
        var missingId = R.id.btn_close
        // Fail-fast lookup: missingId is set before each search, so a null result reports the last
        // id tried. For example, a missing R.id.txt_search raises a NullPointerException naming
        // that id.
        viewBinding = run bind@{
            val btnClose = ViewBindings.findChildViewById<AppCompatImageView>(rootView, missingId) ?: return@bind null
            missingId = R.id.btn_close_search
            val btnCloseSearch = ViewBindings.findChildViewById<AppCompatButton>(rootView, missingId) ?: return@bind null
            missingId = R.id.header_separator
            val headerSeparator = ViewBindings.findChildViewById<AppCompatImageView>(rootView, missingId) ?: return@bind null
            missingId = R.id.main_title
            val mainTitle = ViewBindings.findChildViewById<AppCompatTextView>(rootView, missingId) ?: return@bind null
            missingId = R.id.rcl_countries
            val rclCountries = ViewBindings.findChildViewById<RecyclerView>(rootView, missingId) ?: return@bind null
            missingId = R.id.search_container
            val searchContainer = ViewBindings.findChildViewById<ConstraintLayout>(rootView, missingId) ?: return@bind null
            missingId = R.id.title_search
            val titleSearch = ViewBindings.findChildViewById<AppCompatTextView>(rootView, missingId) ?: return@bind null
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<ConstraintLayout>(rootView, missingId) ?: return@bind null
            missingId = R.id.txt_search
            val txtSearch = ViewBindings.findChildViewById<AppCompatEditText>(rootView, missingId) ?: return@bind null
            ServiceListBinding(
                rootView as ConstraintLayout, btnClose, btnCloseSearch, headerSeparator, mainTitle,
                rclCountries, searchContainer, titleSearch, toolbar, txtSearch
            )
        }?.also {
            setContentView(it.root)
        } ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))

        // The early return matters, because every later step reads viewModel, which would throw
        // while it is still unset.
        CountrySelectorViewModelHolder.viewModel?.also { model ->
            viewModel = model
        } ?: run {
            showMissingViewModelError()
            return
        }

        // The when is an expression over the SelectionType enum with no else branch. It must stay
        // exhaustive, so a new enum value needs its own string here or the code will not compile.
        viewBinding.headerText.text = StringResources.get(
            when (viewModel.type) {
                CountrySelectorViewModel.SelectionType.COUNTRY -> R.string.pinRegistration_chooseCountry_country
                CountrySelectorViewModel.SelectionType.NATIONALITY -> R.string.pinRegistration_chooseCountry_citizenship
                CountrySelectorViewModel.SelectionType.ROADASSISTANCE -> R.string.roadAssitance_countryTitle
            }
        )

        viewBinding.imageView.setOnClickListener(DispatchingClickListener(this))

        viewBinding.bodyView.addTextChangedListener(CountryListTextWatcher(this))

        // The layout manager is created by this activity. The adapter receives the shared view
        // model, and it receives a handler bound to this activity for selections.
        viewBinding.listView.apply {
            layoutManager = createLayoutManager()
            adapter = CountryAdapter(viewModel, CountrySelectHandler(this@CountryListActivity))
        }
    }

}
