package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import it.renrodex.myferrari.activity.BaseActivity
import it.renrodex.myferrari.activity.car.detail.CarDetailActivity
import it.renrodex.myferrari.extension.dialPhoneNumber
import it.renrodex.myferrari.extension.openBrowserUrl
import it.renrodex.myferrari.model.dealer.Dealer
import it.renrodex.myferrari.model.view_models.CarGenuineData
import kotlinx.coroutines.launch

// The car detail screen's taps and results that stay on the screen (or leave the app).

/** The result of a screen the car detail started for a result (id 25): OK or cancelled. */
class LaunchResultHandler(
    private val activity: BaseActivity,
    private val id: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) activity.onLaunchResultOk(result)
        else activity.onLaunchResultCancel()
    }
}

/** The toolbar's menu button (id 19): opens the action menu, or closes it when open. */
class ToolbarMenuClickListener(
    private val activity: CarDetailActivity,
    private val id: Int,
) : () -> Unit {
    override fun invoke() {
        activity.setMenuOpen(!activity.menuOpen)
    }
}

/**
 * By kind: 2, the connected settings changed (reloads the car and its sections); 4, the "add
 * document" action (picks a PDF, uploaded in onLaunchResultOk).
 */
class CarDetailClickHandler(
    private val activity: CarDetailActivity,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            2 -> activity.__viewModel.checkOpportunities(activity.__viewModel.chassis)
            4 -> {
                activity.setMenuOpen(false)
                activity.resultLauncher.launch(
                    Intent(Intent.ACTION_GET_CONTENT).apply {
                        type = "application/pdf"
                        addCategory(Intent.CATEGORY_OPENABLE)
                    }
                )
            }
        }
    }
}

/** The dealer card's call button: dials the dealer; nothing without a dealer or its number. */
class DealerCallClickHandler(
    private val dealer: Dealer?,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        dealer?.phoneNumber?.let { context.dialPhoneNumber(it) }
    }
}

/**
 * The genuine placeholder cell (id 13): opens the car's Genuine page in the browser; the screen
 * reloads its car on return (openBrowserConfig, read in onResume).
 */
class GenuineActionHandler(
    private val id: Int,
    private val data: CarGenuineData,
    private val activity: CarDetailActivity,
) : () -> Unit {
    override fun invoke() {
        val url = data.url ?: return
        activity.__viewModel.openBrowserConfig = true
        activity.openBrowserUrl(url)
    }
}

/** The info section's VIN share icon: shares the VIN as text. */
class InfoSetupHandler(private val activity: CarDetailActivity) : (String) -> Unit {
    override fun invoke(vin: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, vin)
        activity.startActivity(Intent.createChooser(send, null))
    }
}
