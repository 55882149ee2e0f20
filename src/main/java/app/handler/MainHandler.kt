package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.android.HandlerDispatcher

@Volatile
private var choreographer: Choreographer? = null

/**
 * The [HandlerDispatcher] on the main looper, or the failure that occurred while creating it.
 */
private val handlerOrFailure: Result<HandlerDispatcher> = try {
    // Any failure is kept in the Result, so loading this file never throws. MainHandler is then
    // null.
    Result.success(HandlerContext(createHandler(Looper.getMainLooper(), isAsync = true), null, false))
} catch(x: Throwable) {
    Result.failure(x)
}

/**
 * The [HandlerDispatcher] on the main looper, or null when it could not be created.
 */
val MainHandler: HandlerDispatcher? = handlerOrFailure.getOrNull()

/**
 * Creates a [Handler] for [looper]. With [isAsync], the handler is created through
 * `Handler.createAsync` on API 28 and up, and through the hidden asynchronous constructor below that.
 */
fun createHandler(looper: Looper, isAsync: Boolean): Handler {
    if(!isAsync)
        return Handler(looper)

    return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        Handler::class.java.run {
            // createAsync is static, so it is invoked with a null receiver.
            getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        }
    else {
        try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType)
        } catch(x: NoSuchMethodException) {
            // Without the asynchronous constructor, fall back to a plain handler.
            return Handler(looper)
        }.newInstance(looper, null, true)
    }
}
