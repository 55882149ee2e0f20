/*
 * Routes click events from many screens, two dialogs, two adapter view holders and one animator
 * through a single View.OnClickListener. Each public constructor takes one concrete target type
 * and pairs it with a fixed action code. The private constructor stores both, and onClick switches
 * on the code, casts the target back to that type and runs its handler. Handlers do one of four
 * things: validate form input and show an error, finish the screen, open the next screen with a
 * scene transition or a shared view model, or start a request with a callback object that wraps
 * the target. The constructor is private, so a code only ever arrives with the type its branch
 * casts to.
 */
package app.ui

import android.animation.ValueAnimator
import android.app.Activity
import android.app.ActivityOptions
import android.app.ProgressDialog
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.activity.CapsuleSelectionActivity
import it.renrodex.myferrari.activity.CarDetailNotificationsActivity
import it.renrodex.myferrari.activity.CarDocumentListActivity
import it.renrodex.myferrari.activity.CarListActivity
import it.renrodex.myferrari.activity.CircuitDetailActivity
import it.renrodex.myferrari.activity.ConfigurationListActivity
import it.renrodex.myferrari.activity.ContactDeveloperActivity
import it.renrodex.myferrari.activity.CountryListActivity
import it.renrodex.myferrari.activity.DealerDetailActivity
import it.renrodex.myferrari.activity.DealerListActivity
import it.renrodex.myferrari.activity.FormEndActivity
import it.renrodex.myferrari.activity.LandScapeVideoPlayerActivity
import it.renrodex.myferrari.activity.NewsListActivity
import it.renrodex.myferrari.activity.NewsletterLegalActivity
import it.renrodex.myferrari.activity.PreviewActivity
import it.renrodex.myferrari.activity.ProfileQrCodeActivity
import it.renrodex.myferrari.activity.RoadAssistanceActivity
import it.renrodex.myferrari.activity.SettingsChangePasswordActivity
import it.renrodex.myferrari.activity.StaffActivity
import it.renrodex.myferrari.activity.TerminateOwnershipSecondStepActivity
import it.renrodex.myferrari.activity.lanriNix.FRConsentsActivity
import it.renrodex.myferrari.activity.lanriNix.FRLoadingActivity
import it.renrodex.myferrari.activity.lanriNix.FRWelcomeActivity
import it.renrodex.myferrari.activity.newCar.NewCarFirstStepActivity
import it.renrodex.myferrari.activity.pinRegistration.PRConsentsActivity
import it.renrodex.myferrari.activity.pinRegistration.PRLoadingActivity
import it.renrodex.myferrari.activity.pinRegistration.PRPasswordActivity
import java.io.Serializable
import java.io.UnsupportedEncodingException
import org.apache.http.client.entity.UrlEncodedFormEntity
import org.apache.http.client.methods.HttpPost
import org.apache.http.message.BasicNameValuePair
import org.json.JSONArray
import org.json.JSONObject
import app.model.ConsentItem
import app.profile.ui.Answer
import app.viewmodel.CountrySelectorViewModel
import app.viewmodel.StaffViewModel
import app.ferrari.EmailValidation
import app.ferrari.openCarConfigurator
import app.fragments.AddCarSuccessFragment
import app.fragments.ChangeEmailDialog
import app.network.TaskCancelListener
import app.network2.AnalyticsEvent
import app.network2.AnalyticsTracker
import app.network2.InteractionType
import app.registration.LoadingNavigationHandler
import app.lanriNix.handlers.PreRegistrationCallback
import adapters.GenuineAdapter
import adapters.ConfigurationsAdapter
import session.SessionManager
import helpers.SubmitCallback
import feedback.SubmitRequest
import app.resources.StringResources
import utils.DateUtils

// One listener class shared by many screens: [action] selects what a click does on [target].
class DispatchingClickListener private constructor(
    private val action: Int,
    private val target: Any,
) : View.OnClickListener {

    /**
     * Action 0x0b: a click ends the animator, which jumps it to its end value.
     */
    constructor(target: ValueAnimator) : this(0x0b, target)

    /**
     * Action 0x1a: the click is forwarded to the holder's own onClick lambda.
     */
    constructor(target: GenuineAdapter.PlaceholderViewHolder) : this(0x1a, target)

    /**
     * Action 0x1b: like 0x1a, the click only forwards to the holder's onClick lambda.
     */
    constructor(target: ConfigurationsAdapter.PlaceholderHolder) : this(0x1b, target)

    /**
     * Action 0x1c: runs the fragment's confirm lambda, then dismisses it.
     */
    constructor(target: AddCarSuccessFragment) : this(0x1c, target)

    /**
     * Action 0x1d has no branch of its own in onClick and is handled by the final else branch.
     */
    constructor(target: ChangeEmailDialog) : this(0x1d, target)

    /**
     * The activity constructors use codes 0x00 to 0x19 in order, skipping 0x0b, which belongs to
     * the animator.
     */
    constructor(target: CapsuleSelectionActivity) : this(0x00, target)

    constructor(target: CarDetailNotificationsActivity) : this(0x01, target)

    constructor(target: CarDocumentListActivity) : this(0x02, target)

    constructor(target: CarListActivity) : this(0x03, target)

    constructor(target: CircuitDetailActivity) : this(0x04, target)

    constructor(target: ConfigurationListActivity) : this(0x05, target)

    constructor(target: ContactDeveloperActivity) : this(0x06, target)

    constructor(target: CountryListActivity) : this(0x07, target)

    constructor(target: DealerDetailActivity) : this(0x08, target)

    constructor(target: DealerListActivity) : this(0x09, target)

    constructor(target: FormEndActivity) : this(0x0a, target)

    constructor(target: LandScapeVideoPlayerActivity) : this(0x0c, target)

    constructor(target: NewsListActivity) : this(0x0d, target)

    constructor(target: NewsletterLegalActivity) : this(0x0e, target)

    constructor(target: PreviewActivity) : this(0x0f, target)

    constructor(target: ProfileQrCodeActivity) : this(0x10, target)

    constructor(target: RoadAssistanceActivity) : this(0x11, target)

    constructor(target: SettingsChangePasswordActivity) : this(0x12, target)

    constructor(target: TerminateOwnershipSecondStepActivity) : this(0x13, target)

    constructor(target: FRConsentsActivity) : this(0x14, target)

    constructor(target: FRLoadingActivity) : this(0x15, target)

    constructor(target: FRWelcomeActivity) : this(0x16, target)

    constructor(target: PRConsentsActivity) : this(0x17, target)

    constructor(target: PRLoadingActivity) : this(0x18, target)

    constructor(target: PRPasswordActivity) : this(0x19, target)

    /**
     * The clicked view is ignored by every branch except 0x09, which hides it.
     */
    override fun onClick(view: View) {
        when (action) {
            0x00 -> {
                val target = target as CapsuleSelectionActivity
                with(target) {
                    // Outside edit mode the screen simply finishes, leaving the activity's default
                    // canceled result. In edit mode it returns OK only when shouldContinue holds;
                    // otherwise it shows an error and returns without finishing.
                    if (viewModel.editMode) {
                        if (viewModel.shouldContinue) {
                            val result = Intent().apply {
                                // The selected choices go back to the caller under the key
                                // ExtraViewModel.
                                putExtra("ExtraViewModel", viewModel.choices)
                            }
                            setResult(Activity.RESULT_OK, result)
                        } else {
                            // The early return keeps the screen open so the selection can be
                            // corrected.
                            showError(StringResources.getString(R.string.capsuleCollection_selection_alert_message))
                            return
                        }
                    }
                    finish()
                }
            }
            0x01 -> {
                val target = target as CarDetailNotificationsActivity
                target.finish()
            }
            0x02 -> {
                val target = target as CarDocumentListActivity
                with(target) {
                    // The MIME type is stored on the activity and also passed to the picker. The
                    // safe call means nothing opens when storageHelper is null.
                    mimeType = "application/pdf"
                    storageHelper?.pickFile(mimeType = "application/pdf")
                }
            }
            0x03 -> {
                val target = target as CarListActivity
                with(target) {
                    val intent = Intent(this, NewCarFirstStepActivity::class.java)
                    val activityOptions = ActivityOptions.makeSceneTransitionAnimation(this)
                    // Request code 5 identifies this launch when its result comes back to the
                    // activity.
                    startActivityForResult(intent, 5, activityOptions.toBundle())
                }
            }
            0x04 -> {
                val target = target as CircuitDetailActivity
                with(target) {
                    // A new StaffViewModel is built from the circuit's program, market and group.
                    // It is handed over through StaffViewModelHolder's field, not as an intent
                    // extra, and is assigned before the activity starts.
                    val viewModel = StaffViewModel(viewModel.program, viewModel.market, viewModel.group)
                    val intent = Intent(this, StaffActivity::class.java)
                    StaffViewModelHolder.sharedViewModel = viewModel
                    val activityOptions = ActivityOptions.makeSceneTransitionAnimation(this)
                    startActivity(intent, activityOptions.toBundle())
                }
            }
            0x05 -> {
                val target = target as ConfigurationListActivity
                with(target) {
                    // The flag is set to true before the analytics event, then passed on to
                    // openCarConfigurator.
                    storageFlag = true
                    AnalyticsTracker.track(AnalyticsEvent.MyferrariConfigurationAdd, InteractionType.Tap)
                    openCarConfigurator(storageFlag)
                }
            }
            0x06 -> {
                val target = target as ContactDeveloperActivity
                with(target) {
                    // A null or empty message only shows the mandatory-field error, and no request
                    // is built.
                    if (viewBinding.messageInput.text.isNullOrEmpty()) {
                        showError(StringResources.getString(R.string.validationError_fillAllMandatory))
                    } else {
                        val message = viewBinding.messageInput.text.toString()
                        // applicationId and key come from the activity's developerId and
                        // developerKey, and both later form the URL path. For example, id 42 and
                        // key abc give "applications/42/submit?key=abc", appended to baseUrl.
                        val request = SubmitRequest(target)
                        request.applicationId = developerId
                        request.key = developerKey

                        // If a profile field is null, org.json drops that key rather than storing
                        // null, so properties may hold fewer than three entries.
                        val properties = JSONObject()
                        properties.put("Customer ID", SessionManager.userProfile?.custId)
                        properties.put("Name", SessionManager.userProfile?.fullName)
                        properties.put("email", SessionManager.userProfile?.email)
                        // The analytics event is tracked before the request is sent, so it is
                        // recorded whether or not the submission later succeeds.
                        AnalyticsTracker.track(
                            AnalyticsEvent.ForyouProfileAppHelpSubmit,
                            InteractionType.Response
                        )

                        // The callback wraps the activity and receives the outcome of the request.
                        request.callback = SubmitCallback(target)
                        val email = SessionManager.userProfile?.email ?: ""
                        val name = SessionManager.userProfile?.fullName
                        // The form body holds message, email, properties as JSON text, name,
                        // language, an empty tag array and, only when set, nps.
                        request.params.add(BasicNameValuePair("message", message))
                        request.params.add(BasicNameValuePair("email", email))
                        request.params.add(BasicNameValuePair("properties", properties.toString()))
                        // A missing full name is sent as an empty string, like the email.
                        request.params.add(BasicNameValuePair("name", name ?: ""))
                        request.params.add(BasicNameValuePair("language", request.language))
                        // An empty JSONArray serializes as "[]".
                        request.params.add(BasicNameValuePair("tags_json", JSONArray().toString()))
                        // a negative score means no score was given
                        if (request.npsScore >= 0) {
                            request.params.add(BasicNameValuePair("nps", request.npsScore.toString()))
                        }
                        // The path is built from the values assigned just above. The method and
                        // full URL are stored on the request before it is sent.
                        val path = "applications/" + request.applicationId + "/submit?key=" + request.key
                        request.method = "post"
                        request.url = request.baseUrl + path
                        // A progress dialog appears only when the request has a loading message.
                        // It can be canceled, and canceling goes through TaskCancelListener for
                        // this request.
                        if (request.loadingMessage != null) {
                            val progressDialog = ProgressDialog(request.activity)
                            request.progressDialog = progressDialog
                            progressDialog.setMessage(request.loadingMessage)
                            progressDialog.setCancelable(true)
                            progressDialog.setOnCancelListener(TaskCancelListener(request))
                            progressDialog.show()
                        }
                        // The request's parameter list is handed to its api object, which builds
                        // the form entity from it.
                        val api = request.api
                        api.params = request.params
                        val post = HttpPost(request.url)
                        // The body is URL-encoded as UTF-8. If that encoding is unsupported, the
                        // stack trace is printed and the entity stays null.
                        val entity = try {
                            UrlEncodedFormEntity(api.params, "UTF-8")
                        } catch (e: UnsupportedEncodingException) {
                            e.printStackTrace()
                            null
                        }
                        post.entity = entity
                        post.setHeader("Accept", "application/json")
                        // The task is stored on the api object before execute, so it can be
                        // reached while the request runs.
                        val task = api.RequestTask()
                        api.task = task
                        task.execute(post)
                    }
                }
            }
            0x07 -> {
                val target = target as CountryListActivity
                target.finish()
            }
            0x08 -> {
                val target = target as DealerDetailActivity
                with(target) {
                    // Only when canChangePreferred holds is the progress HUD shown and the change
                    // started. The result goes to a handler that wraps the activity; otherwise an
                    // error explains the dealer cannot be updated.
                    if (viewModel.canChangePreferred) {
                        showProgressHud()
                        viewModel.changePreferred(
                            dealer,
                            DealerDetailResultHandler(target)
                        )

                    } else {
                        showError(StringResources.getString(R.string.myFerrari_dealerLocator_doNotupdateDealer))
                    }
                }
            }
            0x09 -> {
                val target = target as DealerListActivity
                with(target) {
                    // The window token for hiding the keyboard comes from the focused view, or
                    // from a new View when nothing has focus.
                    with(currentFocus ?: View(target)) {
                        // getSystemService resolves on the activity, while windowToken resolves on
                        // the view chosen above.
                        val inputManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputManager.hideSoftInputFromWindow(windowToken, 0)

                        (viewBinding.i as AppCompatEditText).clearFocus()
                        (viewBinding.i as AppCompatEditText).setText(null)

                        // view is the clicked view itself. INVISIBLE hides it but keeps its space
                        // in the layout.
                        view.visibility = View.INVISIBLE
                    }
                }
            }
            0x0a -> {
                val target = target as FormEndActivity
                target.finish()
            }
            0x0b -> {
                val target = target as ValueAnimator
                target.end()
            }
            0x0c -> {
                val target = target as LandScapeVideoPlayerActivity
                target.finish()
            }
            0x0d -> {
                val target = target as NewsListActivity
                with(target) {
                    with(getBinding()) {
                        // The flag is flipped first, so the branches below see the new state.
                        filterOpen = !filterOpen
                        if (filterOpen) {
                            scrollView.q(View.FOCUS_UP)
                            // The list call is made only when there is at least one cell.
                            if (viewModel.cellViewModels.isNotEmpty()) {
                                recyclerView.j0(0)
                            }
                            // The category filter is revealed 100 ms later through
                            // NewsCategoryFilterReveal.
                            runDelayed(100L, NewsCategoryFilterReveal(target))
                        } else {
                            // The filter is made visible at full opacity and then animated for 250
                            // ms. CategoryFilterAnimationListener receives the animation's events.
                            with(categoryFilter) {
                                visibility = View.VISIBLE
                                alpha = 1f
                                animate().alpha(View.VISIBLE.toFloat()).setDuration(250L)
                                    .setListener(CategoryFilterAnimationListener(this)).start()
                            }
                        }
                        // The icon follows the new state. Open shows the close icon. Closed with
                        // no categories shows the plain filter, and closed with, say, two
                        // categories shows the filter-on icon.
                        filterButton.setImageDrawable(
                            when {
                                filterOpen -> StringResources.getDrawable(R.drawable.ic_close_empty)
                                viewModel.currentCategories.isEmpty() -> StringResources.getDrawable(R.drawable.ic_filter)
                                else -> StringResources.getDrawable(R.drawable.ic_filter_on)
                            }
                        )
                    }
                }
            }
            0x0e -> {
                val target = target as NewsletterLegalActivity
                with(target) {
                    // Only a save confirmation is shown here; its outcome goes to
                    // NewsletterLegalCallback.
                    showSaveConfirmation(NewsletterLegalCallback(target))
                }
            }
            0x0f -> {
                val target = target as PreviewActivity
                target.finish()
            }
            0x10 -> {
                val target = target as ProfileQrCodeActivity
                target.finish()
            }
            0x11 -> {
                val target = target as RoadAssistanceActivity
                with(target) {
                    // The current country list and selection are copied into a new selector model
                    // of kind RoadAssistance. It is shared through CountrySelectorViewModelHolder
                    // and the list opens with request code 3.
                    val countries = viewModel.countries
                    val selected = viewModel.selectedCountry
                    val viewModel = CountrySelectorViewModel(SelectionKind.RoadAssistance, countries, selected)
                    val intent = Intent(this, CountryListActivity::class.java)
                    CountrySelectorViewModelHolder.sharedModel = viewModel
                    val activityOptions = ActivityOptions.makeSceneTransitionAnimation(this)
                    startActivityForResult(intent, 3, activityOptions.toBundle())
                }
            }
            0x12 -> {
                val target = target as SettingsChangePasswordActivity
                with(target) {
                    // Checks run in order: all three fields filled, then new and repeat equal,
                    // then password validity. For example, new "abc1" and repeat "abc2" with the
                    // current password filled give passwordsAreDifferent.
                    var alertStringId = 0
                    val newPassword = viewBinding.newPasswordInput.text.toString()
                    val repeatPassword = viewBinding.repeatPasswordInput.text.toString()
                    val currentPassword = viewBinding.currentPasswordInput.text.toString()
                    if (newPassword.isEmpty() || repeatPassword.isEmpty() || currentPassword.isEmpty()) {
                        alertStringId = R.string.validationError_insertBothPasswords
                    } else if (newPassword != repeatPassword) {
                        alertStringId = R.string.validationError_passwordsAreDifferent
                    } else {
                        // Only a password that passes EmailValidation.isValidPassword starts the
                        // change; any other sets invalidPassword.
                        if (EmailValidation.isValidPassword(newPassword)) {
                            showProgressHud()

                            // PasswordChangeCallback receives the result. The return skips the
                            // showError at the end, which only runs after a failed check.
                            viewModel.changePassword(currentPassword, newPassword, PasswordChangeCallback(this))
                            return
                        } else {
                            alertStringId = R.string.validationError_invalidPassword
                        }
                    }

                    showError(StringResources.getString(alertStringId))
                }
            }
            0x13 -> {
                val target = target as TerminateOwnershipSecondStepActivity
                with(target) {
                    // Text that is empty or not a number becomes 0. For example, month "13" and
                    // year "x" reach isValidDate as 13 and 0.
                    val month = viewBinding.monthInput.text.toString().toIntOrNull() ?: 0
                    val year = viewBinding.yearInput.text.toString().toIntOrNull() ?: 0
                    // An invalid month and year only show the error; the day text is not checked
                    // here.
                    if (!DateUtils.isValidDate(month, year)) {
                        showError(StringResources.getString(R.string.validationError_invalidDate))
                    } else {
                        showProgressHud()

                        // The day goes through as raw text. Note the handler takes year before
                        // month, while terminateRequest takes month first.
                        viewModel.terminateRequest(
                            month,
                            year,
                            viewBinding.dayInput.text.toString(),
                            TerminateOwnershipResultHandler(target, year, month)
                        )
                    }
                }
            }
            0x14 -> {
                val instance = target as FRConsentsActivity
                with(instance) {
                    // The privacy consent must be present and answered Yes. Both a missing view
                    // and any other answer show the same privacy error and stop.
                    val privacy = consentViews.firstOrNull { it.name == "agreement_privacy_default" } ?: run {
                        showError(StringResources.getString(R.string.validationError_privacyPolicyMandatory))
                        return
                    }
                    if (privacy.selected != Answer.Yes) {
                        showError(StringResources.getString(R.string.validationError_privacyPolicyMandatory))
                        return
                    }
                    // every agreement needs an answer, the privacy one a positive answer
                    val check = consentViews.all { item ->
                        (item.name != "agreement_privacy_default" || item.selected == Answer.Yes) && item.selected != null
                    }
                    // The check fails if any consent view has no answer. Failing it shows the
                    // fill-all error and stops before anything is collected.
                    if (!check) {
                        showError(StringResources.getString(R.string.validationError_fillAllTheAgreements))
                        return
                    }
                    // Each consent view becomes a ConsentItem only if consentLoader has a legal of
                    // the same type; unmatched views are skipped. The language is an empty string
                    // when none is available.
                    val consentItems = mutableListOf<ConsentItem>()
                    val language = StringResources.getLanguage() ?: ""
                    for (consent in consentViews) {
                        val legal = consentLoader.legals.find { legal -> legal.type == consent.name }
                        if (legal != null) {
                            consentItems.add(
                                ConsentItem(
                                    legal.type,
                                    legal.idConsentApp,
                                    language,
                                    consent.selected == Answer.Yes
                                )
                            )
                        }
                    }

                    // Consents are set on the profile before it is put into the intent, so the
                    // next screen receives them.
                    profile.setConsents(consentItems)

                    val intent = Intent(this, FRLoadingActivity::class.java)
                    intent.putExtra("token", token)
                    intent.putExtra("profile", profile)
                    // The token and profile travel as extras to FRLoadingActivity.
                    startActivity(intent, createTransitionBundle())
                }
            }
            0x15 -> {
                val instance = target as FRLoadingActivity
                with(instance) {
                    // The HUD is shown before login starts, and PreRegistrationCallback receives
                    // the login result.
                    showProgressHud()
                    request.login(PreRegistrationCallback(this))
                }
            }
            0x16 -> {
                val target = target as FRWelcomeActivity
                // A click only calls openCustomerServiceMail on the welcome screen.
                target.openCustomerServiceMail()
            }
            0x17 -> {
                // Same rules as 0x14, but the legals come from dataLoader, and the pin is passed
                // on instead of a token.
                val instance = target as PRConsentsActivity
                with(instance) {
                    //mandatory
                    val conditions = consentViews.find { consent ->
                        consent.name == "agreement_privacy_default"
                    } ?: run {
                        showError(StringResources.getString(R.string.validationError_privacyPolicyMandatory))
                        return
                    }
                    if (conditions.selected != Answer.Yes) {
                        showError(StringResources.getString(R.string.validationError_privacyPolicyMandatory))
                        return
                    }
                    //check
                    var check = true
                    for (consent in consentViews) {
                        // The privacy consent not answered Yes gives false, any other answered
                        // consent gives true, and an unanswered one gives false. The loop stops at
                        // the first false. For example, [privacy Yes, marketing unanswered] fails
                        // on the second view.
                        check = when {
                            (consent.name == "agreement_privacy_default" && consent.selected != Answer.Yes) -> {
                                false
                            }
                            (consent.selected != null) -> {
                                true
                            }
                            else -> {
                                false
                            }
                        }
                        if (!check) {
                            break
                        }
                    }
                    if (!check) {
                        showError(StringResources.getString(R.string.validationError_fillAllTheAgreements))
                        return
                    }
                    //collect
                    val list = mutableListOf<ConsentItem>()
                    // An empty string is used when no language is available.
                    val currentLanguage = StringResources.getLanguage() ?: ""
                    consentViews.forEach { consent ->
                        dataLoader.legals.find { legal ->
                            legal.type == consent.name
                        }?.let { legal ->
                            list.add(
                                ConsentItem(
                                    legal.type,
                                    legal.idConsentApp,
                                    currentLanguage,
                                    (consent.selected == Answer.Yes)
                                )
                            )
                        }
                    }
                    // The collected list replaces the profile's consents before the profile is
                    // sent to PRLoadingActivity with the pin.
                    profile.setConsents(list)
                    //start
                    val intent = Intent(this, PRLoadingActivity::class.java)
                    intent.putExtra("profile", profile)
                    intent.putExtra("pin", pin)
                    startActivity(intent, createTransitionBundle())
                }
            }
            0x18 -> {
                val instance = target as PRLoadingActivity
                with(instance) {
                    showProgressHud()
                    // LoadingNavigationHandler wraps this activity and handles the login result
                    // after the HUD is shown.
                    request.login(LoadingNavigationHandler(this))
                }
            }
            0x19 -> {
                val instance = target as PRPasswordActivity
                with(instance) {
                    profile.apply {
                        // Both password fields are copied to the profile as typed; no comparison
                        // or validation happens in this branch.
                        password = viewBinding.passwordInput.text.toString()
                        confirmPassword = viewBinding.confirmPasswordInput.text.toString()
                    }
                    // The HUD is dismissed before moving on to the consents screen.
                    dismissProgressHud()
                    val intent = Intent(this, PRConsentsActivity::class.java)
                    intent.putExtra("profile", profile)
                    intent.putExtra("pin", pin)
                    // If consents is not Serializable, the cast gives null and the extra is stored
                    // as null.
                    intent.putExtra("consents", consents as? Serializable)
                    startActivity(intent, createTransitionBundle())
                }
            }
            0x1a -> {
                val target = target as GenuineAdapter.PlaceholderViewHolder
                target.onClick.invoke()
            }
            0x1b -> {
                val target = target as ConfigurationsAdapter.PlaceholderHolder
                target.onClick.invoke()
            }
            0x1c -> {
                val target = target as AddCarSuccessFragment
                with(target) {
                    // The confirm lambda runs before the fragment is dismissed.
                    onConfirm.invoke()
                    dismissDialog()
                }
            }
            else -> {
                // Reached for action 0x1d. The !! on binding throws if the dialog has no binding
                // when clicked.
                val target = target as ChangeEmailDialog
                with(target) {
                    val email = binding!!.emailInput.text.toString()
                    // A valid address is passed to onConfirm and the dialog closes. An invalid one
                    // goes to onError with a message, and the dialog stays open.
                    if (EmailValidation.isValidEmail(email)) {
                        onConfirm.invoke(email)
                        dismissDialog()
                    } else {
                        onError.invoke(StringResources.getString(R.string.validationError_invalidMailAddress))
                    }
                }
            }
        }
    }
}
