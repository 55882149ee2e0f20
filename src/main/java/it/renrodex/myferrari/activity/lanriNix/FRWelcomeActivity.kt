/*
 * Builds the welcome screen from a layout whose child views are looked up one by one, and fails
 * fast if any is missing. It then restores stored login JSON into the session and passes a
 * WelcomeDeepLinkHandler bound to this activity to SessionManager.refreshSession. When no login is
 * stored, it calls the same handler directly with a not-found failure. While that work runs, a
 * progress HUD stays up; showWelcome takes it down, fills texts by result and time of day, and
 * wires the click listeners. onInvalidLink instead reports an error and moves to InitActivity.
 */
package it.renrodex.myferrari.activity.lanriNix

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.ui.BaseActivity
import com.google.gson.Gson
import app.binding.ServiceListBinding
import app.lanriNix.handlers.ClickDispatcher
import app.lanriNix.handlers.WelcomeDeepLinkHandler
import app.lanriNix.handlers.WelcomeResult
import app.model.Login
import app.model.ProfileFastGet
import app.network2.ApiErrors
import app.resources.StringResources
import storage.Preferences
import app.ui.DispatchingClickListener
import androidx.viewbinding.ViewBindings
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.activity.InitActivity
import java.time.LocalDateTime
import session.SessionManager

class FRWelcomeActivity : BaseActivity() {
    companion object {
        @Suppress("unused")
        const val initialFlag = 0
    }

    /**
     * Assigned only after every required view is found; showWelcome reads it, so calling that
     * before onCreate succeeds throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ServiceListBinding

    var link: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureActivity()

        val bindingInflate = layoutInflater.inflate(R.layout.activity_fr_welcome, null, false)

        // Look up every required child view; the id of the first missing one is reported
        var missingId = R.id.btn
        val btn = ViewBindings.findChildViewById(bindingInflate, R.id.btn) as AppCompatButton?
        if (btn != null) {
            missingId = R.id.btn_customer
            val btnCustomer = ViewBindings.findChildViewById(bindingInflate, R.id.btn_customer) as AppCompatButton?
            if (btnCustomer != null) {
                missingId = R.id.header_title
                val headerTitle = ViewBindings.findChildViewById(bindingInflate, R.id.header_title) as AppCompatTextView?
                if (headerTitle != null) {
                    missingId = R.id.ic_icon
                    val icIcon = ViewBindings.findChildViewById(bindingInflate, R.id.ic_icon) as AppCompatImageView?
                    if (icIcon != null) {
                        missingId = R.id.main_container
                        val mainContainer =
                            ViewBindings.findChildViewById(bindingInflate, R.id.main_container) as ConstraintLayout?
                        if (mainContainer != null) {
                            // Unlike the other lookups, the guideline id comes from the
                            // com.lokalise.sdk R class, not the app's R.
                            missingId = com.lokalise.sdk.R.id.top
                            val top = ViewBindings.findChildViewById(bindingInflate, com.lokalise.sdk.R.id.top) as Guideline?
                            if (top != null) {
                                missingId = R.id.txt_subtitle
                                val txtSubtitle =
                                    ViewBindings.findChildViewById(bindingInflate, R.id.txt_subtitle) as AppCompatTextView?
                                if (txtSubtitle != null) {
                                    missingId = R.id.txt_title
                                    val txtTitle =
                                        ViewBindings.findChildViewById(bindingInflate, R.id.txt_title) as AppCompatTextView?
                                    if (txtTitle != null) {
                                        missingId = R.id.txt_welcome
                                        val txtWelcome =
                                            ViewBindings.findChildViewById(bindingInflate, R.id.txt_welcome) as AppCompatTextView?
                                        if (txtWelcome != null) {
                                            // The inflated root is cast to ConstraintLayout, so a
                                            // layout with a different root type fails here with a
                                            // ClassCastException.
                                            viewBinding = ServiceListBinding(
                                                bindingInflate as ConstraintLayout,
                                                btn,
                                                btnCustomer,
                                                headerTitle,
                                                icIcon,
                                                mainContainer,
                                                top,
                                                txtSubtitle,
                                                txtTitle,
                                                txtWelcome
                                            )
                                            setContentView(viewBinding.root)

                                            // The HUD stays visible until showWelcome calls
                                            // dismissProgressHud.
                                            showProgressHud()

                                            val completion = WelcomeDeepLinkHandler(this)

                                            // If the stored JSON is the literal "null", Gson
                                            // returns null and the else branch runs; malformed
                                            // JSON makes Gson throw instead.
                                            val dataJson = Preferences.getString("login-data", null)
                                            val loginData: Login? =
                                                dataJson?.let { Gson().fromJson(it, Login::class.java) }

                                            if (loginData != null) {
                                                // The restored login is put on the session before
                                                // the refresh starts with its refresh token.
                                                SessionManager.loginData = loginData
                                                SessionManager.refreshSession(
                                                    loginData.refreshToken,
                                                    completion
                                                )
                                            } else {
                                                // Without stored login data, no network call is
                                                // made, but the handler still receives a result, so
                                                // both branches end in the same completion path.
                                                completion.invoke(
                                                    Result.failure(ApiErrors.notFound)
                                                )
                                            }
                                            // Leaves onCreate so the missing-view exception below
                                            // is reached only when a lookup failed.
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the full "package:type/name" form of the first id that could not
        // be found.
        val resourceName = bindingInflate.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume as well as once in onCreate.
        configureActivity()
    }

    /**
     * Shows the error, opens InitActivity and finishes this activity so it is removed from the
     * back stack.
     */
    fun onInvalidLink() {
        showError("Link non valido!")
        startActivity(Intent(this, InitActivity::class.java))
        finish()
    }

    fun showWelcome(result: WelcomeResult, responseObject: ProfileFastGet?) {
        // First and last name are joined by one space; a null profile or null names turn into
        // empty strings, so a null profile gives just " ".
        val welcomeText =
            ((responseObject?.firstName ?: "") + " " + (responseObject?.lastName ?: ""))
        val now = LocalDateTime.now()
        val hour = now.hour

        // Hours 0 to 11 pick the morning greeting and 12 to 23 the evening one; for example 11:59
        // is morning and 12:00 is evening.
        val key = if (hour in 0..11) {
            R.string.lanriNix_home_activateAccount_welcomeUserMorning
        } else {
            R.string.lanriNix_home_activateAccount_welcomeUserEvening
        }

        var text = StringResources.getString(key)
        // Every "%@" in the localized greeting is replaced by the joined name.
        text = text.replace("%@", welcomeText)

        viewBinding.bodyView.text = text

        // These when expressions have no else, so they compile only while WelcomeResult has
        // exactly these two cases; adding a case requires a branch in each.
        val titleRes = when (result) {
            WelcomeResult.ActivateReg -> R.string.lanriNix_home_activateAccount_activateProfileTitle
            WelcomeResult.Error -> R.string.lanriNix_expiredInvitation_title
        }
        viewBinding.listView.text = StringResources.getString(titleRes)

        val subtitleRes = when (result) {
            WelcomeResult.ActivateReg -> R.string.lanriNix_home_activateAccount_activateProfileSubtitle
            WelcomeResult.Error -> R.string.lanriNix_expiredInvitation_contactDealer
        }
        viewBinding.titleView.text = StringResources.getString(subtitleRes)

        val ctaRes = when (result) {
            WelcomeResult.ActivateReg -> R.string.lanriNix_activateAccount_continueCTA
            WelcomeResult.Error -> R.string.lanriNix_expiredInvitation_backCTA
        }
        viewBinding.primaryButton.text = StringResources.getString(ctaRes)

        val isError = (result == WelcomeResult.Error)
        // INVISIBLE rather than GONE keeps the hidden view's space in the layout, so switching
        // between the two states does not shift the rest.
        viewBinding.bodyView.visibility = if (isError) View.INVISIBLE else View.VISIBLE
        viewBinding.iconView.visibility = if (isError) View.VISIBLE else View.INVISIBLE

        // The HUD is dismissed before the content is revealed, so both are never shown together.
        dismissProgressHud()
        viewBinding.contentLayout.visibility = View.VISIBLE

        // The dispatcher receives the result and the possibly null profile, so the button's action
        // follows the same case as the texts above.
        viewBinding.primaryButton.setOnClickListener(
            ClickDispatcher(result, this@FRWelcomeActivity, responseObject)
        )

        viewBinding.iconView.setOnClickListener(DispatchingClickListener(this@FRWelcomeActivity))
    }
}
