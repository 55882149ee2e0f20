/*
 * Bottom-anchored dialog fragment that works in one of two modes chosen by its constructor type.
 * In VOTE mode it shows a rating bar, and each change sends the score through
 * RatingDialogViewModel. Once that send completes, the dialog dismisses and calls the positive or
 * negative callback. Any other type shows a closable message that calls onCloseStartDialog. The
 * callbacks are plain properties set by the caller after construction, so they exist only on the
 * instance that was created directly.
 */
package it.renrodex.myferrari.view.rating

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RatingBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.DialogRatingBinding
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.authentication.RatingSections
import it.renrodex.myferrari.util.getStringValue

/**
 * The defaults give the no-argument constructor the fragment manager recreates the dialog with;
 * onCreate then closes that copy.
 */
@AndroidEntryPoint
class RatingDialog(private val type: DialogRatingType = DialogRatingType.VOTE, private val section: RatingSections = RatingSections.CcDetailOpen, private val eventSlug: String = "") : Hilt_RatingDialog() {

    companion object {
        const val TAG = "RatingDialog"

        var RATING_DIALOG_DISPLAYED : Boolean = false
    }

    private var binding: DialogRatingBinding? = null

    /**
     * Set by the caller; null callbacks are skipped, so the dialog still dismisses without them.
     */
    var onPositiveFeedback: (() -> Unit)? = null
    var onNegativeFeedback: (() -> Unit)? = null
    var onCloseStartDialog: (()-> Unit)? = null

    /**
     * Scoped to this fragment, so ratingId stays the same for the lifetime of this dialog
     * instance.
     */
    val __viewModel: RatingDialogViewModel by viewModels()

    val ratingId: String
        get() = __viewModel.ratingUUID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog recreated after a rotation or a process restore has lost its type, section and
        // callbacks, and the screen offers a new one, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Anchors the window to the bottom centre and gives it a transparent background so the
     * layout's own shape shows. It also drops the title bar, which has to be requested before the
     * fragment sets the dialog content.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.window?.run {
            attributes = attributes.apply { gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL }
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Kept nullable so the view tree can be released in onDestroy; the non-null assertions
        // below rely on it having been inflated here.
        binding = DialogRatingBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        when (type) {
            DialogRatingType.VOTE -> {
                binding!!.run {
                    title.text = getStringValue(R.string.rating_request_title)
                    description.text = getStringValue(R.string.rating_request_text)
                    close.gone()
                    rating.visible()
                    logo.visible()

                    // Fires on every rating change. The dismiss and the callbacks wait for the
                    // repository's onComplete, not for the touch itself.
                    rating.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { _, rating, _ ->
                        __viewModel.sendRating(rating, section, eventSlug) {
                            dialog?.dismiss()
                            // Scores above 3 count as positive, so 4.0 or 5.0 calls
                            // onPositiveFeedback, while 3.0 and lower calls onNegativeFeedback.
                            if (rating > 3) {
                                onPositiveFeedback?.invoke()
                            } else {
                                onNegativeFeedback?.invoke()
                            }
                        }
                    }
                }
            }
            else -> {
                // Every type other than VOTE lands here, showing the thank-you text with the
                // rating bar and logo hidden.
                binding!!.run {
                    title.text = getStringValue(R.string.rating_goodFeedback_title)
                    description.text = getStringValue(R.string.rating_goodFeedback_description)
                    description.setTextColor(ContextCompat.getColor(root.context,R.color.gray_medium))
                    close.visible()
                    rating.gone()
                    logo.gone()

                    // Only invokes the callback; closing the dialog is left to whoever set
                    // onCloseStartDialog.
                    close.setOnClickListener {
                        onCloseStartDialog?.invoke()
                    }
                }
            }
        }



    }

}
