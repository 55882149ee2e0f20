package app.network2;

import java.io.Serializable;
import java.util.HashMap;

import apiconfig.ApiConfig;
import apiconfig.Authorization;
import kotlin.jvm.internal.DefaultConstructorMarker;
import session.SessionManager;

/**
 * Subclasses override headers() and parameters() to add values for a specific request. Both
 * default to empty.
 */
public abstract class BaseRequest implements Serializable {
    private final ApiConfig environment;
    private final Authorization authorization;

    /**
     * A new map is returned on every call, so callers may change it freely.
     */
    public HashMap<String, String> headers() {
        return new HashMap<String, String>();
    }

    public HashMap<String, String> parameters() {
        return new HashMap<String, String>();
    }

    public BaseRequest(ApiConfig environment, Authorization authorization) {
        this.environment = environment;
        this.authorization = authorization;
    }

    // Bit 1 of mask selects the default environment, bit 2 the anonymous authorization.
    public BaseRequest(ApiConfig environment, Authorization authorization, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? SessionManager.analytics : environment, (mask & 2) != 0 ? Authorization.Anonymous : authorization);
    }

    public BaseRequest() {
        // Mask 3 sets both bits, giving SessionManager.analytics and Authorization.Anonymous.
        this(null, null, 3, null);
    }

    public final Authorization getAuthorization() {
        return this.authorization;
    }

    public final ApiConfig getEnvironment() {
        return this.environment;
    }

    public final HashMap<String, String> getFullHeaders() {
        // environment must not be null here. Request headers are put last, so they override
        // environment headers that have the same key. The map returned by getHeaders is changed in
        // place.
        HashMap<String, String> fullHeaders = this.environment.getHeaders(this.authorization);
        fullHeaders.putAll(headers());

        return fullHeaders;
    }

    public final HashMap<String, String> getFullParameters() {
        return parameters();
    }
}
