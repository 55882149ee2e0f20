/*
 * Serves as a chain step that builds the view itself: it reads the request from the chain, never
 * calls proceed, and wraps the factory's output in a result.
 */
package app.interceptor;

import android.view.View;

import app.inflate.Interceptor;
import app.inflate.ViewRequest;
import app.inflate.ViewResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * A custom interceptor that creates an [android.view.View] when called from the provided
 * [Interceptor.Chain].
 */
public final class ViewInterceptor implements Interceptor {
    @Override public ViewResult intercept(Chain chain) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        ViewRequest request = chain.request();
        View view = request.factory.onCreateView(
                request.parent,
                request.name,
                request.context,
                request.attrs);
        // When the factory returns null the result keeps the requested name; otherwise it records
        // the created view's runtime class name.
        return new ViewResult(view,
                view != null ? view.getClass().getName() : request.name,
                request.context,
                request.attrs);
    }
}
