/*
 * Shows the profile's legal consents as radio views and its newsletters as switches, both built
 * from the view model's responses and pre-set from the saved profile contact. Each time content
 * loads, resetPrivacy rebuilds both containers and the two lists that mirror them. Those lists are
 * what getPrivacy and the switch handler read to build updates for updateProfileContact. Radio
 * changes are compared with the saved privacy to show or hide the save button. Back presses and
 * the button go through a confirm dialog, and the update observer decides whether to stay, close,
 * or return to MainActivity.
 */
package it.renrodex.myferrari.activity.profile.newsletter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.main.MainActivity
import it.renrodex.myferrari.activity.onErrorGenericApi
import it.renrodex.myferrari.databinding.ActivityNewsletterLegalBinding
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.readBool
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.extension.writeBool
import it.renrodex.myferrari.fragment.dialog.ConfirmFragment
import it.renrodex.myferrari.model.profile.ProfileContact
import it.renrodex.myferrari.model.profile.lovva.Newsletter
import it.renrodex.myferrari.model.registration.LegalItem
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.getStringValue
import it.renrodex.myferrari.view.ProfileLegalRadioValueChange
import it.renrodex.myferrari.view.ProfileLegalView
import it.renrodex.myferrari.view.ProfileNewsletterSwitchValueChange
import it.renrodex.myferrari.view.ProfileNewsletterView

@AndroidEntryPoint
class NewsletterLegalActivity : Hilt_NewsletterLegalActivity(), ProfileLegalRadioValueChange, ProfileNewsletterSwitchValueChange {

    override val _viewModel: NewsletterLegalViewModel by viewModels()
    lateinit var _viewBinding: ActivityNewsletterLegalBinding

    /**
     * Kept in step with newsletterContainer so handlers can read and set every switch without
     * walking the layout.
     */
    private val newsletterItems = ArrayList<ProfileNewsletterView>()
    /**
     * Kept in step with legalContainer; getPrivacy finds entries here by name.
     */
    private val legalViews = ArrayList<ProfileLegalView>()

    /**
     * Mirrors the save button's visibility and decides whether back asks to save or leaves at
     * once.
     */
    private var hasChanges = false
    /**
     * Set only by a save confirmed from back; the observer closes the screen for it unless
     * fromMain already sends it to MainActivity.
     */
    private var leaveAfterSave = false
    // Set by a save (the menu or back), so a newsletter switch, saved at once, keeps the screen.
    private var saving = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityNewsletterLegalBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)

        // Both flags are compared with true everywhere, so only an explicit true counts.
        _viewModel.forceChange = intent.readBool("force_change")
        _viewModel.fromMain = intent.readBool("from_main")

        _viewBinding.close.invisible()
        // The button's save sends only the privacy consents; the newsletter list is not part of
        // it.
        _viewBinding.menu.setOnSafeClickListener {
            confirmSave {
                saving = true
                _viewModel.updateProfileContact(hashMapOf(
                    "privacy" to getPrivacy()
                ))
            }
        }
        // With forceChange the button shows from the start and stays, because checkForChanges
        // returns early.
        setHasChanges(_viewModel.forceChange == true)

        _viewModel.contentLoaded.observe(this, {
            resetPrivacy()
        })

        // After a saved update (not the initial Loading), the button hides; a failed one shows the
        // error and keeps the screen and its button. After a save the screen returns to
        // MainActivity when it was opened from main, and closes when the save came from back.
        _viewModel.updateProfileContactData.observe(this, {
            if (it is Resource.Loading) return@observe
            if (it is Resource.Error) {
                saving = false
                onErrorGenericApi(it.message)
                return@observe
            }
            setHasChanges(false)
            if (!saving) return@observe
            // fromMain is checked first, so a screen opened from main always goes to MainActivity
            // after a save, whether it came from back or the button.
            if (_viewModel.fromMain == true) {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            } else if (leaveAfterSave) {
                finish()
            }
        })

        AnalyticsLogger.log(AnalyticsEvent.ForyouProfilePrivacy, AnalyticsEventType.View)
    }

    private fun resetPrivacy() {
        // The containers and the lists of their views are cleared so that reloading content
        // doesn't stack a second set of views.
        _viewBinding.legalContainer.removeAllViews()
        _viewBinding.newsletterContainer.removeAllViews()
        legalViews.clear()
        newsletterItems.clear()

        _viewModel.legalsResponse?.items?.forEach {
            // The default privacy agreement gets no view, so it never reaches getPrivacy.
            if (it.type != "agreement_privacy_default") {
                // Starts at N and becomes Y only when the saved case for this type reports true; a
                // missing privacy or case leaves N.
                var selected = ProfileContact.PrivacyCase.N
                val privacy = _viewModel.profileContactData?.privacy
                val case = privacy?.getCase(it.type)
                if (case?.getBoolValue() == true) {
                    selected = ProfileContact.PrivacyCase.Y
                }

                val view = ProfileLegalView(this).apply {
                    setup(legalItem = it, selected = selected, callBack = this@NewsletterLegalActivity)
                }
                _viewBinding.legalContainer.addView(view)
                legalViews.add(view)
            }
        }

        // The codes from the response, minus "ALL", are compared with the saved newsletter list
        // as sets, so order does not matter. For example, codes [A, ALL, B] match saved [A, B]
        // and [B, A].
        val areSame = _viewModel.newslettersResponse?.items?.map {
            it.code
        }?.filterNot {
            it == "ALL"
        }?.toSet() == _viewModel.profileContactData?.newsletters?.toSet()

        _viewModel.newslettersResponse?.items?.forEach {
            // A switch starts on when its code is saved, or when everything is saved; the latter
            // also turns on "ALL", which is never in the saved list. For saved [A, B] and codes
            // [A, ALL, B] all three are on; for saved [A] only A is on.
            val swSelected = _viewModel.profileContactData?.newsletters?.contains(it.code) == true || areSame==true
            val view = ProfileNewsletterView(this)
            view.setup(newsletterItem = it, swSelected, callBack = this)
            _viewBinding.newsletterContainer.addView(view)
            newsletterItems.add(view)
        }
    }

    /**
     * Any of the four agreements without a view is sent as N.
     */
    fun getPrivacy(): ProfileContact.Privacy {
        return ProfileContact.Privacy(
            profilingLogical = legalViews.firstOrNull { it.name == "agreement_privacy" }?.selected ?: ProfileContact.PrivacyCase.N,
            profilingIntegrated = legalViews.firstOrNull { it.name == "agreement_analysis" }?.selected ?: ProfileContact.PrivacyCase.N,
            thirdPartyLogical = legalViews.firstOrNull { it.name == "agreement_related_company" }?.selected ?: ProfileContact.PrivacyCase.N,
            thirdPartyIntegrated = legalViews.firstOrNull { it.name == "agreement_thirdparty" }?.selected ?: ProfileContact.PrivacyCase.N
        )
    }

    fun checkForChanges() {
        if (_viewModel.forceChange == true) {
            return
        }

        val privacy = getPrivacy()
        // When no profile contact is loaded the built privacy never equals null, so this counts as
        // a change.
        val hasChanges = privacy != _viewModel.profileContactData?.privacy

        setHasChanges(hasChanges)
    }

    override fun onValueChange(legalItem: LegalItem, view: ProfileLegalView) {
        val isPrivacy = legalItem.type == "agreement_privacy"
        // Only the first newsletter flagged as marketing-mandatory is highlighted.
        val newsletterMandatory = newsletterItems.firstOrNull { it.newsletterItem.marketingMandatory }

        // Setting the privacy agreement to N highlights that newsletter; any other radio change
        // clears the highlight.
        if (isPrivacy && view.selected == ProfileContact.PrivacyCase.N) {
            newsletterMandatory?.highlightMandatory(true)
        } else {
            newsletterMandatory?.highlightMandatory(false)
        }

        checkForChanges()
    }

    override fun onValueSwitchChange(newsletterItem: Newsletter, view: ProfileNewsletterView) {

        val privacy = legalViews.firstOrNull { it.name == "agreement_privacy" }

        // Both branches for "ALL" return here, so the update further down is sent only for single
        // switches.
        if (view.name == "ALL") {
            // the "ALL" switch only works once the privacy agreement is accepted
            if (privacy?.selected != ProfileContact.PrivacyCase.Y) {
                view.all(false)
                return
            }

            // Every switch, "ALL" included, takes the new state of "ALL".
            view.all(view.swSelected)
            newsletterItems.forEach {
                it.all(view.swSelected)
            }
            return
        } else {
            // This checks the switches as they are now.
            val areSame = newsletterItems.filter { it.name != "ALL" }.all { it.swSelected }
            // One switch off turns "ALL" off; the last one turned on turns every switch on. With A
            // on and B off, "ALL" goes off; turning B on then turns "ALL" on.
            if (!areSame) {
                newsletterItems.firstOrNull { it.name == "ALL" }?.all(false)
            }else
            {
                newsletterItems.forEach {

                    it.all(true)
                }
            }
        }


        // The names of the switches now on, minus "ALL", are sent with the current consents at
        // once; with saving false the observer only hides the button.
        val newsletters = newsletterItems.filter { it.swSelected }.map { it.name }.toMutableList()
        newsletters.remove("ALL")

        _viewModel.updateProfileContact(hashMapOf(
            "privacy" to getPrivacy(),
            "newsletters" to newsletters
        ))

        // The consents sent with the switches may not yet be saved, so the radio state is compared
        // again.
        checkForChanges()
    }

    /**
     * function always receives true, so callers ignore the argument.
     */
    fun confirmSave(function: (Boolean) -> Unit) {
        // Save hands true to function; cancel closes the screen.
        val confirmFragment = ConfirmFragment.newInstance(
            title = getStringValue(R.string.profile_newsletterAndLegal_saveAlert_title),
            body = getStringValue(R.string.profile_newsletterAndLegal_saveAlert_body),
            button = getStringValue(R.string.generic_save),
            onCancel = { finish() },
            onConfirm = { function(true) }
        )
        confirmFragment.show(supportFragmentManager, confirmFragment.tag)
    }

    fun setHasChanges(value: Boolean) {
        hasChanges = value
        // The button becomes invisible rather than gone, so the layout keeps its space.
        if (value) {
            _viewBinding.menu.visible()
        } else {
            _viewBinding.menu.invisible()
        }
    }

    override fun onBackPressed() {
        // With no pending change, back leaves at once and never sends an update.
        if (hasChanges) {
            // Save sends the consents, and the screen leaves once the save is answered.
            confirmSave {
                leaveAfterSave = true
                saving = true
                _viewModel.updateProfileContact(hashMapOf(
                    "privacy" to getPrivacy()
                ))
            }
        } else {
            if (_viewModel.fromMain == true) {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            } else {
                finish()
            }
        }
    }

    companion object {
        /**
         * The two flags are written under the keys onCreate reads back, so both default to false
         * when a caller omits them.
         */
        fun sendIntent(activity: Activity,
                       forceChange: Boolean = false,
                       fromMain: Boolean = false) {

            val intent = Intent(activity, NewsletterLegalActivity::class.java).apply {
                writeBool("force_change", forceChange)
                writeBool("from_main", fromMain)
            }
            activity.startActivity(intent)
        }
    }

}
