/*
 * Shows one campaign card with its media, title, subtitle and a live countdown to the campaign's
 * date. `bind` sets up the whole card. Depending on the media type it shows either the video
 * player or the cover image. It stores the millisecond gap to `countdownDateTime` in
 * `countdownMillis` and starts a `SetupCountdownTimer`. Every second that timer writes the
 * remaining time back into `countdownMillis` and redraws the digits, then hides the countdown when
 * it ends. The host calls `pauseVideo`, `resumeVideo` and `destroyVideo`, and detaching the view
 * cancels the timer.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import it.renrodex.myferrari.databinding.ViewCampaignBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.setImage
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.campaign.Campaign
import it.renrodex.myferrari.model.campaign.CampaignMedia
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlin.jvm.JvmOverloads

class CampaignView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Passing `this` as parent attaches the inflated layout straight to this view.
     */
    val viewBinding = ViewCampaignBinding.inflate(context.getInflater(), this)

    var campaign: Campaign? = null
    private var countdownMillis: Long? = null
    private var countdownTimer: SetupCountdownTimer? = null
    var onClick: ((Campaign) -> Unit)? = null

    private val isVideo: Boolean
        get() = campaign?.type == CampaignMedia.Video

    fun bind(campaign: Campaign) {
        this.campaign = campaign

        // For a video with a null `mediaURL`, or any other type, the player and cover keep
        // whatever visibility they already had.
        when (campaign.type) {
            CampaignMedia.Video ->
                campaign.mediaURL?.let{
                    viewBinding.player.setPathOrUrl(it)
                    viewBinding.player.visible()
                    viewBinding.cover.gone()
                }
            CampaignMedia.Photo -> {
                viewBinding.cover.setImage(context, campaign.mediaURL)
                viewBinding.cover.visible()
                viewBinding.player.gone()
            }

            else -> {

            }
        }

        viewBinding.title.text = campaign.title.uppercase()
        viewBinding.subtitle.text = campaign.subtitle

        // Each bind replaces the listener, so a click reports the campaign bound last.
        viewBinding.root.setOnSafeClickListener {
            onClick?.invoke(campaign)
        }

        // Stops the previous campaign's timer, so a rebound view never has two timers writing the
        // same digits.
        countdownTimer?.cancel()
        // The date is read as UTC. A past date hides the countdown, and the elvis branch hides it
        // when there is no date.
        this.campaign?.countdownDateTime?.let { countdownDateTime ->
            if (countdownDateTime < LocalDateTime.now(ZoneOffset.UTC)) {
                setCountDownVisible(false)
            } else {
                setCountDownVisible(true)
                // Works at whole-second precision: a date 90 s ahead gives 90000 ms.
                countdownMillis =
                    (countdownDateTime.toEpochSecond(ZoneOffset.UTC) - LocalDateTime.now(ZoneOffset.UTC)
                        .toEpochSecond(ZoneOffset.UTC)) * 1000

                // Fills the digits straight away instead of waiting for the timer to report.
                updateCountdownText()
                countdownTimer = SetupCountdownTimer(this, countdownMillis ?: 0)
                countdownTimer?.start()
            }
        } ?: setCountDownVisible(false)
    }

    private fun updateCountdownText() {
        val millis = countdownMillis ?: return

        // Split the remaining milliseconds into days, hours, minutes and seconds
        val minuteMillis = 60 * 1000L
        val hourMillis = 60 * minuteMillis
        val dayMillis = 24 * hourMillis
        // Example: 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second, shown as 01:01:01:01.
        // Counts of 100 days or more print with three digits.
        val days = millis / dayMillis
        val dayRemainder = millis % dayMillis
        val hours = dayRemainder / hourMillis
        val hourRemainder = dayRemainder % hourMillis
        val minutes = hourRemainder / minuteMillis
        val seconds = hourRemainder % minuteMillis / 1000L

        viewBinding.dayValue.text = String.format("%02d", days)
        viewBinding.hourValue.text = String.format("%02d", hours)
        viewBinding.minuteValue.text = String.format("%02d", minutes)
        viewBinding.secondsValue.text = String.format("%02d", seconds)
    }

    fun destroyVideo() {
        // The player is touched only for video campaigns.
        if (isVideo)
            viewBinding.player.videoDestroy()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only a later `bind` starts a new timer after this.
        countdownTimer?.cancel()
    }

    fun pauseVideo() {
        if (isVideo) {
            // Pausing happens only if playback has actually started.
            if (viewBinding.player.isVideoStarted())
                viewBinding.player.videoPause()
        }
    }

    fun resumeVideo() {
        if (isVideo) {
            // Playback restarts when the video is prepared, or paused but not started.
            if (viewBinding.player.isVideoPrepared() ||
                (viewBinding.player.isVideoPaused() && !viewBinding.player.isVideoStarted())
            ) {
                viewBinding.player.videoStart()
            }
        }
    }

    /**
     * Uses invisible rather than gone, so the card keeps its layout space when the countdown is
     * hidden.
     */
    fun setCountDownVisible(visible: Boolean) {
        with(viewBinding) {
            if (visible) {
                countdownBackground.visible()
                dayValue.visible()
                sepDh.visible()
                hourValue.visible()
                sepHm.visible()
                minuteValue.visible()
                sepMs.visible()
                secondsValue.visible()
                dayTitle.visible()
                hourTitle.visible()
                minuteTitle.visible()
                secondsTitle.visible()
            } else {
                countdownBackground.invisible()
                dayValue.invisible()
                sepDh.invisible()
                hourValue.invisible()
                sepHm.invisible()
                minuteValue.invisible()
                sepMs.invisible()
                secondsValue.invisible()
                dayTitle.invisible()
                hourTitle.invisible()
                minuteTitle.invisible()
                secondsTitle.invisible()
            }
        }
    }

    /**
     * Ticks once a second. Being nested, it can write the view's private `countdownMillis` before
     * each redraw.
     */
    class SetupCountdownTimer(
        private val campaignView: CampaignView,
        millisInFuture: Long
    ) : CountDownTimer(millisInFuture, 1000L) {
        override fun onFinish() {
            campaignView.setCountDownVisible(false)
        }

        override fun onTick(millisUntilFinished: Long) {
            campaignView.countdownMillis = millisUntilFinished
            campaignView.updateCountdownText()
        }
    }
}
