/*
 * Follows a race page's video from the page into a player activity. Each test resets Stand and
 * stores the page JSON under "general/cch/monza", matching the "/monza" path sent in
 * RaceBlocksData. It then opens RaceBlocksActivity from a CountryListActivity host and waits for
 * the block's control to show. The first test checks that the portrait player's AndExoPlayerView
 * holds a media item with the video's URL and will play when ready. The second opens the landscape
 * player from the fullscreen control, closes it and passes its result back to the page, checking
 * that onUpdateCoverPlayerSeekTime receives a position.
 */
package it.renrodex.myferrari.activity.for_me

import android.net.Uri
import android.view.View
import com.potyvideo.library.AndExoPlayerView
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.country_list.CountryListActivity
import it.renrodex.myferrari.activity.video.landscape.LandScapeVideoPlayerActivity
import it.renrodex.myferrari.activity.video.portrait.VideoPlayerActivity
import it.renrodex.myferrari.model.view_models.RaceBlocksData
import it.renrodex.myferrari.start.Stand
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

/**
 * Watch a video: the video of a race page's media block opens in the portrait player,
 * which sets its player up with the video; the page's cover video opens full screen and, closed,
 * hands the page back its position.
 */
@RunWith(RobolectricTestRunner::class)
class VideoJobTest {

    @Test
    fun aRacePagesVideoOpensInThePortraitPlayer() {
        // Interpolated into the block's url and download fields, and compared against the player's
        // media item below.
        val video = "https://media.stand/monza-onboard.mp4"
        Stand.reset()
        Stand.backend.store.put("general/cch/monza", """{"title": "Monza", "content": {"blocks": [
            {"type": "ThronFolders", "title": "Media", "items": {"photos": [], "videos": [{"id": "v1", "type": "video",
             "name": "Onboard", "description": null, "excerpt": null,
             "content": {"thumb": "", "url": "$video", "download": "$video", "stream": null, "aspectRatio": null}}]}}]}}""")
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        RaceBlocksActivity.sendIntent(host, RaceBlocksData("club-challenge", "eu", "g1", "/monza"))
        val page = Robolectric.buildActivity(RaceBlocksActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The play icon shows only once the page JSON has been parsed into a media cell.
        assertTrue(Stand.waitFor { page.findViewById<View>(R.id.play_icon)?.visibility == View.VISIBLE })

        // The cell's safe-click listener drops a click within 400 ms of clock 0.
        ShadowSystemClock.advanceBy(Duration.ofMillis(400))
        (page.findViewById<View>(R.id.play_icon)!!.parent as View).performClick()
        // The click above went to the icon's parent, the cell, which starts the player.
        val next = shadowOf(page).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, next.component?.className)

        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, next).setup().get()
        // A player that is not finishing has accepted the video from the intent.
        assertFalse(player.isFinishing)
        val view = player.findViewById<AndExoPlayerView>(R.id.video)!!
        // Parses the URL so it can be compared with the URI of the player's current media item.
        assertEquals(Uri.parse(video), view.playerView.player?.currentMediaItem?.localConfiguration?.uri)
        assertTrue(view.playWhenReady)
    }

    @Test
    fun aRacePagesCoverVideoClosedFullScreenHandsThePageItsPosition() {
        val video = "https://media.stand/monza-cover.mp4"
        Stand.reset()
        Stand.backend.store.put("general/cch/monza", """{"title": "Monza", "content": {"blocks": [
            {"type": "CoverPlayer", "cover": {"coverType": {"type": "video", "video": {"background": {"landscape": "$video"}}}},
             "controls": {"autoplay": "autoplay", "muted": true, "controls": false}}]}}""")
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        RaceBlocksActivity.sendIntent(host, RaceBlocksData("club-challenge", "eu", "g1", "/monza"))
        val page = Robolectric.buildActivity(RaceBlocksActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Stays null until the page calls the hook; the hook is set before the wait so no call is
        // missed.
        var position: Long? = null
        page.onUpdateCoverPlayerSeekTime = { position = it }
        assertTrue(Stand.waitFor { page.findViewById<View>(R.id.fullscreen)?.visibility == View.VISIBLE })

        // Moves the clock one second forward before each of the two clicks.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        page.findViewById<View>(R.id.fullscreen)!!.performClick()
        val next = shadowOf(page).nextStartedActivity
        assertEquals(LandScapeVideoPlayerActivity::class.java.name, next.component?.className)
        val player = Robolectric.buildActivity(LandScapeVideoPlayerActivity::class.java, next).setup().get()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        player.findViewById<View>(R.id.close)!!.performClick()
        // Closing finishes the player, which sets the result read on the next line.
        assertTrue(player.isFinishing)
        // Activities built one by one do not pass results to each other, so the player's
        // resultCode and resultIntent are handed to the page by hand, as a finish would.
        shadowOf(page).receiveResult(next, shadowOf(player).resultCode, shadowOf(player).resultIntent)
        // The page's callback receives 0 from the result; a null here would mean the result never
        // reached it.
        assertEquals(0L, position)
    }
}
