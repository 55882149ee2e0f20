/*
 * Builds the detail screen for a configuration. It inflates the layout, looks up each required
 * child view, fails fast on the first one missing, and wraps the views in a GenuineDetailBinding.
 * The view model comes from the shared ViewModelHolder, and its title, footer, image URLs, PDF
 * flag and sent flag decide what the screen shows. Every button gets a GenuineDetailClickListener
 * built from this activity and an integer code, so one listener class handles all the actions. On
 * resume, a raised storageFlag is cleared and reported to the caller as RESULT_OK.
 */
package it.renrodex.myferrari.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import app.binding.GenuineDetailBinding
import app.ui.BaseActivity
import app.ui.GenuineDetailClickListener
import ui.ViewModelHolder
import app.viewmodel.ConfigurationPdf
import adapter.ImagePagerAdapter
import ferrari.ccp.mobile.R
import me.relex.circleindicator.CircleIndicator
import app.resources.StringResources
import androidx.viewbinding.ViewBindings

class GenuineDetailActivity : BaseActivity() {
    companion object {
        const val INITIAL_PAGE = 0
    }

    /**
     * Assigned in onCreate before any other use. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: GenuineDetailBinding
    /**
     * Taken from ViewModelHolder in onCreate, not created by this activity.
     */
    lateinit var viewModel: ConfigurationPdf
    var refreshRequired = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.applyTransitions()
        // Inflated with no parent and not attached, so the view has no parent until
        // setContentView. Its root must be a ConstraintLayout because of the cast in the binding
        // constructor.
        val view = layoutInflater.inflate(R.layout.activity_genuine_detail, null, false)
        // Fails with the resource name of the first view the layout lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // The lookups follow the order of the binding's constructor arguments. Any missing id
        // throws through missingView before the binding is created.
        val actionContainer = ViewBindings.findChildViewById(view, R.id.action_container) as LinearLayout?
            ?: missingView(R.id.action_container)
        val btnDeleteConfiguration = ViewBindings.findChildViewById(view, R.id.btn_delete_configuration) as AppCompatButton?
            ?: missingView(R.id.btn_delete_configuration)
        val btnDownload = ViewBindings.findChildViewById(view, R.id.btn_download) as AppCompatButton?
            ?: missingView(R.id.btn_download)
        val btnEditConfiguration = ViewBindings.findChildViewById(view, R.id.btn_edit_configuration) as AppCompatButton?
            ?: missingView(R.id.btn_edit_configuration)
        val btnRequest = ViewBindings.findChildViewById(view, R.id.btn_request) as AppCompatButton?
            ?: missingView(R.id.btn_request)
        val btnSend = ViewBindings.findChildViewById(view, R.id.btn_send) as AppCompatButton?
            ?: missingView(R.id.btn_send)
        val btnToggleMenu = ViewBindings.findChildViewById(view, R.id.btn_toggle_menu) as AppCompatImageView?
            ?: missingView(R.id.btn_toggle_menu)
        val coverContainer = ViewBindings.findChildViewById(view, R.id.cover_container) as LinearLayout?
            ?: missingView(R.id.cover_container)
        val headerSeparator = ViewBindings.findChildViewById(view, R.id.header_separator) as AppCompatImageView?
            ?: missingView(R.id.header_separator)
        val indicator = ViewBindings.findChildViewById(view, R.id.indicator) as CircleIndicator?
            ?: missingView(R.id.indicator)
        val mainContainer = ViewBindings.findChildViewById(view, R.id.main_container) as ConstraintLayout?
            ?: missingView(R.id.main_container)
        val mainTitle = ViewBindings.findChildViewById(view, R.id.main_title) as AppCompatTextView?
            ?: missingView(R.id.main_title)
        val pager = ViewBindings.findChildViewById(view, R.id.pager) as ViewPager?
            ?: missingView(R.id.pager)
        val scrollview = ViewBindings.findChildViewById(view, R.id.scrollview) as ScrollView?
            ?: missingView(R.id.scrollview)
        val titleContainer = ViewBindings.findChildViewById(view, R.id.title_container) as LinearLayout?
            ?: missingView(R.id.title_container)
        val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as ConstraintLayout?
            ?: missingView(R.id.toolbar)
        val txtDate = ViewBindings.findChildViewById(view, R.id.txt_date) as AppCompatTextView?
            ?: missingView(R.id.txt_date)
        val txtTitle = ViewBindings.findChildViewById(view, R.id.txt_title) as AppCompatTextView?
            ?: missingView(R.id.txt_title)
        // The argument order must match the constructor. Swapping two views of the same type, such
        // as two of the five buttons, still compiles but wires the wrong view.
        viewBinding = GenuineDetailBinding(
            view as ConstraintLayout, actionContainer, btnDeleteConfiguration, btnDownload,
            btnEditConfiguration, btnRequest, btnSend, btnToggleMenu, coverContainer, headerSeparator,
            indicator, mainContainer, mainTitle, pager, scrollview, titleContainer, toolbar, txtDate, txtTitle
        )
        setContentView(viewBinding.root)
        // This must run before the first read of viewModel, which starts with the sent check.
        ViewModelHolder.viewModel?.let { this@GenuineDetailActivity.viewModel = it }
            ?: showMissingViewModelError()

        viewBinding.mainTitle.text = StringResources.get(R.string.myFerrari_genuine_detail_navBarTitle)
        viewBinding.btnDownload.text = StringResources.get(R.string.myFerrari_configuration_detail_download)
        viewBinding.btnRequest.text = StringResources.get(R.string.myFerrari_configuration_detail_infoCTA)
        viewBinding.btnSend.text = StringResources.get(R.string.myFerrari_configuration_detail_sendDealerCTA)


        // A configuration that was already sent hides the menu toggle. INVISIBLE keeps its space,
        // so the toolbar layout does not shift.
        viewBinding.btnToggleMenu.visibility = when (viewModel.sent) {
            true -> View.INVISIBLE
            false -> View.VISIBLE
        }

        // Codes by button: request 0, send 1, download 2, toggle 3, edit 4, delete 5. The listener
        // tells actions apart only by this number, so each button needs its own code.
        viewBinding.btnToggleMenu.setOnClickListener(
            GenuineDetailClickListener(this, 3)
        )
        viewBinding.btnEditConfiguration.text = StringResources.get(R.string.myFerrari_configuration_detail_menu_edit)
        viewBinding.btnEditConfiguration.setOnClickListener(
            GenuineDetailClickListener(this, 4)
        )
        viewBinding.btnDeleteConfiguration.text = StringResources.get(R.string.myFerrari_configuration_detail_menu_delete)
        viewBinding.btnDeleteConfiguration.setOnClickListener(
            GenuineDetailClickListener(this, 5)
        )
        viewBinding.btnDownload.setOnClickListener(
            GenuineDetailClickListener(this, 2)
        )
        // The indicator is bound after the adapter is set, so it attaches to a pager that already
        // has its pages.
        viewBinding.pager.adapter = ImagePagerAdapter(viewModel.allImageURLs, supportFragmentManager)
        viewBinding.indicator.setViewPager(viewBinding.pager)

        viewBinding.txtTitle.text = viewModel.title
        viewBinding.txtDate.text = viewModel.footerTitle
        // Without a PDF the download button is GONE and gives up its space in the layout.
        viewBinding.btnDownload.visibility = when (viewModel.hasPDF) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        // The dots appear only for two or more images. For example, 3 URLs show them, while 1 or 0
        // hide them.
        viewBinding.indicator.visibility = when {
            viewModel.allImageURLs.size > 1 -> View.VISIBLE
            else -> View.GONE
        }

        viewBinding.btnRequest.setOnClickListener(
                GenuineDetailClickListener(this, 0)
        )
        viewBinding.btnSend.setOnClickListener(
            GenuineDetailClickListener(this, 1)
        )
    }

    override fun onResume() {
        super.onResume()
        this.applyTransitions()
        // The flag is reset as soon as it is read, so each time it is raised it produces RESULT_OK
        // only once.
        if (storageFlag) {
            storageFlag = false
            setResult(Activity.RESULT_OK)
        }
    }
}
