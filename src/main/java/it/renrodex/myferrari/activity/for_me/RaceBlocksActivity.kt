/*
 * Shows a scrolling list of race blocks whose data is handed over through
 * RaceBlocksActivitySingleton: sendIntent stores the data and program there and starts the page,
 * and onCreate reads them back. onCreate then registers the pick callbacks and loads the blocks
 * through raceBlocksData.loadData. After the load, fillUI builds the toolbar and adapter, and a
 * failed load also switches the list to the empty state. BlocksRouter handles a chassis from a
 * returned result and replays the save-the-date block once permissions are available. onDestroy
 * removes each of the four callbacks added in onCreate.
 */
package it.renrodex.myferrari.activity.for_me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.BaseActivity
import it.renrodex.myferrari.adapter.raceBlocks.BlockItem
import it.renrodex.myferrari.adapter.raceBlocks.BlocksRouter
import it.renrodex.myferrari.adapter.raceBlocks.RaceBlocksAdapter
import it.renrodex.myferrari.compose.ui.init.ComposeInitActivity
import it.renrodex.myferrari.databinding.ActivityRaceBlocksBinding
import it.renrodex.myferrari.extension.fadeIn
import it.renrodex.myferrari.extension.fadeOut
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.line_up.LineUpItem
import it.renrodex.myferrari.model.view_models.RaceBlocksData
import it.renrodex.myferrari.service.CallbackService
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger
import it.renrodex.myferrari.util.getColorValue
import it.renrodex.myferrari.util.getStringValue
import it.renrodex.myferrari.util.RuntimePermissionHelper
import app.profile.ui.EmptyStateType

@AndroidEntryPoint
class RaceBlocksActivity : Hilt_RaceBlocksActivity() {

    /**
     * Provided by the Hilt-backed viewModels() delegate, which creates it on first access, and
     * overrides the base class property.
     */
    override val _viewModel: RaceBlocksViewModel by viewModels()

    /**
     * Assigned at the start of onCreate; fillUI and the pick lambdas read it, so none of them may
     * run before inflation.
     */
    lateinit var binding: ActivityRaceBlocksBinding

    // Registered on the shared pick callbacks in onCreate and removed in onDestroy, so a closed page
    // is neither kept nor redrawn by them.
    private val didPickCar: (Car) -> Unit = { binding.mainRecycler.adapter?.notifyDataSetChanged() }
    private val didPickLineUp: (LineUpItem) -> Unit = { binding.mainRecycler.adapter?.notifyDataSetChanged() }
    /**
     * Takes Unit because the form-item and text pick lists both pass it; the same instance is
     * added to and removed from both lists.
     */
    private val didPick: (Unit) -> Unit = { binding.mainRecycler.adapter?.notifyDataSetChanged() }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 is handled; on RESULT_OK the chassis string extra is passed on, and
        // it is null when the extra is absent.
        when (requestCode) {
            1 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val result = data?.extras?.getString("chassis")
                    router.loadDlum(result)
                }
            }
        }
    }

    @OptIn(ExperimentalComposeUiApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRaceBlocksBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupModalEnterExitAnimation()

        // The data arrives through the singleton rather than Intent extras, so it exists only if
        // sendIntent set it in this same process.
        val singleton = RaceBlocksActivitySingleton

        // Without data, the init screen is opened with CLEAR_TOP, which closes any activities
        // above an existing instance of it; onCreate itself still carries on.
        singleton.raceBlocksData?.let {
            raceBlocksData = it
        } ?: run {
            val intent = Intent(this, ComposeInitActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }

        program = singleton.program

        // Only the program value f1-clienti logs an analytics view event; null or any other value
        // logs nothing.
        program?.let {
            if (it == "f1-clienti") {
                AnalyticsLogger.log(AnalyticsEvent.F1XxProgram, AnalyticsEventType.View)
            }
        }

        // onActivityResult and onRequestPermissionsResult both call router, so it is assigned here
        // in onCreate.
        router = BlocksRouter(this)

        // Picked values change the blocks, so the list is redrawn
        CallbackService.addDidPickCarCallback(didPickCar)
        CallbackService.addDidPickLineUpCallback(didPickLineUp)

        CallbackService.getDidPickFormItem().add(didPick)
        CallbackService.getDidPickText().add(didPick)

        // Set up before loading so that a failed load only has to fade it in.
        binding.emptyState.setup(EmptyStateType.GenericContentError, null, false, true)

        // fillUI runs on both outcomes; after a failure, elements keeps its earlier value and the
        // list is then faded out in favour of the empty state.
        raceBlocksData?.loadData { result ->
            result.onSuccess { elements = it }
            fillUI()
            result.onFailure {
                binding.mainRecycler.fadeOut()
                binding.emptyState.setVisibilityFade(true)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        CallbackService.removeDidPickCarCallback(didPickCar)
        CallbackService.removeDidPickLineUpCallback(didPickLineUp)
        CallbackService.getDidPickFormItem().remove(didPick)
        CallbackService.getDidPickText().remove(didPick)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // When the helper reports all permissions available, the tap on the first SaveTheDate
        // block is replayed; indexOfFirst returns -1 when there is none, and the index check skips
        // that case.
        if (RuntimePermissionHelper.getInstance(this).isAllPermissionAvailable())
        {
            val index = elements.indexOfFirst { it is BlockItem.SaveTheDate }
            if (index >= 0 && index < elements.size) {
                router.handleTap(elements[index], index, program, elements)
            }
        }
    }

    private fun fillUI() {
        binding.apply {
            // A non-empty title gets a back chevron and back label, while a null or empty title
            // shows an empty title with a close icon and close label; both buttons finish the
            // page.
            toolbar.setup(
                raceBlocksData?.title ?: "",
                icLeft = if (raceBlocksData?.title.isNullOrEmpty().not())
                    it.renrodex.myferrari.util.getDrawable(R.drawable.ic_chevron_left) else it.renrodex.myferrari.util.getDrawable(R.drawable.ic_close),
                icLeftDescription = if (raceBlocksData?.title.isNullOrEmpty().not())
                    getStringValue(R.string.capsuleCollection_selection_back_button) else getStringValue(R.string.generic_close),
                onLeftClick = {
                    finish()
                }
            )
            // The tint follows the same title test: red with a title, white without.
            if (raceBlocksData?.title.isNullOrEmpty().not()) {
                toolbar.setMenuLeftTint(getColorValue(R.color.ferrari_red))
            } else {
                toolbar.setMenuLeftTint(getColorValue(R.color.white))
            }

            mainRecycler.layoutManager = linearLayoutManager
            // The adapter and the loader-to-list fade happen only when data is present, and the
            // adapter receives the current elements list.
            raceBlocksData?.let {
                mainRecycler.adapter = RaceBlocksAdapter(
                    blockItems = elements,
                    callbacks = callbacks,
                    fragmentManager = supportFragmentManager,
                    activity = this@RaceBlocksActivity,
                    raceBlocksData = it
                )
                loader.fadeOut()
                mainRecycler.fadeIn()
            }
        }
    }

    companion object {
        /**
         * Both overloads store the data and program in the singleton before starting, replacing
         * earlier values, with program null when omitted; this one starts from the activity.
         */
        fun sendIntent(
            activty: Activity,
            raceBlockData: RaceBlocksData,
            program: String? = null
        ) {
            val intent = Intent(activty, RaceBlocksActivity::class.java)

            val singleton = RaceBlocksActivitySingleton
            singleton.raceBlocksData = raceBlockData
            singleton.program = program

            activty.startActivity(intent, BaseActivity.animationOptions(activty))
        }

        /**
         * Same handover, but the start goes through the fragment while the animation options still
         * come from the activity.
         */
        fun sendIntent(
            activty: Activity,
            fragment: Fragment,
            raceBlockData: RaceBlocksData,
            program: String? = null
        ) {
            val intent = Intent(activty, RaceBlocksActivity::class.java)

            val singleton = RaceBlocksActivitySingleton
            singleton.raceBlocksData = raceBlockData
            singleton.program = program

            fragment.startActivity(intent, BaseActivity.animationOptions(activty))
        }
    }
}
