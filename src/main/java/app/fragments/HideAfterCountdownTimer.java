/*
 * Drives the countdown shown on a CampaignFragment. On each one-second tick it stores the
 * remaining milliseconds on the fragment and asks the fragment to redraw the text. When the
 * countdown finishes, it hides the countdown container.
 */
package app.fragments;

import android.os.CountDownTimer;
import android.view.View;

import app.binding.ActivityBinding;
import kotlin.jvm.internal.Intrinsics;

public final class HideAfterCountdownTimer extends CountDownTimer {
    public final CampaignFragment owner;

    public HideAfterCountdownTimer(CampaignFragment campaignFragment, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.owner = campaignFragment;
    }

    @Override
    public void onFinish() {
        // The fragment's binding must still be set when the timer ends; otherwise checkNotNull
        // throws.
        ActivityBinding binding = this.owner.binding;
        Intrinsics.checkNotNull(binding);
        binding.countdownContainer.setVisibility(View.GONE);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.owner.countdownMillis = millisUntilFinished;
        this.owner.updateCountdownText();
    }
}
