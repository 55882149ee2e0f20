/*
 * Loads a URL into image views asynchronously. Coil handles AppCompatImageView and
 * RoundedImageView, and Glide handles CircleImageView, SelectableImageView and the callback
 * overload. Each Coil path builds an ImageRequest aimed at the receiver view, attaches a listener
 * that logs the outcome or forwards it, and enqueues the request. Some Coil paths build a fresh
 * ImageLoader with an SVG decoder, while others reuse the app-wide Coil loader. Glide paths wrap
 * the URL in a GlideUrl carrying an Accept header. Most load functions catch exceptions thrown
 * while a request is built or enqueued, and results arrive later through listeners.
 */
package it.renrodex.myferrari.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

import coil.Coil
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.facebook.shimmer.ShimmerFrameLayout

import de.hdodenhof.circleimageview.CircleImageView

import it.renrodex.myferrari.R
import it.renrodex.myferrari.view.RoundedImageView
import it.renrodex.myferrari.view.SelectableImageView

/**
 * Sent as the Accept header on each Glide request here that wraps its URL in a GlideUrl, so the
 * server can answer in this format.
 */
const val GLIDE_IMAGE_ACCEPT_FORMAT = "image/avif"

/**
 * Builds a new ImageLoader on every call and registers SvgDecoder so SVG responses decode
 * alongside the default formats. The call returns at once and the image is set on this view when
 * it arrives.
 */
fun AppCompatImageView.setImage(url: String?) {
    try {
        val imageLoader = ImageLoader.Builder(context)
            .apply {
                components {
                    add(SvgDecoder.Factory())
                }
            }.build()
        val request = ImageRequest.Builder(context)
            .data(url)
            .target(this)
            .apply {
                listener(object : ImageRequest.Listener {
                    override fun onCancel(request: ImageRequest) {
                        // No-op.
                    }

                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        // Failures are only logged; no callback reaches the caller of this
                        // overload.
                        this@apply.loge("Coil fail to load image $url - ${result.throwable.message}")
                    }

                    override fun onStart(request: ImageRequest) {
                        // No-op.
                    }

                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        this@apply.logd("Coil load image $url")
                    }

                })
            }.build()
        // enqueue returns immediately, so errors during the actual load reach onError rather than
        // the catch below.
        imageLoader.enqueue(request)
    } catch (e: Exception) {

    }
}

/**
 * Same flow as the one-argument form, except the loader is built from the given context while the
 * request uses the view's own context.
 */
fun AppCompatImageView.setImage(context: Context, url: String?) {
    try {
        val imageLoader = ImageLoader.Builder(context)
            .apply {
                components {
                    add(SvgDecoder.Factory())
                }
            }.build()
        val request = ImageRequest.Builder(this.context)
            .data(url)
            .target(this)
            .apply {
                listener(object : ImageRequest.Listener {
                    override fun onCancel(request: ImageRequest) {
                        // No-op.
                    }

                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        this@apply.loge("Coil fail to load image $url - ${result.throwable.message}")
                    }

                    override fun onStart(request: ImageRequest) {
                        // No-op.
                    }

                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        this@apply.logd("Coil load image $url")
                    }

                })
            }.build()
        imageLoader.enqueue(request)
    } catch (e: Exception) {

    }
}

/** The forms without the view, for callers that pass only the URL (or a context first). */
fun RoundedImageView.setImage(url: String?) = setImage(this, url)

/**
 * The context argument is not passed on; this delegates to the view-taking overload with
 * cornerRadius left at 0.
 */
fun RoundedImageView.setImage(context: Context, url: String?) = setImage(this, url)

/**
 * cornerRadius is in dp and is applied only when positive. For example, 8 becomes 8.dp2pxi pixels
 * with all corners rounded, while 0, the default, leaves the current corner settings untouched.
 */
fun RoundedImageView.setImage(view: View, url: String?, cornerRadius: Int = 0) {
    try {
        if (cornerRadius > 0) {
            setRoundCorners(RoundedImageView.Companion.Corner.ALL)
            this.cornerRadius = cornerRadius.dp2pxi.toFloat()
        }
        val imageLoader = ImageLoader.Builder(context)
            .apply {
                components {
                    add(SvgDecoder.Factory())
                }
            }.build()
        val request = ImageRequest.Builder(context)
            .data(url)
            .target(this)
            .apply {
                listener(object : ImageRequest.Listener {
                    override fun onCancel(request: ImageRequest) {
                        // No-op.
                    }

                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        this@apply.loge("Coil fail to load image $url - ${result.throwable.message}")
                    }

                    override fun onStart(request: ImageRequest) {
                        // No-op.
                    }

                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        // No-op.
                    }

                })
            }.build()
        imageLoader.enqueue(request)
    } catch (e: Exception) {

    }
}

/**
 * Glide.with(view) ties the load to the lifecycle of that view's host, so the request is cleared
 * when that host goes away.
 */
fun CircleImageView.setImage(view: View, url: String?) {
    try {
        val header = LazyHeaders.Builder()
            .addHeader("Accept", GLIDE_IMAGE_ACCEPT_FORMAT)
            .build()
        // A null or empty URL becomes a null model, which Glide treats as a failed load, so
        // empty_image is shown.
        val glideUrl = if (url.isNullOrEmpty()) null else GlideUrl(url, header)
        Glide.with(view)
            .load(glideUrl)
            .error(R.drawable.empty_image)
            .into(this)
    } catch (e: Exception) {

    }
}

fun SelectableImageView.setImage(url: String?) {
    val header = LazyHeaders.Builder()
        .addHeader("Accept", GLIDE_IMAGE_ACCEPT_FORMAT)
        .build()
    val glideUrl = if (url.isNullOrEmpty()) null else GlideUrl(url, header)
    // Loads the URL as a Bitmap into a standalone CustomTarget rather than into this view, so this
    // call does not change the view's drawable.
    Glide.with(this).asBitmap().load(glideUrl).into(object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {}

        override fun onLoadCleared(placeholder: Drawable?) {}
    })
}

/**
 * The URL must be non-null here. Both listener methods invoke the caller's callback first and then
 * return false, so Glide still does its normal handling: it sets the drawable on success or shows
 * its error state on failure.
 */
fun AppCompatImageView.setImage(
    url: String,
    onSuccess: (() -> Unit)? = null,
    onFailure: (() -> Unit)? = null,
    @DrawableRes fallback: Int = R.drawable.configuration_placeholder_light
) {
    val header = LazyHeaders.Builder()
        .addHeader("Accept", GLIDE_IMAGE_ACCEPT_FORMAT)
        .build()
    val glideUrl = GlideUrl(url, header)
    Glide.with(this)
        .load(glideUrl)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                onFailure?.invoke()
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                onSuccess?.invoke()
                return false
            }
        })
        .into(this)
}

/**
 * Uses the app-wide Coil loader, so SVG support depends on how that loader is configured. Load
 * failures and exceptions thrown while building or enqueuing both end in onError, so callers
 * handle failure in one place.
 */
fun AppCompatImageView.setImage(context: Context, url: String, onSuccess:() -> Unit = {}, onError: () -> Unit = {}){
    try {
        val imageLoader = Coil.imageLoader(this.context)
        val request = ImageRequest.Builder(this.context)
            .data(url)
            .target(this)
            .apply {
                listener(object : ImageRequest.Listener {
                    override fun onCancel(request: ImageRequest) {
                        // No-op.
                    }

                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        this@apply.loge("Coil fail to load image $url - ${result.throwable.message}")
                        onError()
                    }

                    override fun onStart(request: ImageRequest) {
                        // No-op.
                    }

                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        this@apply.logd("Coil load image $url")
                        onSuccess()
                    }

                })
            }.build()
        imageLoader.enqueue(request)
    } catch (e: Exception) {
        loge("Coil fail to load image $url - ${e.message}")
        onError()
    }
}

fun AppCompatImageView.setImage(
    view: View,
    url: String?,
    size: Int? = null,
    useHeader: Boolean = true
) {
    try {
        // Shares the app-wide Coil loader instead of building one per call.
        val imageLoader = Coil.imageLoader(context)
        val request = ImageRequest.Builder(context)
            .data(url)
            .target(this)
            .apply {
                // size sets both width and height in pixels, so 200 asks for a 200 by 200 decode;
                // null lets Coil size from the target view.
                size?.let { size(it) }
                listener(object : ImageRequest.Listener {
                    override fun onCancel(request: ImageRequest) {
                        // No-op.
                    }

                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        this@apply.loge("Coil fail to load image $url - ${result.throwable.message}")
                    }

                    override fun onStart(request: ImageRequest) {
                        // No-op.
                    }

                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        // No-op.
                    }
                })
            }
            .build()
        imageLoader.enqueue(request)
    } catch (e: Exception) {
        loge("setImage", e)
    }
}

fun AppCompatImageView.setImageShimmer(
    shimmerView: ShimmerFrameLayout,
    url: String?,
    size: Int? = null
) {
    try {
        // The shimmer starts before the request so it covers the wait. Error, success and the
        // catch below each stop and hide it.
        shimmerView.visible()
        shimmerView.startShimmer()
        val imageLoader = Coil.imageLoader(context)
        val request = ImageRequest.Builder(context)
            .data(url)
            .crossfade(true)
            .target(this)
            .apply {
                size?.let { size(it) }
                listener(object : ImageRequest.Listener {
                    override fun onCancel(request: ImageRequest) {
                        // No-op.
                    }

                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        shimmerView.stopShimmer()
                        shimmerView.gone()
                        this@apply.loge("Coil fail to load image $url - ${result.throwable.message}")
                    }

                    override fun onStart(request: ImageRequest) {
                        // No-op.
                    }

                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        shimmerView.stopShimmer()
                        shimmerView.gone()
                    }
                })
            }
            .build()
        imageLoader.enqueue(request)
    } catch (e: Exception) {
        // Hides the shimmer when building or enqueuing throws, because no listener callback fires
        // in that case.
        shimmerView.stopShimmer()
        shimmerView.gone()
        loge("setImage", e)
    }
}

/**
 * The infix form allows writing imageView tint color. setColorFilter with an int applies that
 * color over the drawable in SRC_ATOP mode.
 */
infix fun AppCompatImageView.tint(color: Int) {
    setColorFilter(color)
}
