/*
 * A callback that plays a calendar document's video inside the calendar detail screen. It shows
 * the player container, sets the player to start as soon as it is ready, and loads the document's
 * id as the source. It then records a ForyouEventVideo tap, with the document's label as
 * videoTitle. Each step reads the activity's viewBinding again and throws
 * UninitializedPropertyAccessException if it was never set.
 */
package app.ui;

import android.view.View;

import app.binding.CalendarDetailBinding;
import app.model.CalendarDocument;
import app.network2.AnalyticsEvent;
import app.network2.AnalyticsTracker;
import app.network2.InteractionType;

import com.potyvideo.library.AndExoPlayerView;

import it.renrodex.myferrari.activity.ForMeCalendarDetailActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.MapsKt;

public final class VideoPlayHandler extends Lambda implements Function1<CalendarDocument, Unit> {
    public final ForMeCalendarDetailActivity activity;

    public VideoPlayHandler(ForMeCalendarDetailActivity forMeCalendarDetailActivity) {
        super(1);
        this.activity = forMeCalendarDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(CalendarDocument calendarDocument) {
        CalendarDocument calendarDocument2 = calendarDocument;
        Intrinsics.checkNotNullParameter(calendarDocument2, "video");
        CalendarDetailBinding calendarDetailBinding = this.activity.viewBinding;
        if (calendarDetailBinding != null) {
            // The container is shown first so the player can be seen before playback begins.
            calendarDetailBinding.videoPlayerContainer.setVisibility(View.VISIBLE);
            CalendarDetailBinding calendarDetailBinding2 = this.activity.viewBinding;
            if (calendarDetailBinding2 != null) {
                // setPlayWhenReady is called before setSource, so playback begins on its own once
                // the source is ready.
                calendarDetailBinding2.videoPlayer.setPlayWhenReady(true);
                CalendarDetailBinding calendarDetailBinding3 = this.activity.viewBinding;
                if (calendarDetailBinding3 != null) {
                    AndExoPlayerView andExoPlayerView = calendarDetailBinding3.videoPlayer;
                    Intrinsics.checkNotNullExpressionValue(andExoPlayerView, "viewBinding.videoPlayer");
                    // The player loads the document's id as its source; no other field of the
                    // document is used for playback.
                    andExoPlayerView.setSource(calendarDocument2.getId());
                    // Tracked only after the source is set. hashMapOf builds a one-entry map from
                    // videoTitle to the document's label.
                    AnalyticsTracker.INSTANCE.track(AnalyticsEvent.ForyouEventVideo, InteractionType.Tap, MapsKt.hashMapOf(new Pair[]{new Pair<>("videoTitle", calendarDocument2.getLabel())}));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }
}
