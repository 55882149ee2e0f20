/*
 * Shows a full-screen rating follow-up dialog with one of two layouts, picked by whether the
 * rating was positive. A positive rating gets a prompt to review in the store, and a negative one
 * gets a free-text feedback form. newInstance sets the rating flag and id on the instance,
 * onSaveInstanceState stores them, and onViewCreated restores them before it builds the views. The
 * host reacts through nullable callback properties. Feedback text goes to the view model together
 * with the rating id.
 */
package it.renrodex.myferrari.view.rating

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.DialogFeedbackRatingBinding
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.loge
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.util.getStringValue

@AndroidEntryPoint
class FeedbackRatingDialog : Hilt_FeedbackRatingDialog() {
    companion object {
        const val TAG = "feedback-rating-dialog"
        private const val STATE_RATING_POSITIVE = "state_rating_positive"
        private const val STATE_RATING_ID = "state_rating_id"

        /**
         * The values are assigned straight to fields rather than to fragment arguments, so after
         * the fragment is recreated they come back only from the bundle written in
         * onSaveInstanceState.
         */
        fun newInstance(
            isRatingPositive: Boolean,
            ratingId: String
        ): FeedbackRatingDialog {
            val dialog = FeedbackRatingDialog()
            dialog.ratingPositive = isRatingPositive
            dialog.ratingId = ratingId
            return dialog
        }
    }

    private var _binding: DialogFeedbackRatingBinding? = null
    /**
     * The binding is valid only between onCreateView and onDestroyView; reading it outside that
     * window throws a NullPointerException.
     */
    private val binding get() = _binding!!
    val _viewModel: FeedbackRatingDialogViewModel by viewModels()
    private var ratingPositive: Boolean = false
    var ratingId: String = ""
    private val appPackageName = "ferrari.ccp.mobile"
    /**
     * Registered as a property initializer, so registration happens before the fragment is
     * created, as the Activity Result API requires. A RESULT_CANCELED result calls showEndDialog,
     * and any other result code is ignored.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_CANCELED) {
                showEndDialog?.invoke()
            }
        }

    /**
     * These are set by the host after construction, and every call site uses a safe call, so any
     * callback left unset does nothing.
     */
    var onSendFeedback: (() -> Unit)? = null
    var onSkip: (() -> Unit)? = null
    var onReviewFromStore: (() -> Unit)? = null
    var onNotInterested: (() -> Unit)? = null
    var showEndDialog: (() -> Unit)? = null

    override fun getTheme(): Int {
        return android.R.style.Theme_Translucent_NoTitleBar
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogFeedbackRatingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_RATING_POSITIVE, ratingPositive)
        outState.putString(STATE_RATING_ID, ratingId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding views that no longer exist.
        _binding = null
    }

    @SuppressLint("UseKtx")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each saved key falls back to the current field value. For example, a bundle without
        // STATE_RATING_ID keeps the ratingId already set.
        savedInstanceState?.let {
            ratingPositive = it.getBoolean(STATE_RATING_POSITIVE, ratingPositive)
            ratingId = it.getString(STATE_RATING_ID) ?: ratingId
        }
        binding.icBack.setOnSafeClickListener {
            showEndDialog?.invoke()
        }
        // Both branches set the visibility of the same ten views, one group visible and the other
        // gone, so no state is left over from a previous layout.
        if (ratingPositive) {
            binding.contentBottomTitle.visible()
            binding.contentBottomDescription.visible()
            binding.yesBtn.visible()
            binding.notInterestedBtn.visible()
            binding.player.visible()

            binding.contentUpperTitle.gone()
            binding.contentUpperDescription.gone()
            binding.textInput.gone()
            binding.sendFeedbackBtn.gone()
            binding.skipBtn.gone()

            binding.contentBottomTitle.text = getStringValue(R.string.rating_goodRating_title)
            binding.contentBottomDescription.text =
                getStringValue(R.string.rating_goodRating_description)

            binding.yesBtn.setOnSafeClickListener {
                // The market scheme is handled by an installed store app. Without one, launch
                // throws ActivityNotFoundException, which is logged and not rethrown.
                val intent = Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=${appPackageName}"))
                try {
                    activityLauncher.launch(intent)
                } catch (e: ActivityNotFoundException) {
                    loge("FeedbackRatingDialog: no store app", e)
                }
                // This runs whether or not the store launch succeeded.
                onReviewFromStore?.invoke()
            }
            binding.notInterestedBtn.setOnSafeClickListener {
                onNotInterested?.invoke()
            }
        } else {
            binding.contentBottomTitle.gone()
            binding.contentBottomDescription.gone()
            binding.yesBtn.gone()
            binding.notInterestedBtn.gone()
            binding.player.gone()

            binding.contentUpperTitle.visible()
            binding.contentUpperDescription.visible()
            binding.textInput.visible()
            binding.sendFeedbackBtn.visible()
            binding.skipBtn.visible()

            binding.contentUpperTitle.text = getStringValue(R.string.rating_badRating_title)
            binding.contentUpperDescription.text =
                getStringValue(R.string.rating_badRating_description)
            binding.textInput.hint = getStringValue(R.string.rating_badRating_placeholder)

            binding.sendFeedbackBtn.setOnSafeClickListener {
                // The completion lambda passed here is empty, and onSendFeedback is called at once
                // without waiting for the view model to finish sending.
                _viewModel.sendRatingFeedback(
                    binding.textInput.editText?.text.toString(),
                    ratingId
                ) {}
                onSendFeedback?.invoke()
            }
            binding.skipBtn.setOnSafeClickListener {
                onSkip?.invoke()
            }
        }
    }
}
