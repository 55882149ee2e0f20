/*
 * Shows a lap-time list for the current year. onCreate reads a LaptimesData parcel from the
 * launching intent and stores it in the view model. It passes that object's market, program and
 * group to the view model's fetch, then observes the resulting LiveData. On success fillUI builds
 * a vertical list with one cell per lap, and a tap opens the detail screen with the whole list. On
 * error it hides the loader and reports the message. sendIntent is the entry point and writes the
 * extra under the same "laptimes" key that onCreate reads.
 */
package it.renrodex.myferrari.activity.for_me.laptime

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.activity.onError
import it.renrodex.myferrari.adapter.LaptimesAdapter
import it.renrodex.myferrari.databinding.ActivityLaptimesBinding
import it.renrodex.myferrari.extension.fadeIn
import it.renrodex.myferrari.extension.fadeOut
import it.renrodex.myferrari.extension.verticalLayoutManager
import it.renrodex.myferrari.model.race.LapTime
import it.renrodex.myferrari.activity.for_me.laptime.detail.LaptimeDetailActivity
import it.renrodex.myferrari.model.view_models.LaptimeCellData
import it.renrodex.myferrari.model.view_models.LaptimeDetailData
import it.renrodex.myferrari.model.view_models.LaptimesData
import it.renrodex.myferrari.util.Resource
import java.time.LocalDate

@AndroidEntryPoint
class LaptimeActivity:it.renrodex.myferrari.activity.for_me.laptime.Hilt_LaptimeActivity() {

    override val _viewModel by viewModels<it.renrodex.myferrari.activity.for_me.laptime.LaptimeViewModel>()

    private lateinit var _viewBinding:ActivityLaptimesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityLaptimesBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)
        // From API 33 the typed getParcelableExtra overload is used and older devices use the
        // untyped one; either returns null when the extra is absent.
        _viewModel.laptimes = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra("laptimes") else intent.getParcelableExtra("laptimes", LaptimesData::class.java)
        val year = LocalDate.now().year.toString()
        // A null parcel or null field becomes an empty string, so the fetch still runs with blanks
        // rather than being skipped.
        val market = _viewModel.laptimes?.market ?: ""
        val program = _viewModel.laptimes?.program ?: ""
        val group = _viewModel.laptimes?.group ?: ""
        // The fetch starts before observing, but LiveData hands its latest value to a new
        // observer, so a result is never missed.
        _viewModel.getCchLaptimes(year,market,program,group)
        _viewModel.cchLaptimesData.observe(this){ resource ->
            when(resource){
                is Resource.Error -> {
                    _viewBinding.loader.fadeOut()
                    onError(resource.errorString(this))
                }
                is Resource.Loading -> {

                }
                is Resource.Success -> {
                    // Null data or null items collapse to an empty list, so the screen still fades
                    // in with no rows.
                    fillUI(resource.data?.items.orEmpty())
                }
            }
        }
    }

    private fun fillUI(laptimes: List<LapTime>) {
        _viewBinding.mainRecycler.verticalLayoutManager()
        // Every cell's click hands the full lap list plus the adapter's callback argument to the
        // detail screen.
        _viewBinding.mainRecycler.adapter = LaptimesAdapter(laptimes.map { LaptimeCellData(it) }) { LaptimeDetailActivity.sendIntent(this, LaptimeDetailData(laptimes), it) }
        _viewBinding.loader.fadeOut()
        _viewBinding.mainRecycler.fadeIn()
    }

    companion object{

        fun sendIntent(activity:Activity,laptimes: LaptimesData){
            val intent = Intent(activity, LaptimeActivity::class.java)
            intent.putExtra("laptimes",laptimes)
            activity.startActivity(intent)
        }

    }


}
