/*
 * Captures EmptyResponse as a Gson type token, used as ProfileLoginRequest's response type.
 */
package app.registration2;

import it.renrodex.myferrari.model.utils.EmptyResponse;

import com.google.gson.reflect.TypeToken;

public final class EmptyResponseType extends TypeToken<EmptyResponse> {
}
