/*
 * Lap times screen whose view model is handed over through the shared LapTimesArgs holder rather
 * than the intent. After taking it, the screen sets up a transparent toolbar whose link closes the
 * screen. It then starts loading, passing a LapTimesLambda bound to this activity.
 */
package it.renrodex.myferrari.activity

import android.os.Bundle
import ferrari.ccp.mobile.R
import ferrari.ccp.mobile.databinding.ActivityLaptimesBinding
import app.resources.StringResources
import app.ui.BaseActivity
import ui.LapTimesArgs
import app.ui.LapTimesCloseAction
import app.ui.LapTimesLambda
import app.viewmodel.LapTimesViewModel

class LapTimesActivity : BaseActivity() {
    lateinit var viewBinding: ActivityLaptimesBinding
    lateinit var viewModel: LapTimesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureWindow()

        viewBinding = ActivityLaptimesBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        //mandatory fields
        LapTimesArgs.viewModel?.let { viewModel = it } ?: showMissingViewModelError()

        //configure UI
        viewBinding.toolbar.configure(
            leftText = StringResources.getString(R.string.myFerrari_forMe_race_laptimes_title),
            linkLambda = LapTimesCloseAction(this),
            isTransparent = true
        )

        // Loading starts only after the view model has been taken from LapTimesArgs, which has to
        // be filled before this activity is launched.
        viewModel.loadData(LapTimesLambda(this))
    }
}
