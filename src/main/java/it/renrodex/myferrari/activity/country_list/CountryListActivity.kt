/*
 * Shows a searchable list of countries. It reads a CountryChooseData parcel from the launching
 * intent into the view model, titles the toolbar from its type and hands it to a
 * CountryChooseAdapter. Each edit of the search field is passed to the adapter's filter, and item
 * callbacks go to a CountryCallbackHandler. The data must be in the view model before the adapter
 * is built, because the adapter takes it in its constructor.
 */
package it.renrodex.myferrari.activity.country_list

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.adapter.CountryChooseAdapter
import it.renrodex.myferrari.databinding.ActivityCountryListBinding
import it.renrodex.myferrari.extension.verticalLayoutManager
import it.renrodex.myferrari.model.view_models.CountryChooseData

@AndroidEntryPoint
class CountryListActivity : Hilt_CountryListActivity() {

    override val _viewModel: CountryListViewModel by viewModels()

    /**
     * Built when the activity object is constructed, before onCreate, and holds a reference to
     * this activity.
     */
    private val callbackHandler = CountryCallbackHandler(this)

    lateinit var _viewBinding: ActivityCountryListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityCountryListBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)

        // The typed getParcelableExtra overload exists only from API 33 (TIRAMISU), so older
        // devices use the untyped form; both give null when the "country_choose_data" extra is
        // missing.
        _viewModel.countryChooseData = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra<CountryChooseData>("country_choose_data")
        } else {
            intent.getParcelableExtra("country_choose_data", CountryChooseData::class.java)
        }

        // Falls back to an empty title when the data or its type is null.
        val title = _viewModel.countryChooseData?.type?.getTitle().orEmpty()
        _viewBinding.toolbar.title = title
        _viewBinding.toolbar.setOnMenuLeftClick { finish() }

        _viewBinding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Filter the country list with the typed text
                val adapter = _viewBinding.countries.adapter as? CountryChooseAdapter
                // The safe cast gives null if no CountryChooseAdapter is attached yet, so
                // filtering is skipped instead of throwing.
                adapter?.filter?.filter(text)
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        _viewBinding.countries.verticalLayoutManager()
        _viewBinding.countries.adapter = CountryChooseAdapter(_viewModel.countryChooseData) {
            callbackHandler.processCallback(it)
        }
    }
}
