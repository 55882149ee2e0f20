/*
 * Shows the detail screen for one line-up car, reading the LineUpDetailViewModel passed under the
 * "ExtraViewModel" intent extra. After the layout is inflated, all setup runs inside runDelayed:
 * it stores the view model, asks its request to load details, wires three buttons to
 * LineUpClickHandler and records a view analytics event. Slide transitions are applied both on
 * create and on resume.
 */
package it.renrodex.myferrari.activity

import app.network2.AnalyticsEvent
import app.network2.AnalyticsTracker
import app.network2.InteractionType
import android.os.Bundle
import android.transition.Slide
import android.view.Gravity
import it.renrodex.myferrari.databinding.ActivityLineUpDetailBinding
import app.ui.BaseActivity
import app.ui.LineUpClickHandler
import app.ui.LineUpDetailInit
import app.viewmodel.LineUpDetailViewModel

class LineUpDetailActivity : BaseActivity() {

    lateinit var viewModel: LineUpDetailViewModel
    lateinit var viewBinding: ActivityLineUpDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyTransitions(Slide(Gravity.BOTTOM), Slide(Gravity.TOP))
        viewBinding = ActivityLineUpDetailBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // The view model is assigned only inside this delayed block, so any code reading viewModel
        // before the block runs would hit an uninitialized lateinit property.
        runDelayed {
            (intent.getSerializableExtra("ExtraViewModel") as? LineUpDetailViewModel)?.let { viewModel = it } ?: run {
                showMissingViewModelError()
            }
            viewModel.request.loadDetails(LineUpDetailInit(this))
            // Each button gets its own handler, told apart only by the number passed: 2 for close,
            // 3 for request info and 4 for test drive.
            viewBinding.btnClose.setOnClickListener(LineUpClickHandler(this, 2))
            viewBinding.btnRequestInfo.setOnClickListener(LineUpClickHandler(this, 3))
            viewBinding.btnTestDrive.setOnClickListener(LineUpClickHandler(this, 4))
            AnalyticsTracker.track(
                AnalyticsEvent.UniverseLineupCar,
                InteractionType.View,
                mapOf("modelName" to (viewModel.lineUp.modelName ?: ""), "modelCode" to viewModel.lineUp.slug)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The same bottom/top slide pair is reapplied on every resume, not only on the first
        // create.
        applyTransitions(Slide(Gravity.BOTTOM), Slide(Gravity.TOP))
    }
}
