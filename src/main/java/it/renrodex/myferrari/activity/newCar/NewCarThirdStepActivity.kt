/*
 * Runs the third step of the add-car wizard, where the user uploads a mandatory and an optional
 * document and then goes on with Next. onCreate inflates the layout, binds its views into a
 * CarDetailBinding and takes the shared wizard view model from PendingViewModelHolder. It then
 * hands the two upload areas and the Next button to ThirdStepClickListener instances. startUpload
 * takes a chosen Uri, shows a spinner the user cannot cancel, and passes the file to the view
 * model with a ThirdStepUploadCallback for the result.
 */
package it.renrodex.myferrari.activity.newCar

import app.network2.AnalyticsEvent
import app.network2.AnalyticsTracker
import app.network2.InteractionType
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import app.binding.CarDetailBinding
import com.kaopiz.kprogresshud.KProgressHUD
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.MyFerrariApp
import it.renrodex.myferrari.view.ActivityToolbar
import app.resources.StringResources
import newcar.flow.PendingViewModelHolder
import newcar.flow.ThirdStepClickListener
import newcar.flow.ThirdStepCloseAction
import newcar.ThirdStepUploadCallback
import app.ui.BaseActivity
import app.viewmodel.NewCarWizard
import androidx.viewbinding.ViewBindings

class NewCarThirdStepActivity : BaseActivity() {

    lateinit var viewBinding: CarDetailBinding
    /**
     * Set in onCreate from PendingViewModelHolder. startUpload reads it, so it must be assigned
     * before any upload starts or the lateinit access throws.
     */
    lateinit var viewModel: NewCarWizard

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied again in onResume, so the same transition setup holds when the screen comes back
        // to the foreground.
        applyDefaultTransitions()
        // Inflated with no parent and not attached; setContentView attaches the root later.
        val view = layoutInflater.inflate(R.layout.activity_new_car_third_step, null, false)

        // Ogni vista del layout è obbligatoria: la prima mancante interrompe con il nome della risorsa
        @Suppress("UNCHECKED_CAST")
        fun <T : View> requireView(id: Int): T {
            // Searches the inflated tree for the id. A null result becomes a NullPointerException
            // whose message carries the full resource name, ending in id/btn_next for the Next
            // button.
            val found: View? = ViewBindings.findChildViewById(view, id)
            return found as T?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        val btnNext = requireView<AppCompatButton>(R.id.btn_next)
        val mainContainer = requireView<LinearLayout>(R.id.main_container)
        val scrollview = requireView<NestedScrollView>(R.id.scrollview)
        val toolbar = requireView<ActivityToolbar>(R.id.toolbar)
        val txtTitle = requireView<AppCompatTextView>(R.id.txt_title)
        val txtTitleMandatory = requireView<AppCompatTextView>(R.id.txt_title_mandatory)
        val txtTitleOptional = requireView<AppCompatTextView>(R.id.txt_title_optional)
        val txtTitleSuccessMandatory = requireView<AppCompatTextView>(R.id.txt_title_success_mandatory)
        val txtTitleSuccessOptional = requireView<AppCompatTextView>(R.id.txt_title_success_optional)
        val txtTitleUploadMandatory = requireView<AppCompatTextView>(R.id.txt_title_upload_mandatory)
        val txtTitleUploadOptional = requireView<AppCompatTextView>(R.id.txt_title_upload_optional)
        val uploadContainerMandatory = requireView<LinearLayout>(R.id.upload_container_mandatory)
        val uploadContainerOptional = requireView<LinearLayout>(R.id.upload_container_optional)
        val uploadDocumentMandatory = requireView<LinearLayoutCompat>(R.id.upload_document_mandatory)
        val uploadDocumentOptional = requireView<LinearLayoutCompat>(R.id.upload_document_optional)
        val uploadSuccessMandatory = requireView<LinearLayout>(R.id.upload_success_mandatory)
        val uploadSuccessOptional = requireView<LinearLayout>(R.id.upload_success_optional)

        // Arguments are positional, so the seventeen views must follow the CarDetailBinding
        // constructor order. The layout root must be a ConstraintLayout or the cast throws
        // ClassCastException.
        viewBinding = CarDetailBinding(
            view as ConstraintLayout,
            btnNext,
            mainContainer,
            scrollview,
            toolbar,
            txtTitle,
            txtTitleMandatory,
            txtTitleOptional,
            txtTitleSuccessMandatory,
            txtTitleSuccessOptional,
            txtTitleUploadMandatory,
            txtTitleUploadOptional,
            uploadContainerMandatory,
            uploadContainerOptional,
            uploadDocumentMandatory,
            uploadDocumentOptional,
            uploadSuccessMandatory,
            uploadSuccessOptional
        )
        setContentView(viewBinding.root)

        // Recuperiamo il ViewModel condiviso dalla holder
        PendingViewModelHolder.pendingViewModel?.let { viewModel = it } ?: showMissingViewModelError()

        // Configurazione della ActivityToolbar
        viewBinding.toolbar.configure(
            title = StringResources.getString(R.string.myFerrari_newCar_title),
            backAction = ThirdStepCloseAction(this),
            showToolbar = true
        )

        // Listener upload documenti
        viewBinding.uploadDocumentMandatory.setOnClickListener(
            ThirdStepClickListener(this, 0)
        )
        // All three controls share ThirdStepClickListener and differ only by the integer: 0 for
        // the mandatory upload area, 1 for the optional one, 2 for Next.
        viewBinding.uploadDocumentOptional.setOnClickListener(
            ThirdStepClickListener(this, 1)
        )
        // Listener pulsante Next
        viewBinding.btnNext.setOnClickListener(
            ThirdStepClickListener(this, 2)
        )

        // Sends a view event for the add-car flow tagged with step 3 each time onCreate runs,
        // including when the activity is recreated.
        AnalyticsTracker.track(
            AnalyticsEvent.MyferrariGarageAdd,
            InteractionType.View,
            mapOf(Pair("step", "3"))
        )
    }

    override fun onResume() {
        super.onResume()
        applyDefaultTransitions()
    }

    companion object {
        /**
         * Needs an activity whose onCreate has already assigned viewModel. isMandatory is not used
         * here; it is passed to the callback together with the activity.
         */
        fun startUpload(
            activity: NewCarThirdStepActivity,
            uri: Uri,
            isMandatory: Boolean
        ) {
            // Indicatore di caricamento senza etichetta e non annullabile durante l'upload
            val hud = KProgressHUD(activity)
            hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            hud.setLabel(null)
            hud.setCancellable(false)
            // Speed 2 runs the spin at twice the default speed, and dim amount 0.8 darkens the
            // background behind the HUD to 80 percent.
            hud.setAnimationSpeed(2)
            hud.setDimAmount(0.8f)
            // Stored in the app-wide field so code outside this method can reach the same HUD. Any
            // HUD stored there before is replaced but is not dismissed here.
            MyFerrariApp.progressHud = hud
            if (!hud.isShowing) {
                hud.show()
            }
            activity.viewModel.uploadFile(uri, ThirdStepUploadCallback(activity, isMandatory))
        }
    }
}
