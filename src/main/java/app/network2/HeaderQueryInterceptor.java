/*
 * An OkHttp interceptor that adds a fixed set of headers and query parameters to every request
 * that passes through it.
 */
package app.network2;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderQueryInterceptor implements Interceptor {
    /**
     * The constructor keeps the given maps without copying them, so later changes to them apply to
     * later requests.
     */
    public final HashMap<String, String> headers;
    public final HashMap<String, String> parameters;

    public HeaderQueryInterceptor(HashMap<String, String> headers, HashMap<String, String> parameters) {
        this.headers = headers;
        this.parameters = parameters;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl.Builder queryBuilder = request.url().newBuilder();
        Request.Builder headerBuilder = request.newBuilder();

        // addHeader appends, so a header that is already present keeps its old value next to the
        // new one.
        for (String key : headers.keySet()) {
            String value = headers.get(key);
            if (value != null) {
                headerBuilder.addHeader(key, value);
            }
        }

        // addQueryParameter also appends, so an existing page=1 plus a map entry page=2 gives
        // ?page=1&page=2.
        for (String key : parameters.keySet()) {
            String value = parameters.get(key);
            if (value != null) {
                queryBuilder.addQueryParameter(key, value);
            }
        }

        // The query was built on a separate URL builder, so without this the added parameters
        // would not reach the request.
        headerBuilder.url(queryBuilder.build());
        return chain.proceed(headerBuilder.build());
    }
}
