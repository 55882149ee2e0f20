/*
 * Shows a connected car's status and issues. sendIntent starts it with the chassis, the car id and
 * an optional issue id. onCreate inflates the layout, sets up the toolbar and hides the parameters
 * panel. A lifecycle coroutine then asks the view model for the connected detail and fills the
 * status header, the last-update line and the issue list from it. Once the list is bound, it
 * scrolls to the issue named in the intent, if that issue is found.
 */
package it.renrodex.myferrari.activity.connected.parameters

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.adapter.CCAlertCardAdapter
import it.renrodex.myferrari.databinding.ActivityConnectedCarParametersBinding
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.verticalLayoutManager
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.extension.writeLong
import it.renrodex.myferrari.extension.writeString
import it.renrodex.myferrari.model.view_models.ConnectedIssuesData
import it.renrodex.myferrari.util.getDrawable
import it.renrodex.myferrari.util.getStringValue
import kotlinx.coroutines.launch

/**
 * The connected car's state: its general status, the time of the last update and the list of its
 * issues, alerts and notifications, scrolled to the issue it was opened for.
 */
@AndroidEntryPoint
class ConnectedParametersActivity : Hilt_ConnectedParametersActivity() {
    override val __viewModel: ConnectedParametersViewModel by viewModels()
    private lateinit var binding: ActivityConnectedCarParametersBinding

    companion object {
        /**
         * This key is written by sendIntent and read back in onCreate, so both must use the same
         * constant.
         */
        private const val BUNDLE_ISSUE_ID = "issueId"

        /** Opens the car (chassis, carId as CarActivity reads them); issueId: the issue to show first, if any. */
        fun sendIntent(context: Context, chassis: String, carId: Long, issueId: String?) {
            val intent = Intent(context, ConnectedParametersActivity::class.java).apply {
                writeString("chassis", chassis)
                writeLong("carId", carId)
                writeString(BUNDLE_ISSUE_ID, issueId)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConnectedCarParametersBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.title = getStringValue(R.string.connectedCar_parameters_title)
        binding.toolbar.setOnMenuLeftClick { finish() }
        binding.issues.verticalLayoutManager()
        // The parameters panel is hidden on every start and nothing here shows it again.
        binding.parameters.gone()

        lifecycleScope.launch {
            // When there is no detail the coroutine stops. The status, update and issue views then
            // keep their inflated state.
            val detail = __viewModel.connectedDetail() ?: return@launch
            detail.sectionStatus?.general?.let {
                // An icon id of 0 means there is no picture. The image is cleared instead of
                // looking up resource 0.
                binding.statusImage.setImageDrawable(if (it.icon != 0) getDrawable(it.icon) else null)
                binding.statusLabel.text = it.title
                binding.statusContainer.visible()
            } ?: binding.statusContainer.gone()

            binding.updateTitle.text = detail.lastUpdateFormat.uppercase()
            // The subtitle appears only when the detail reports needsUpdate; otherwise it is gone.
            if (detail.needsUpdate) binding.updateSubTitle.visible() else binding.updateSubTitle.gone()

            val issues = ConnectedIssuesData(detail.car)
            // Each issue becomes one card. Its type is passed by enum name and no category is set.
            val cells = issues.issues().map {
                CCAlertCardAdapter.CCAlertContainer(title = it.title, subtitle = it.description, icon = it.icon, type = it.type.name, category = null)
            }
            // The click handler is empty, so tapping a card opens nothing.
            binding.issues.adapter = CCAlertCardAdapter(cells) {}
            // Scrolling happens only when the intent carries an issue id and its position is zero
            // or more. A negative result, for example -1, leaves the list at the top.
            intent.getStringExtra(BUNDLE_ISSUE_ID)?.let { issues.getPositionByIssueId(it) }
                ?.takeIf { it >= 0 }
                ?.let { binding.issues.scrollToPosition(it) }
        }
    }
}
