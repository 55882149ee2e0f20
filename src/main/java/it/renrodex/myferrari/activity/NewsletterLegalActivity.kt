/*
 * Shows newsletter switches and legal consent Yes/No rows, built from the loaded content and the
 * profile's current newsletters and privacy values. Launcher.start stores the view model and two
 * flags in NewsletterLegalStateHolder, and onCreate reads them back, builds the binding and starts
 * loading. populateViews fills both containers and keeps each row in newsletterRows or legalRows.
 * Row taps return through onNewsletterSelected and onLegalSelected: the first can send newsletter
 * changes to the profile at once, and both recompute hasChanges from the privacy rows. When
 * changes are pending, a back press opens a save sheet whose answer either saves and leaves or
 * rebuilds the rows.
 */
package it.renrodex.myferrari.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.network2.AnalyticsEvent
import app.network2.AnalyticsTracker
import app.network2.InteractionType
import binding.NewsletterLegalBinding
import com.kaopiz.kprogresshud.KProgressHUD
import app.fragments.ConfirmBottomSheet
import extensions.fadeIn
import extensions.fadeOut
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.MyFerrariApp
import androidx.viewbinding.ViewBindings
import app.model.LegalDocument
import app.model.PLNewsletter
import app.model.ProfileContact.ConsentState
import app.model.ProfileContact.Privacy
import session.SessionManager
import app.resources.StringResources
import app.ui.BaseActivity
import app.ui.DispatchingClickListener
import app.ui.NewsletterLegalInit
import app.ui.NullCheckFunction
import app.ui.NewsletterLegalStateHolder
import app.viewmodel.NewslettersLegalsLoader
import app.viewmodel.ProfileViewModel
import app.profile.ui.LegalView
import app.profile.ui.NewsletterCallBack
import app.profile.ui.NewsletterView
import app.profile.ui.SelectionHandler

/**
 * Screen of newsletter switches and legal consent radio rows. Launcher.start hands it the profile
 * view model and two flags through NewsletterLegalStateHolder, because the Intent carries no extras.
 */
class NewsletterLegalActivity : BaseActivity(), SelectionHandler,
    NewsletterCallBack {

    // Keeps the previously loaded content and rebuilds all rows.
    private fun reloadContent() {
        // pendingContent takes the same loader reference. populateViews then rebuilds the rows
        // from content and profileContact, so the screen follows the profile again rather than the
        // taps made on it.
        pendingContent = content
        (viewBinding.legalContainer as LinearLayout).removeAllViews()
        (viewBinding.newsletterContainer as LinearLayout).removeAllViews()
        // The row lists are cleared along with the containers so they keep matching the views on
        // screen. Otherwise privacySelections and the selection handlers would still search stale
        // rows.
        legalRows.clear()
        newsletterRows.clear()
        populateViews()
    }

    /**
     * Set only from NewsletterLegalStateHolder in onCreate. When the holder has no view model it
     * stays unset and an error is shown instead.
     */
    private lateinit var profileViewModel: ProfileViewModel
    /**
     * Comes from isPendingRefresh, which is Launcher.start's isReadMode. When true,
     * updateSaveState leaves hasChanges as onCreate set it.
     */
    private var isReadOnly = false
    /**
     * Comes from isPendingReload, which is Launcher.start's itHome. When true, leaving routes
     * through SessionManager and finishes instead of doing a normal back.
     */
    private var returnToHome = false
    /**
     * True makes back presses ask to save first. It is always changed through setHasChanges, so
     * the menu button visibility follows it.
     */
    private var hasChanges = false
    private lateinit var viewBinding: NewsletterLegalBinding
    private var content = NewslettersLegalsLoader()
    private var pendingContent = NewslettersLegalsLoader()
    /**
     * populateViews skips legal items of this type, so they never get a row.
     */
    private val defaultLegalType = "agreement_privacy_default"
    /**
     * Hold the rows in the order they were added to the containers. Lookups by name return the
     * first match.
     */
    private var newsletterRows = mutableListOf<NewsletterView>()
    private var legalRows = mutableListOf<LegalView>()

    override fun onBackPressed() {
        // With pending changes the decision waits for the sheet. False (cancel) rebuilds the rows
        // and stays on this screen; true leaves the same way as the no-changes branch.
        if (hasChanges) {
            showSaveConfirmation { shouldSave ->
                if (!shouldSave) {
                    reloadContent()
                } else {
                    if (returnToHome) {
                        SessionManager.instance.routeAfterLaunch(this, true)
                        finish()
                    } else {
                        onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        } else {
            if (returnToHome) {
                SessionManager.instance.routeAfterLaunch(this, true)
                finish()
            } else {
                // Defers to the dispatcher, so any registered back callbacks or the default back
                // handling run.
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyDefaultTransitions()

        val view = layoutInflater.inflate(R.layout.activity_newsletter_legal, null, false)
        // Returns Nothing, so each lookup below can end in ?: missingView(...) and still yield a
        // non-null view. Any absent ID aborts onCreate with that view's resource name.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val btnClose = ViewBindings.findChildViewById(view, R.id.btn_close) as AppCompatImageView?
            ?: missingView(R.id.btn_close)
        val btnMenu = ViewBindings.findChildViewById(view, R.id.btn_menu) as AppCompatButton?
            ?: missingView(R.id.btn_menu)
        val consentsSubtitle = ViewBindings.findChildViewById(view, R.id.consents_subtitle) as AppCompatTextView?
            ?: missingView(R.id.consents_subtitle)
        val headerSeparator = ViewBindings.findChildViewById(view, R.id.header_separator) as AppCompatImageView?
            ?: missingView(R.id.header_separator)
        val legalContainer = ViewBindings.findChildViewById(view, R.id.legal_container) as LinearLayout?
            ?: missingView(R.id.legal_container)
        val loader = ViewBindings.findChildViewById(view, R.id.loader) as ProgressBar?
            ?: missingView(R.id.loader)
        val mainContainer = ViewBindings.findChildViewById(view, R.id.main_container) as ConstraintLayout?
            ?: missingView(R.id.main_container)
        val mainTitle = ViewBindings.findChildViewById(view, R.id.main_title) as AppCompatTextView?
            ?: missingView(R.id.main_title)
        val newsletterContainer = ViewBindings.findChildViewById(view, R.id.newsletter_container) as LinearLayout?
            ?: missingView(R.id.newsletter_container)
        val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as ConstraintLayout?
            ?: missingView(R.id.toolbar)
        val txtConsentsTitle = ViewBindings.findChildViewById(view, R.id.txt_consents_title) as AppCompatTextView?
            ?: missingView(R.id.txt_consents_title)
        val txtNewsletterTitle = ViewBindings.findChildViewById(view, R.id.txt_newsletter_title) as AppCompatTextView?
            ?: missingView(R.id.txt_newsletter_title)

        // The inflated root must be a ConstraintLayout, or this cast throws.
        viewBinding = NewsletterLegalBinding(
            view as ConstraintLayout, btnClose, btnMenu, consentsSubtitle, headerSeparator,
            legalContainer, loader, mainContainer, mainTitle, newsletterContainer, toolbar,
            txtConsentsTitle, txtNewsletterTitle
        )
        setContentView(viewBinding.root)

        val vm = NewsletterLegalStateHolder.sharedViewModel
        if (vm == null) {
            showMissingViewModelError()
        } else {
            profileViewModel = vm
        }
        isReadOnly = NewsletterLegalStateHolder.isPendingRefresh
        returnToHome = NewsletterLegalStateHolder.isPendingReload
        (viewBinding.mainTitle as AppCompatTextView).text = StringResources
            .getString(R.string.profile_newsletterAndLegal)
        (viewBinding.headerSeparator as AppCompatImageView).visibility = View.INVISIBLE
        (viewBinding.btnMenu as AppCompatButton).setOnClickListener(DispatchingClickListener(this))
        // hasChanges starts equal to the read-only flag. In read-only mode the screen opens with
        // the menu button visible and a pending-changes state that no later call in this class
        // clears; otherwise the button starts hidden.
        setHasChanges(isReadOnly)
        content.loadData(NewsletterLegalInit(this))
        AnalyticsTracker.track(AnalyticsEvent.ForyouProfilePrivacy, InteractionType.View)
    }

    private fun populateViews() {
        // Codes without "ALL", compared with the profile list as sets, so order does not
        // matter. For codes [ALL, A, B] and a profile of [A, B], every switch starts on,
        // ALL included. A profile of [B, A] also matches. Null on both sides also counts as
        // equal.
        val profileNewsletter =
            content.newsletters?.map { it.code }?.filter { it != "ALL" }?.toSet()
        val currentNewsletter = profileViewModel.profileContact?.newsletters?.toSet()
        val isAllNewsletters = profileNewsletter == currentNewsletter

        // Each newsletter item gets one switch. A switch starts on when the profile lists its
        // code, or when isAllNewsletters is true, which turns every switch on.
        content.newsletters?.forEach { item ->
            val isChecked =
                profileViewModel.profileContact?.newsletters?.contains(item.code) == true || isAllNewsletters

            val newsletterView =
                NewsletterView(this).apply {
                    newsletterItem = item
                    callBack = this@NewsletterLegalActivity
                    name = item.code
                    swSelected = isChecked
                    viewBinding.description.visibility = View.VISIBLE
                    viewBinding.description.text = Html.fromHtml(item.description, Html.FROM_HTML_MODE_COMPACT)
                    // The mandatory label shows only for marketingMandatory items. onLegalSelected
                    // locks such a row when privacy is refused.
                    viewBinding.mandatoryLabel.visibility =
                        if (item.marketingMandatory) View.VISIBLE
                        else View.GONE
                    // The starting state is applied between detachListener and attachListener, so
                    // this isChecked assignment happens with the row's listener detached.
                    detachListener()
                    viewBinding.switchSelection.isChecked = swSelected
                    attachListener()
                }
            (viewBinding.newsletterContainer as LinearLayout).addView(newsletterView)
            newsletterRows.add(newsletterView)
        }

        content.legals?.forEach { legalItem ->
            if (legalItem.type == defaultLegalType) {
                return@forEach
            }
            // getCase looks up the setting by legal type. A missing profile, privacy or setting,
            // or a false value, all give N, so currentState here is only Y or N.
            val privacySetting =
                profileViewModel.profileContact?.privacy?.getCase(legalItem.type)
            val currentState = when {
                privacySetting?.boolValue == true -> ConsentState.Y
                else -> ConsentState.N
            }

            val legalConsentView =
                LegalView(this).apply {
                    name = legalItem.type
                    selected = currentState

                    viewBinding.description.visibility = View.VISIBLE
                    viewBinding.description.text = Html.fromHtml(legalItem.string, Html.FROM_HTML_MODE_COMPACT)

                    // Each radio sets the row's state before calling onLegalSelected, so the
                    // handler and privacySelections read the new value.
                    viewBinding.radioYes.setOnClickListener {
                        selected = ConsentState.Y
                        onLegalSelected(legalItem, this)
                    }
                    viewBinding.radioNo.setOnClickListener {
                        selected = ConsentState.N
                        onLegalSelected(legalItem, this)
                    }

                    // Checks the radio that matches the starting state. U clears both radios.
                    when (selected) {
                        ConsentState.Y -> viewBinding.radioYes.isChecked = true
                        ConsentState.N -> viewBinding.radioNo.isChecked = true
                        ConsentState.U -> {
                            viewBinding.radioYes.isChecked = false
                            viewBinding.radioNo.isChecked = false
                        }
                        else -> {}
                    }
                }
            (viewBinding.legalContainer as LinearLayout).addView(legalConsentView)
            legalRows.add(legalConsentView)
        }

        (viewBinding.loader as ProgressBar).fadeOut()
        (viewBinding.mainContainer as ConstraintLayout).fadeIn()
    }

    override fun onLegalSelected(
        legal: LegalDocument,
        legalView: LegalView
    ) {
        // Refusing agreement_privacy locks the first newsletter row whose item is
        // marketingMandatory, and any other legal selection unlocks it. If no row is
        // marketingMandatory, nothing is locked or unlocked.
        if (legal.type == "agreement_privacy" && legalView.selected == ConsentState.N) {
            newsletterRows.find { newsletterView ->
                newsletterView.newsletterItem.marketingMandatory
            }?.updateLock(true)
        } else {
            newsletterRows.find { newsletterView ->
                newsletterView.newsletterItem.marketingMandatory
            }?.updateLock(false)
        }
        // Legal taps only recompute hasChanges. No privacy change is sent to the profile from
        // here.
        updateSaveState()
    }

    override fun onNewsletterSelected(
        newsletterItem: PLNewsletter,
        newsletterView: NewsletterView
    ) {
        // The ALL switch needs agreement_privacy at Y. If that row is missing, N or U, ALL is
        // forced back off and the method returns before updating the profile or the save state.
        if (newsletterView.name == "ALL") {
            if (legalRows.find { it.name == "agreement_privacy" }?.selected != ConsentState.Y) {
                newsletterView.updateSwitch(false)
                return
            }

            // Otherwise the ALL switch's own state is reapplied and copied to every row, ALL
            // included. This path also returns before the profile update below.
            newsletterView.updateSwitch(newsletterView.swSelected)

            newsletterRows.forEach { it.updateSwitch(newsletterView.swSelected) }
            return
        } else {
            // Checks the current switches. If every non-ALL switch is on, all switches turn
            // on. If not, only ALL turns off.
            val isAllNewsletters =
                newsletterRows.filter { it.name != "ALL" }.all { it.swSelected }
            // Example: with rows ALL, A and B, where A is on and B was just turned on, the result
            // is true and ALL turns on too. If B was turned off instead, the result is false and
            // only ALL is switched off, while A keeps its state. With no non-ALL rows, all() on
            // the empty list is true.
            when (isAllNewsletters) {
                true -> newsletterRows.forEach { it.updateSwitch(true) }
                else -> newsletterRows.find { it.name == "ALL" }?.updateSwitch(false)
            }
        }

        // The payload holds the names of switched-on rows without ALL, plus the privacy built from
        // the legal rows. NullCheckFunction is passed as the result handler.
        val newsletterSelections = newsletterRows.filter { it.swSelected }.map { it.name }.toMutableList()
        newsletterSelections.remove("ALL")
        profileViewModel.updateProfile(
            hashMapOf("privacy" to privacySelections(), "newsletters" to newsletterSelections),
            NullCheckFunction
        )
        updateSaveState()
    }

    private fun updateSaveState() {
        // In read-only mode hasChanges keeps the value onCreate gave it.
        if (isReadOnly) return
        // Only privacy is compared, using equals on the Privacy values, so newsletter switches
        // never affect hasChanges. A null profileContact or privacy counts as changed.
        setHasChanges(privacySelections() != profileViewModel.profileContact?.privacy)
    }

    private fun privacySelections(): Privacy {
        // The argument order is privacy, analysis, related company, third party. A type with no
        // row, for example because content lacks it, contributes N.
        return Privacy(
            legalRows.find { it.name == "agreement_privacy" }?.selected ?: ConsentState.N,
            legalRows.find { it.name == "agreement_analysis" }?.selected ?: ConsentState.N,
            legalRows.find { it.name == "agreement_related_company" }?.selected ?: ConsentState.N,
            legalRows.find { it.name == "agreement_thirdparty" }?.selected ?: ConsentState.N
        )
    }

    private fun setHasChanges(value: Boolean) {
        hasChanges = value
        (viewBinding.btnMenu as AppCompatButton).visibility = if (value) View.VISIBLE else View.INVISIBLE
    }

    override fun onResume() {
        super.onResume()
        // Transitions are applied again on every resume, as onCreate also does.
        applyDefaultTransitions()
    }

    // Asks whether to save the pending changes; the callback gets false when they are discarded.
    private fun showSaveConfirmation(callback: (Boolean) -> Unit) {
        val title = StringResources
            .getString(R.string.profile_newsletterAndLegal_saveAlert_title)
        val subtitle = StringResources
            .getString(R.string.profile_newsletterAndLegal_saveAlert_body)
        val confirmLabel = StringResources
            .getString(R.string.generic_save)
        val confirmBottomSheet =
            ConfirmBottomSheet().apply {
                // On confirm, a non-cancellable spinner is shown and stored in
                // MyFerrariApp.progressHud. Then the same privacy and newsletter payload as in
                // onNewsletterSelected is sent, and SaveProfileCallback receives the caller's
                // callback. onBackPressed treats a true result as saved and leaves.
                this.onConfirmListener = {
                    val progressHud = KProgressHUD.create(this@NewsletterLegalActivity)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel(null)
                        .setCancellable(false)
                        .setAnimationSpeed(2)
                        .setDimAmount(0.8f)
                    MyFerrariApp.progressHud = progressHud
                    progressHud.show()
                    profileViewModel.updateProfile(
                        hashMapOf(
                            "privacy" to privacySelections(),
                            "newsletters" to newsletterRows.filter { newsletterView ->
                                newsletterView.swSelected
                            }.map { newsletterView ->
                                    newsletterView.name
                                }.toMutableList().apply { remove("ALL") }
                        ),
                        SaveProfileCallback(this@NewsletterLegalActivity, callback)
                    )
                }
                // Cancelling passes false, which onBackPressed handles by rebuilding the rows and
                // staying on the screen.
                this.onCancelListener = DiscardChangesCallback(callback)
                this.subtitle = subtitle
                this.confirmText = confirmLabel
                this.title = title
            }
        confirmBottomSheet.show(
            this.supportFragmentManager,
            confirmBottomSheet.tag
        )
    }

    companion object Launcher {

        /**
         * State goes into NewsletterLegalStateHolder before the activity starts, because onCreate reads
         * it from there and not from the Intent.
         */
        fun start(
            activity: Activity,
            profileViewModel: ProfileViewModel,
            isReadMode: Boolean,
            itHome: Boolean
        ) {
            val intent = Intent(activity, NewsletterLegalActivity::class.java)
            // isReadMode is stored as isPendingRefresh and itHome as isPendingReload. onCreate
            // reads these back into isReadOnly and returnToHome.
            NewsletterLegalStateHolder.sharedViewModel = profileViewModel
            NewsletterLegalStateHolder.isPendingRefresh = isReadMode
            NewsletterLegalStateHolder.isPendingReload = itHome
            activity.startActivity(intent, BaseActivity.createActivityTransitionBundle(activity))
        }
    }
}
