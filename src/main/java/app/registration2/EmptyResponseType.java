package app.registration2;

import app.model.EmptyResponse;

import v8.a_2;

/**
 * Its getType() supplies ProfileLoginRequest's response type, EmptyResponse.
 */
public final class EmptyResponseType extends a_2<EmptyResponse> {
}
