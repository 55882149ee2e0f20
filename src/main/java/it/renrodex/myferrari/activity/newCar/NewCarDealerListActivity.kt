/*
 * Shows a searchable dealer list in a custom toolbar screen. onCreate checks each required child
 * view, then builds FormEndBinding. It starts the view model's load with a handler bound to this
 * activity, then sets texts, colors and the close action, and attaches a search watcher last. A
 * successful result for request code 1 is passed upward and closes the screen. On destroy, the
 * shared DealerViewModelHolder slot is cleared.
 */
package it.renrodex.myferrari.activity.newCar

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.BaseActivity
import layouts.FormEndBinding
import drawables.tintDrawable
import app.resources.StringResources
import app.viewmodel.DealerViewModelHolder
import app.viewmodel.DealersViewModel
import androidx.viewbinding.ViewBindings
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.view.ActivityToolbar
import newcar.flow.DealerListCloseAction
import newcar.flow.DealerListResultHandler
import newcar.flow.DealerSearchWatcher

class NewCarDealerListActivity : BaseActivity() {
    lateinit var viewBinding: FormEndBinding

    /**
     * A new view model is created with each activity instance; the load is started from onCreate.
     */
    var viewModel: DealersViewModel = DealersViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyDefaultTransitions()

        val inflatedView = layoutInflater.inflate(R.layout.activity_new_car_dealer_list, null, false)

        // Look up every required child view; the id of the first missing one is reported
        var missingId = R.id.loader
        val loader = ViewBindings.findChildViewById(inflatedView, R.id.loader) as ProgressBar?
        if (loader != null) {
            missingId = R.id.rcl_dealers
            val rclDealers = ViewBindings.findChildViewById(inflatedView, R.id.rcl_dealers) as RecyclerView?
            if (rclDealers != null) {
                missingId = R.id.search_container
                val searchContainer =
                    ViewBindings.findChildViewById(inflatedView, R.id.search_container) as ConstraintLayout?
                if (searchContainer != null) {
                    missingId = R.id.title_search
                    val titleSearch = ViewBindings.findChildViewById(inflatedView, R.id.title_search) as AppCompatTextView?
                    if (titleSearch != null) {
                        missingId = R.id.toolbar
                        val toolbar = ViewBindings.findChildViewById(inflatedView, R.id.toolbar) as ActivityToolbar?
                        if (toolbar != null) {
                            missingId = R.id.txt_search
                            val txtSearch =
                                ViewBindings.findChildViewById(inflatedView, R.id.txt_search) as AppCompatEditText?
                            if (txtSearch != null) {
                                viewBinding = FormEndBinding(
                                    inflatedView as ConstraintLayout,
                                    loader,
                                    rclDealers,
                                    searchContainer,
                                    titleSearch,
                                    toolbar,
                                    txtSearch
                                )
                                setContentView(viewBinding.root)

                                // Loading starts right after setContentView, so viewBinding is
                                // already assigned when the handler is created.
                                viewModel.loadData(DealerListResultHandler(this))

                                val navTitle =
                                    StringResources.getString(R.string.myFerrari_dealerLocator_navBarTitle)
                                // The left toolbar action is a DealerListCloseAction bound to this
                                // activity, and a divider is drawn under the bar.
                                viewBinding.toolbar.configure(
                                    title = navTitle,
                                    leftAction = DealerListCloseAction(this),
                                    showDivider = true
                                )

                                viewBinding.titleSearch.text =
                                    StringResources.getString(R.string.myFerrari_dealerLocator_title)
                                viewBinding.txtSearch.hint =
                                    StringResources.getString(R.string.myFerrari_dealerLocator_placeholder)
                                // Colors are fetched through StringResources.getColor, the same
                                // helper used for the strings.
                                viewBinding.root.setBackgroundColor(StringResources.getColor(R.color.bgColorDark))
                                viewBinding.titleSearch.setTextColor(StringResources.getColor(R.color.white))

                                // Tint the search field's background drawable
                                val bg = viewBinding.txtSearch.background.mutate()
                                // The drawable was mutated first, so the tint changes only this
                                // field and not other views that share the same drawable state.
                                bg.tintDrawable(StringResources.getColor(R.color.white))

                                viewBinding.txtSearch.setTextColor(StringResources.getColor(R.color.white))
                                viewBinding.txtSearch.setHintTextColor(StringResources.getColor(R.color.placeholderLogin))

                                // The watcher is attached last, after the hint and colors are set.
                                viewBinding.txtSearch.addTextChangedListener(DealerSearchWatcher(this))
                                return
                            }
                        }
                    }
                }
            }
        }
        val resourceName = inflatedView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both conditions must hold: request code 1 with RESULT_CANCELED, or any other code with
        // RESULT_OK, leaves this screen open.
        if ((requestCode == 1) && (resultCode == Activity.RESULT_OK)) {
            // Passes RESULT_OK on to this activity's own caller before closing, so a completed
            // child flow also closes the list.
            setResult(Activity.RESULT_OK)
            finish()
        }
        // The superclass is called in every case, including after finish.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // The shared holder's view model is set to null before the superclass teardown runs.
        DealerViewModelHolder.viewModel = null
        super.onDestroy()
    }
}
