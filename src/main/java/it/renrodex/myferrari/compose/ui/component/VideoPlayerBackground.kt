package it.renrodex.myferrari.compose.ui.component

import android.net.Uri
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView

/**
 * Muted, looping, controller-less video that fills its bounds, meant as a background layer.
 */
@Composable
fun VideoPlayerBackground(
    modifier: Modifier = Modifier,
    videoUri: Uri
) {
    val context = LocalContext.current
    val mediaItem = MediaItem.Builder()
        .setUri(videoUri)
        .build()

    // Build the player and remember it for as long as context and media item stay the same
    val player = remember(context, mediaItem) {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(mediaItem)
            // prepare() starts loading right away, and with playWhenReady set, playback begins as
            // soon as enough media is buffered.
            prepare()
            playWhenReady = true
            // Loops the single item so the background never stops on its last frame.
            repeatMode = Player.REPEAT_MODE_ONE
            volume = 0f  // Mute the video
        }
    }

    // Dispose the player when the composable leaves composition
    DisposableEffect(player) {
        onDispose {
            player.release()
        }
    }

    // Render the player in a PlayerView via AndroidView
    AndroidView(
        factory = {
            PlayerView(context).apply {
                useController = false         // hide controls
                setPlayer(player)
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Fills the whole view by cropping the video while keeping its aspect ratio, so no
                // bars show.
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            }
        },
        update = { it.setPlayer(player) },
        modifier = modifier
    )
}
