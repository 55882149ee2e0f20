/*
 * Lets the user change two privacy consents through radio groups and pick newsletters through a
 * list of switches. Each change is sent straight to the view model as a map holding a privacy
 * object and a list of newsletter codes. The view model's profileContactData is the shared source:
 * it fills the radios, supplies the privacy and codes each save copies from, and is read again
 * after every successful update to resync the radios and the adapter's selection. The adapter
 * keeps its own copies of the rows and selected codes, and its switch listeners call back into the
 * activity's updateProfile. Two observers close the loop: one fills the list and hides the loader,
 * the other refreshes the UI and ends the loading started by each save.
 */
package it.renrodex.myferrari.activity.profile.legal_terms.consent_management

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.BaseActivity
import it.renrodex.myferrari.activity.openBrowser
import it.renrodex.myferrari.core.legals.LegalItem
import it.renrodex.myferrari.databinding.ActivityConsentManegementBinding
import it.renrodex.myferrari.databinding.ItemConsentManagementNewsletterBinding
import it.renrodex.myferrari.extension.fixedSize
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.linkSpan
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.suppressAnimationChange
import it.renrodex.myferrari.extension.text
import it.renrodex.myferrari.extension.verticalLayoutManager
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.profile.ProfileContact
import it.renrodex.myferrari.model.profile.lovva.Newsletter
import it.renrodex.myferrari.model.profile.lovva.isAll
import it.renrodex.myferrari.model.view_models.isMarketingAccepted
import it.renrodex.myferrari.model.view_models.isProfilingAccepted

@AndroidEntryPoint
class ConsentManagementActivity : Hilt_ConsentManagementActivity() {

    companion object {
        /**
         * Starts the screen with a plain intent and no extras, because all of its data comes from
         * the view model.
         */
        fun sendIntent(context: Context) {
            context.startActivity(Intent(context, ConsentManagementActivity::class.java))
        }
    }

    /**
     * Assigned in onCreate before any other use; every helper reads views through it, so none of
     * them may run before onCreate inflates it.
     */
    private lateinit var _viewBinding: ActivityConsentManegementBinding

    override val _viewModel by viewModels<ConsentManagementViewModel>()

    /**
     * Created in onCreate and read by both observers to push newsletter rows and selected codes
     * into the list.
     */
    private lateinit var newsletterAdapter: NewsletterAdapter

    /**
     * Populate radio buttons from the current profile contact data
     */
    private fun syncConsentSwitches() {
        // A missing profile counts as not accepted, so both radio groups fall back to their
        // do-not-consent options.
        val isProfilingChecked = _viewModel.profileContactData?.isProfilingAccepted ?: false
        val isMarketingChecked = _viewModel.profileContactData?.isMarketingAccepted ?: false

        with(_viewBinding) {
            profiling.check(if (isProfilingChecked) R.id.profiling_consent else R.id.profiling_do_not_consent)
            marketing.check(if (isMarketingChecked) R.id.marketing_consent else R.id.marketing_do_not_consent)
        }
    }

    /**
     * Save the consent in the backend
     */
    private fun saveConsents(privacy: ProfileContact.Privacy, newsletter: List<String>) {
        // The loading shown here is ended by UpdateProfileObserver's completion callback.
        startLoading()
        // Privacy and newsletters are always sent together, so a radio change resends the current
        // codes and a newsletter change resends the current privacy.
        _viewModel.updateProfileContact(
            hashMapOf(
                "privacy" to privacy,
                "newsletters" to newsletter
            )
        )
    }

    /**
     * Save the given newsletter codes keeping the current privacy
     */
    private fun updateProfile(newsletter: List<String>) {
        // Called by the adapter's switch listeners; the privacy is taken from the view model, so a
        // newsletter change keeps both consents as they are.
        saveConsents(_viewModel.privacy, newsletter)
    }

    /**
     * Show the loader and request the newsletter list again
     */
    private fun reloadNewsletter() {
        // The empty state is hidden while the loader runs; NewsletterObserver shows either it or
        // the list when the result arrives.
        _viewBinding.newsletterEmptyState.invisible()
        _viewBinding.newsletterLoader.visible()
        _viewBinding.newsletter.gone()
        _viewModel.getProfileNewsletter()
    }

    private fun showPrivacy() {
        openBrowser(LegalItem.PrivacyPolicyApp.url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _viewBinding = ActivityConsentManegementBinding.inflate(layoutInflater)

        setContentView(_viewBinding.root)

        _viewBinding.newsletter.verticalLayoutManager()
        _viewBinding.newsletter.fixedSize()
        _viewBinding.newsletter.suppressAnimationChange()

        // bounds of the privacy body inside the header, used for the link
        var startOffset = 0
        var endOffset = 0
        // The offsets are read from the builder's length while appending, so they mark exactly the
        // body text between the two spaces; for example, a 10-character start gives startOffset
        // 11, and a 20-character body then gives endOffset 31.
        buildString {
            append(getString(R.string.agreement_privacy_header_start))
            append(" ")
            startOffset = length
            append(getString(R.string.agreement_privacyDefault_body))
            endOffset = length
            append(" ")
            append(getString(R.string.agreement_privacy_header_end))
        }.also { header ->
            _viewBinding.privacyIntro.apply {
                // linkSpan receives the full header, these bounds and the URL, and its click opens
                // the same privacy page through showPrivacy.
                linkSpan(
                    txt = header,
                    url = LegalItem.PrivacyPolicyApp.url,
                    start = startOffset,
                    end = endOffset,
                    onClick = {
                        showPrivacy()
                    }
                )
            }
        }

        // The adapter holds this activity so its switches can call updateProfile.
        newsletterAdapter = NewsletterAdapter(this)

        _viewBinding.newsletter.adapter = newsletterAdapter

        _viewBinding.newsletterEmptyState.apply {
            setOnReloadClick {
                reloadNewsletter()
            }
        }

        // Unlike reloadNewsletter, this first request does not change the visibility of the
        // loader, the list or the empty state.
        _viewModel.getProfileNewsletter()

        // Runs before the radio listeners are attached below, so filling the radios from the
        // profile does not trigger a save.
        syncConsentSwitches()

        // Any change in the marketing group saves a copy of the current privacy with
        // profilingLogical set from the checked radio; if the profile or its privacy is null,
        // nothing is saved and the radio stays as the user left it.
        _viewBinding.marketing.setOnCheckedChangeListener { group, _ ->
            with(_viewBinding) {
                _viewModel.profileContactData?.privacy?.let {
                    saveConsents(
                        it.copy(
                            profilingLogical = statusByRadio(
                                radioId = group.checkedRadioButtonId,
                                positiveRadioId = R.id.marketing_consent
                            )
                        ),
                        _viewModel.profileContactData?.newsletters ?: emptyList()
                    )
                }
            }
        }

        // Works like the marketing group, but the profiling group's choice goes into
        // profilingIntegrated.
        _viewBinding.profiling.setOnCheckedChangeListener { group, _ ->
            with(_viewBinding) {
                _viewModel.profileContactData?.privacy?.let {
                    saveConsents(
                        it.copy(
                            profilingIntegrated = statusByRadio(
                                radioId = group.checkedRadioButtonId,
                                positiveRadioId = R.id.profiling_consent
                            )
                        ),
                        _viewModel.profileContactData?.newsletters ?: emptyList()
                    )
                }
            }
        }


        // The observers are registered last, with this activity as lifecycle owner.
        _viewModel.run {
            getProfileNewsletterData.observe(this@ConsentManagementActivity, NewsletterObserver())
            updateProfileContactData.observe(
                this@ConsentManagementActivity,
                UpdateProfileObserver()
            )
        }
    }

    /**
     * Newsletter list
     */
    class NewsletterAdapter(private val activity: ConsentManagementActivity) :
        RecyclerView.Adapter<NewsletterAdapter.Holder>() {
        /**
         * Rows in the order received, including any "all" row; setNewsletter replaces them
         * wholesale.
         */
        private val newsletterImpl = arrayListOf<Newsletter>()
        /**
         * Codes currently selected, copied from the profile; bind reads it to set each switch, and
         * updateNewsletter builds the outgoing list from it.
         */
        private val newsletterSelectedImpl = arrayListOf<String>()

        init {
            // With stable ids, getItemId maps each row to its position.
            setHasStableIds(true)
        }

        fun getNewsletter(): List<Newsletter> = newsletterImpl


        fun setNewsletter(value: List<Newsletter>) {
            newsletterImpl.apply {
                // The old size is read before clear so the removal notification covers every
                // previous row; the new rows are then announced as inserted.
                val oldSize = size
                clear()
                notifyItemRangeRemoved(0, oldSize)

                addAll(value)
                notifyItemRangeInserted(0, size)
            }
        }

        fun getNewsletterSelected(): List<String> = newsletterSelectedImpl


        fun setNewsletterSelected(value: List<String>) {
            newsletterSelectedImpl.apply {
                clear()
                addAll(value)

                // Rebinds every row so each switch, the "all" row included, reflects the new
                // selection; setNewsletter must run first because the range comes from the current
                // rows.
                notifyItemRangeChanged(0, getNewsletter().size)
            }
        }

        override fun getItemCount(): Int = newsletterImpl.size

        override fun getItemId(position: Int): Long = position.toLong()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(
                ItemConsentManagementNewsletterBinding.inflate(
                    parent.context.getInflater(),
                    parent,
                    false
                )
            )

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.bind(newsletterImpl[position])
        }

        /**
         * All rows share a single view type.
         */
        override fun getItemViewType(position: Int): Int = 0

        /**
         * With rows [all, A, B], checking "all" sends [A, B] and unchecking it sends nothing. With
         * selection [A], checking B sends [A, B] and unchecking A sends []. The local selection is
         * not changed here; it is replaced only when UpdateProfileObserver succeeds.
         */
        private fun updateNewsletter(newsletter: Newsletter, isChecked: Boolean) {
            if(newsletter.isAll()) {
                // it's checked and it wants all, do all
                if(isChecked) {
                    newsletterImpl
                        .filter {
                            !it.isAll()
                        }.map {
                            it.code
                        }.also {
                            activity.updateProfile(it)
                        }
                }
            } else {
                if(isChecked) {
                    // List plus and minus return new lists; minus removes only the first matching
                    // code.
                    getNewsletterSelected() + newsletter.code
                } else {
                    getNewsletterSelected() - newsletter.code
                }.also {
                    activity.updateProfile(it)
                }
            }
        }

        inner class Holder(val binding: ItemConsentManagementNewsletterBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(newsletter: Newsletter) {
                with(binding) {
                    title.text(newsletter.description)

                    // detach the listener before updating the checked state
                    consent.setOnCheckedChangeListener(null)

                    // when all is checked, select all or none based on the selected list
                    if (newsletter.isAll()) {
                        // select all or none based on the existing list
                        val allList =
                            newsletterImpl.filter { !it.isAll() }.map { it.code }
                        // Order does not matter. With rows [all, A, B], a selection of [A, B] or
                        // [B, A] checks the "all" row.
                        consent.isChecked = newsletterSelectedImpl.toSet() == allList.toSet()
                    } else {
                        // not all? check if the current in the selected
                        consent.isChecked = newsletterSelectedImpl.contains(newsletter.code)
                    }

                    // when all or not, listen
                    if(newsletter.isAll()) {
                        // The "all" row responds to a row click only while unchecked, and the
                        // click can only turn it on, which fires the listener attached below and
                        // selects every code.
                        if (!consent.isChecked) {
                            root.setOnSafeClickListener {
                                consent.isChecked = true
                            }
                        }
                    } else {
                        // Other rows toggle their switch on a row click, which goes through the
                        // same checked-change listener.
                        root.setOnSafeClickListener {
                            consent.isChecked = !consent.isChecked
                        }
                    }


                    // when all listen for checking, all otherwise selected new
                    if(newsletter.isAll()) {
                        // A checked "all" row gets no listener, so it cannot be turned off by
                        // itself; it shows as unchecked on rebind once any single code is removed
                        // from the selection.
                        if(!consent.isChecked) {
                            consent.setOnCheckedChangeListener(OnSwitchChanged(newsletter))
                        }
                    } else
                        consent.setOnCheckedChangeListener(OnSwitchChanged(newsletter))
                }
            }
        }

        /**
         * Manage request toggle switch
         */
        inner class OnSwitchChanged(val newsletter: Newsletter):
                CompoundButton.OnCheckedChangeListener {
            /**
             * Every listener-driven change, whether from tapping the switch or clicking the row,
             * goes to updateNewsletter.
             */
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                updateNewsletter(newsletter, isChecked)
            }
        }
    }

    /**
     * Observer for the newsletter
     */
    private inner class NewsletterObserver : Observer<Optional<List<Newsletter>>> {
        override fun onChanged(result: Optional<List<Newsletter>>) {
            Mirror.invoke(result, false) {
                // A null or empty result shows the empty state and hides the list; otherwise the
                // list is shown and refilled.
                setOnSuccess { result ->
                    // if the entire list is empty
                    result.isNullOrEmpty().let { isEmpty ->
                        // Show an empty list request
                        _viewBinding.newsletterEmptyState.apply {
                            if (isEmpty) visible() else gone()
                        }

                        if(isEmpty) {
                            // hide the list
                            _viewBinding.newsletter.gone()
                        } else {
                            // show the list
                            _viewBinding.newsletter.visible()

                            // apply at the adapter
                            newsletterAdapter.setNewsletter(result!!)
                            // Rows are set before the selection because setNewsletterSelected
                            // notifies over the current row count; the selection comes from the
                            // profile and is empty when the profile is null.
                            newsletterAdapter.setNewsletterSelected(_viewModel.profileContactData?.newsletters ?: emptyList())
                        }
                    }
                }

                // Errors are only toasted, and the list and empty state keep their current
                // visibility.
                setOnError { message, _ ->
                    Toaster.showShort(message)
                }

                setOnComplete {
                    // Hides the loader shown by reloadNewsletter.
                    _viewBinding.newsletterLoader.gone()
                }
            }
        }
    }

    /**
     * Observer for updating entity
     */
    private inner class UpdateProfileObserver : Observer<Optional<ProfileContact>> {
        override fun onChanged(result: Optional<ProfileContact>) {
            Mirror.invoke(result, false) {
                setOnSuccess {
                    // After a save, the radios and switches are rebuilt from the view model's
                    // profileContactData rather than from what was tapped.
                    syncConsentSwitches()
                    newsletterAdapter.setNewsletterSelected(_viewModel.profileContactData?.newsletters ?: emptyList())
                }

                setOnError { message, _ ->
                    Toaster.showShort(message)
                }

                setOnComplete {
                    // Ends the loading started in saveConsents.
                    stopLoading()
                }
            }
        }
    }

}
