/*
 * Builds a campaign card: onCreateView inflates the layout, resolves every child view into an
 * ActivityBinding, loads either a video or a photo, fills the header, title and subtitle, and
 * starts a countdown when the campaign has a future date. The countdown is held as remaining
 * milliseconds in countdownMillis, split into day, hour, minute and second fields by
 * updateCountdownText and driven by a HideAfterCountdownTimer given this fragment. campaign must
 * be set before the view is created. onDestroyView cancels the timer and drops the binding, so
 * updateCountdownText must run only while the view exists.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.binding.ActivityBinding
import app.image.ImageLoader
import app.resources.StringResources
import app.ui.ActionClickListener
import app.viewmodel.CampaignItem
import egolabsapps.basicodemine.videolayout.VideoLayout
import ferrari.ccp.mobile.R
import java.time.LocalDateTime
import java.time.ZoneOffset

class CampaignFragment : Fragment() {

    private var _binding: ActivityBinding? = null
    private val binding get() = _binding!!
    var onCampaignClick: ((CampaignItem) -> Unit) = {}
    /**
     * Read only in onCreateView; when null, every view keeps its layout defaults and no timer
     * starts.
     */
    var campaign: CampaignItem? = null
    /**
     * Null until a future countdown date is found; updateCountdownText does nothing while it is
     * null.
     */
    var countdownMillis: Long? = null
    /**
     * Kept only so onDestroyView can cancel the running timer.
     */
    private var countdownTimer: HideAfterCountdownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_campaign, container, false)
        val bgCountdown = view.requireChild<AppCompatImageView>(R.id.bg_countdown)
        val bottomDivider = view.requireChild<AppCompatImageView>(R.id.bottom_divider)
        val bottomLabel = view.requireChild<View>(R.id.bottom_label)
        val countdownContainer = view.requireChild<ConstraintLayout>(R.id.countdown_container)
        val cover = view.requireChild<AppCompatImageView>(R.id.cover)
        val dayContainer = view.requireChild<LinearLayout>(R.id.day_container)
        val dayTitle = view.requireChild<AppCompatTextView>(R.id.day_title)
        val dayValue = view.requireChild<AppCompatTextView>(R.id.day_value)
        val endLabel = view.requireChild<View>(R.id.end_label)
        val gradient = view.requireChild<AppCompatImageView>(R.id.gradient)
        val gradient2 = view.requireChild<AppCompatImageView>(R.id.gradient2)
        val headerDivider = view.requireChild<AppCompatImageView>(R.id.header_divider)
        val hourContainer = view.requireChild<LinearLayout>(R.id.hour_container)
        val hourTitle = view.requireChild<AppCompatTextView>(R.id.hour_title)
        val hourValue = view.requireChild<AppCompatTextView>(R.id.hour_value)
        // The same root layout fills two constructor slots of ActivityBinding.
        val root = view as ConstraintLayout
        val mediumDivider = view.requireChild<AppCompatImageView>(R.id.medium_divider)
        val minuteContainer = view.requireChild<LinearLayout>(R.id.minute_container)
        val minuteTitle = view.requireChild<AppCompatTextView>(R.id.minute_title)
        val minuteValue = view.requireChild<AppCompatTextView>(R.id.minute_value)
        val player = view.requireChild<VideoLayout>(R.id.player)
        val secondsContainer = view.requireChild<LinearLayout>(R.id.seconds_container)
        val secondsTitle = view.requireChild<AppCompatTextView>(R.id.seconds_title)
        val secondsValue = view.requireChild<AppCompatTextView>(R.id.seconds_value)
        val separator1 = view.requireChild<LinearLayout>(R.id.separator1)
        val separator2 = view.requireChild<LinearLayout>(R.id.separator2)
        val separator3 = view.requireChild<LinearLayout>(R.id.separator3)
        val startLabel = view.requireChild<View>(R.id.start_label)
        val topLabel = view.requireChild<View>(R.id.top_label)
        val txtHeader = view.requireChild<AppCompatTextView>(R.id.txt_header)
        val txtSubtitle = view.requireChild<AppCompatTextView>(R.id.txt_subtitle)
        val txtTitle = view.requireChild<AppCompatTextView>(R.id.txt_title)
        _binding = ActivityBinding(
            root, bgCountdown, bottomDivider, bottomLabel,
            countdownContainer, cover, dayContainer, dayTitle, dayValue,
            endLabel, gradient, gradient2, headerDivider, hourContainer,
            hourTitle, hourValue, root, mediumDivider,
            minuteContainer, minuteTitle, minuteValue, player,
            secondsContainer, secondsTitle, secondsValue, separator1,
            separator2, separator3, startLabel, topLabel,
            txtHeader, txtSubtitle, txtTitle
        )
        // Without a campaign the card skips media, texts, the click listener and the countdown.
        if(campaign != null) {
            // Load media (photo or video)
            when (campaign!!.type) {
                // Video plays in the player and the cover is hidden; a photo is loaded into the
                // cover and the player is hidden. Any other type leaves both visible with no media
                // loaded.
                CampaignItem.MediaType.Video -> {
                    binding.player.setPathOrUrl(campaign!!.mediaURL)
                    binding.cover.visibility = View.GONE
                }
                CampaignItem.MediaType.Photo -> {
                    ImageLoader.load(
                        view = binding.cover,
                        context = requireContext(),
                        url = campaign!!.mediaURL
                    )
                    binding.player.visibility = View.GONE
                }
                else -> {}
            }
            binding.txtHeader.text = StringResources.getString(R.string.forMe_exclusiveSection_title)
            binding.txtTitle.text = campaign!!.title
            binding.txtSubtitle.text = campaign!!.subtitle
            // A tap anywhere on the card hands this fragment and the current campaign to the
            // listener.
            binding.root.setOnClickListener(ActionClickListener(this, campaign!!))
            val countdownDate = campaign?.countdownDate
            // A missing or already past date hides the whole countdown block.
            if (countdownDate == null || countdownDate < LocalDateTime.now()) {
                binding.countdownContainer.visibility = View.GONE
            } else {
                // countdownDate is read as UTC wall time and the current UTC instant is subtracted
                // in whole seconds, then scaled to milliseconds; a date 2 hours and 30 seconds
                // ahead gives 7230 × 1000 = 7,230,000.
                countdownMillis = (countdownDate.toEpochSecond(ZoneOffset.UTC) -
                        LocalDateTime.now(ZoneOffset.UTC).toEpochSecond(ZoneOffset.UTC)) * 1000
                // Renders the starting values at once so the fields are correct before the timer
                // first acts.
                updateCountdownText()
                // countdownMillis was just assigned, so the 0 fallback is not reached here.
                val timer = HideAfterCountdownTimer(this, countdownMillis ?: 0)
                timer.start()
                countdownTimer = timer
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the timer so it does not run past the view's lifetime; the binding is cleared only
        // afterwards.
        countdownTimer?.cancel()
        countdownTimer = null
        _binding = null
    }

    /**
     * Update the countdown text views.
     */
    fun updateCountdownText() {
        // Returns early until a countdown has been computed; otherwise it also needs the binding,
        // so calling it after onDestroyView throws.
        countdownMillis ?: return

        val secondsInMilli: Long = 1000L
        val minutesInMilli: Long = secondsInMilli * 60
        val hoursInMilli: Long = minutesInMilli * 60
        val daysInMilli: Long = hoursInMilli * 24

        // Each unit is taken by integer division and its remainder carried down; 90,061,000 ms
        // gives 1 day, then 3,661,000 ms gives 1 hour, then 61,000 ms gives 1 minute and 1 second.
        val elapsedDays = countdownMillis!! / daysInMilli
        var remainingMillis = countdownMillis!! % daysInMilli

        val elapsedHours = remainingMillis / hoursInMilli
        remainingMillis %= hoursInMilli

        val elapsedMinutes = remainingMillis / minutesInMilli
        remainingMillis %= minutesInMilli

        val elapsedSeconds = remainingMillis / secondsInMilli

        // %02d only pads to two digits, so 100 or more days show three digits.
        binding.dayValue.text = String.format("%02d", elapsedDays)
        binding.hourValue.text = String.format("%02d", elapsedHours)
        binding.minuteValue.text = String.format("%02d", elapsedMinutes)
        binding.secondsValue.text = String.format("%02d", elapsedSeconds)
    }
}

// Looks up a required child view, failing with the view binding message when it is absent.
private fun <T : View> View.requireChild(id: Int): T =
    ViewBindings.findChildViewById<T>(this, id)
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
