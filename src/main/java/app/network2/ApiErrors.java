/*
 * Shared Exception objects for API failure cases, all created once when the class is first loaded.
 */
package app.network2;

import ferrari.ccp.mobile.R;

import app.resources.StringResources;

public final class ApiErrors {
    public static final ApiErrors INSTANCE = null;
    public static final Exception genericError;
    public static final Exception badRequest;
    public static final Exception internalError;
    public static final Exception notFound;
    public static final Exception forbidden;
    public static final Exception alreadyRegistered;

    static {
        new Exception("The data is empty");
        // This message comes from string resources while the class loads, so the resource lookup
        // must work before anything first touches ApiErrors.
        genericError = new Exception(StringResources.getString(R.string.generic_apiError));
        // Each of these objects is shared, so its stack trace shows class loading, not the place
        // where it is later used.
        badRequest = new Exception("Bad Request");
        internalError = new Exception("Internal Error");
        notFound = new Exception("Endpoint not found 404");
        forbidden = new Exception("Forbidden 403");
        alreadyRegistered = new Exception("User already registered");
    }
}
