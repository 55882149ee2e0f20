/*
 * Runs a list of interceptors in order: each proceed call builds a new chain one index further on,
 * carrying the request passed in, and hands it to the interceptor at the current index. That
 * interceptor's result travels back up through the nested proceed calls.
 */
package app.interceptor;

import java.util.List;

import app.inflate.Interceptor;
import app.inflate.ViewRequest;
import app.inflate.ViewResult;

import kotlin.jvm.internal.Intrinsics;

public final class InterceptorChain implements Interceptor.Chain {
    public final List<Interceptor> interceptors;
    public final int index;
    public final ViewRequest request;

    public InterceptorChain(List<? extends Interceptor> interceptors, int index, ViewRequest request) {
        Intrinsics.checkNotNullParameter(interceptors, "interceptors");
        this.interceptors = (List<Interceptor>) interceptors;
        this.index = index;
        this.request = request;
    }

    @Override public ViewResult proceed(ViewRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Reached when the list is empty or when the last interceptor still calls proceed, since
        // index then equals the size.
        if (index >= interceptors.size()) {
            throw new AssertionError("no interceptors added to the chain");
        }
        Interceptor.Chain next = new InterceptorChain(interceptors, index + 1, request);
        Interceptor interceptor = interceptors.get(index);
        return interceptor.intercept(next);
    }

    @Override public ViewRequest request() {
        return request;
    }
}
