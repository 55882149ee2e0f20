/*
 * Dealer picker. It shows the dealers from the view model in a dark-styled list and narrows them
 * with the search field. When a dealer is tapped, it goes back to the caller as an activity
 * result. The list and search stay hidden behind a loader until the first successful load. A
 * failed load shows its error and closes the picker without setting a result.
 */
package it.renrodex.myferrari.activity.car.new_car.dealer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.activity.viewModels

import dagger.hilt.android.AndroidEntryPoint

import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.onError
import it.renrodex.myferrari.adapter.NewCarDealersAdapter
import it.renrodex.myferrari.databinding.ActivityNewCarDealerListBinding
import it.renrodex.myferrari.extension.fadeIn
import it.renrodex.myferrari.extension.fadeOut
import it.renrodex.myferrari.extension.setColorFilter
import it.renrodex.myferrari.extension.verticalLayoutManager
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.getColorValue

@AndroidEntryPoint
class NewCarDealerListActivity : Hilt_NewCarDealerListActivity() {

    companion object {
        fun sendIntent(activity: Activity) {
            val intent = Intent(activity, NewCarDealerListActivity::class.java)

            // Request code 1; the caller gets RESULT_OK with the picked dealer under "dealer".
            activity.startActivityForResult(intent, 1)
        }
    }

    private lateinit var binding: ActivityNewCarDealerListBinding

    override val __viewModel: NewCarDealerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNewCarDealerListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Leaving by the toolbar sets no result, so the caller receives RESULT_CANCELED.
        binding.toolbar.setOnMenuLeftClick { finish() }
        binding.toolbar.setBgColor(getColorValue(R.color.background_color_dark))
        binding.root.setBackgroundColor(getColorValue(R.color.background_color_dark))
        binding.titleSearch.setTextColor(getColorValue(R.color.white))
        // mutate() gives this field its own drawable state, so the white tint does not spread to
        // other views that share the same background.
        binding.search.background.mutate()
            .setColorFilter(getColorValue(R.color.white))
        binding.search.setTextColor(getColorValue(R.color.white))
        binding.search.setHintTextColor(getColorValue(R.color.placeholder_login))
        binding.search.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Text only filters while the field has focus, so text set without focus does not
                // narrow the list. Before the first load there is no adapter, and the safe-call
                // does nothing.
                if (binding.search.hasFocus()) (binding.dealers.adapter as? NewCarDealersAdapter)?.filter?.filter(s)
            }
        })

        binding.dealers.verticalLayoutManager()

        // Called on every onCreate, so a recreated picker loads the dealers again.
        __viewModel.getAllDealers()
        // Show the loaded dealers and reveal the search field and the list; a failed load shows
        // its error and closes the list.
        __viewModel.allDealerData.observe(this) { dealers ->
            if (dealers is Resource.Loading) return@observe
            // finish() here leaves the result unset, so the caller sees a cancel.
            if (dealers is Resource.Error) {
                onError(dealers.errorString(this))
                finish()
                return@observe
            }
            // A new adapter replaces the old one on each successful emission, which also drops any
            // filter that was applied.
            binding.dealers.adapter = NewCarDealersAdapter(dealers) {
                // The picked dealer goes under "dealer", the key the caller reads from the result
                // Intent; finish() then returns it.
                setResult(Activity.RESULT_OK, Intent().putExtra("dealer", it))
                finish()
            }
            // The search field and list are revealed only here, after a successful load.
            binding.loader.fadeOut()
            binding.searchContainer.fadeIn()
            binding.dealers.fadeIn()
        }
    }
}
