/*
 * Builds the settings screen. onCreate inflates the layout and checks each required child, failing
 * with an exception that names the first missing id. It wraps the views in a SettingsBinding, sets
 * the toolbar title, and attaches SettingsClickListener instances that carry numeric indices. It
 * then starts the view model load with a SettingsLoadedAction tied to this activity, and records
 * an analytics view. All of this happens once per creation, with no resume or result handling.
 */
package it.renrodex.myferrari.activity

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.switchmaterial.SwitchMaterial
import app.binding.SettingsBinding
import ferrari.ccp.mobile.R
import app.ui.BaseActivity
import app.ui.SettingsClickListener
import app.ui.SettingsLoadedAction
import app.viewmodel.SettingsViewModel
import app.network2.AnalyticsEvent
import app.network2.AnalyticsTracker
import app.network2.InteractionType
import it.renrodex.myferrari.view.ActivityToolbar
import app.resources.StringResources
import androidx.viewbinding.ViewBindings

class SettingsActivity : BaseActivity() {
    /**
     * Set only in onCreate. Anything reaching it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: SettingsBinding
    /**
     * A plain field, so each new activity instance, including one recreated after a configuration
     * change, gets a fresh view model.
     */
    var viewModel = SettingsViewModel()

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied only here: this class has no onResume override that re-applies transitions.
        applyDefaultTransitions()
        // Inflated without a parent. The root is cast to ConstraintLayout further down and
        // attached by setContentView.
        val view = layoutInflater.inflate(R.layout.activity_settings, null, false)
        // Inflation stops at the first required child missing from the layout
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        // This id, and the title id below, come from com.lokalise.sdk.R rather than the app's R.
        // The layout must use those same ids, or the lookup throws.
        val actionContainer = ViewBindings.findChildViewById(view, com.lokalise.sdk.R.id.action_container) as LinearLayout?
            ?: throw missingView(com.lokalise.sdk.R.id.action_container)
        val communityContainer = ViewBindings.findChildViewById(view, R.id.community_container) as ConstraintLayout?
            ?: throw missingView(R.id.community_container)
        val icNextPassword = ViewBindings.findChildViewById(view, R.id.ic_next_password) as AppCompatImageView?
            ?: throw missingView(R.id.ic_next_password)
        val icNextPrivacyPolicy = ViewBindings.findChildViewById(view, R.id.ic_next_privacy_policy) as AppCompatImageView?
            ?: throw missingView(R.id.ic_next_privacy_policy)
        val icNextSettings = ViewBindings.findChildViewById(view, R.id.ic_next_settings) as AppCompatImageView?
            ?: throw missingView(R.id.ic_next_settings)
        val icNextTermsAndCondition =
            ViewBindings.findChildViewById(view, R.id.ic_next_terms_and_condition) as AppCompatImageView?
                ?: throw missingView(R.id.ic_next_terms_and_condition)
        val loader = ViewBindings.findChildViewById(view, R.id.loader) as ProgressBar?
            ?: throw missingView(R.id.loader)
        val mainContainer = ViewBindings.findChildViewById(view, R.id.main_container) as ConstraintLayout?
            ?: throw missingView(R.id.main_container)
        val passwordContainer = ViewBindings.findChildViewById(view, R.id.password_container) as ConstraintLayout?
            ?: throw missingView(R.id.password_container)
        val privacyPolicyContainer =
            ViewBindings.findChildViewById(view, R.id.privacy_policy_container) as ConstraintLayout?
                ?: throw missingView(R.id.privacy_policy_container)
        val scrollview = ViewBindings.findChildViewById(view, R.id.scrollview) as ScrollView?
            ?: throw missingView(R.id.scrollview)
        val settingsContainer = ViewBindings.findChildViewById(view, R.id.settings_container) as ConstraintLayout?
            ?: throw missingView(R.id.settings_container)
        // The view must be a SwitchMaterial. Another widget type under this id fails the cast with
        // ClassCastException.
        val sw = ViewBindings.findChildViewById(view, R.id.sw) as SwitchMaterial?
            ?: throw missingView(R.id.sw)
        val termsAndConditionContainer =
            ViewBindings.findChildViewById(view, R.id.terms_and_condition_container) as ConstraintLayout?
                ?: throw missingView(R.id.terms_and_condition_container)
        val title = ViewBindings.findChildViewById(view, com.lokalise.sdk.R.id.title) as AppCompatTextView?
            ?: throw missingView(com.lokalise.sdk.R.id.title)
        val titlePassword = ViewBindings.findChildViewById(view, R.id.title_password) as AppCompatTextView?
            ?: throw missingView(R.id.title_password)
        val titlePrivacyPolicy = ViewBindings.findChildViewById(view, R.id.title_privacy_policy) as AppCompatTextView?
            ?: throw missingView(R.id.title_privacy_policy)
        val titleSettings = ViewBindings.findChildViewById(view, R.id.title_settings) as AppCompatTextView?
            ?: throw missingView(R.id.title_settings)
        val titleTermsAndCondition =
            ViewBindings.findChildViewById(view, R.id.title_terms_and_condition) as AppCompatTextView?
                ?: throw missingView(R.id.title_terms_and_condition)
        // Must be an ActivityToolbar, because configure is called on it after the content view is
        // set.
        val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as ActivityToolbar?
            ?: throw missingView(R.id.toolbar)
        val root = view as ConstraintLayout
        // Twenty-one positional arguments in constructor order. Swapping two views of the same
        // type compiles but binds the wrong views.
        viewBinding = SettingsBinding(
            root, actionContainer, communityContainer, icNextPassword, icNextPrivacyPolicy,
            icNextSettings, icNextTermsAndCondition, loader, mainContainer, passwordContainer,
            privacyPolicyContainer, scrollview, settingsContainer, sw, termsAndConditionContainer,
            title, titlePassword, titlePrivacyPolicy, titleSettings, titleTermsAndCondition, toolbar
        )
        // The cast root view is passed straight to setContentView.
        setContentView(root)
        // The title comes from the localized string resources. The second argument is passed as
        // null.
        viewBinding.toolbar.configure(StringResources.get(R.string.profile_settings), null)
        // Indices 0 to 3 go to rowFour, rowTwo, footer and rowThree in that order, so they do not
        // follow the row names. Changing a number changes which index that view's listener
        // carries.
        viewBinding.rowFour.setOnClickListener(SettingsClickListener(this, 0))
        viewBinding.rowTwo.setOnClickListener(SettingsClickListener(this, 1))
        viewBinding.footer.setOnClickListener(SettingsClickListener(this, 2))
        viewBinding.rowThree.setOnClickListener(SettingsClickListener(this, 3))
        // Loading starts after the listeners are attached, so the rows are already clickable while
        // data loads.
        viewModel.loadData(SettingsLoadedAction(this))
        // Runs on every onCreate, so a recreated activity logs the view again.
        AnalyticsTracker.track(
            event = AnalyticsEvent.ForyouProfileSettings,
            interactionType = InteractionType.View
        )
    }
}
