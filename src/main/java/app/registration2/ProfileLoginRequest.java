/*
 * Holds a token and a profile and offers two calls on them. login checks the profile password with
 * EmailValidation. When that check yields a non-empty value, login signs in through SessionManager
 * with the email and that value and reports through LoginCallback. get posts the profile with the
 * token and reports through ProfilePostCallback. Both calls report Unit or a failure to the same
 * kind of completion.
 */
package app.registration2;

import ferrari.ccp.mobile.R;

import app.ferrari.EmailValidation;

import app.model.ProfileFast;

import app.network2.BaseRequest;

import apiconfig.Authorization;

import it.renrodex.myferrari.model.requests.lanriNix.FRProfilePostRequest;

import java.lang.reflect.Type;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import session.SessionManager;

import app.resources.StringResources;

import app.util.Results;
import kotlin.Result;

public final class ProfileLoginRequest extends BaseRequest {
    private final String token;
    private final ProfileFast profile;
    private final Type responseType;

    public final void login(Function1<? super Result<Unit>, Unit> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        String password = EmailValidation.validate(this.profile.getPassword());
        // A null or empty validated password stops here: the completion gets a failure carrying
        // the invalid-password string, and no login is attempted.
        boolean isEmpty = (password == null || password.length() == 0);
        if(isEmpty) {
            Object failure = StringResources.createFailure(new Exception(StringResources.getString(R.string.validationError_invalidPassword)));
            completion.invoke(Results.box(failure));
            return;
        }

        SessionManager sessionManager = SessionManager.INSTANCE;
        String email = this.profile.getEmail();
        // The null case returned above, so this check cannot throw.
        Intrinsics.checkNotNull(password);
        sessionManager.login2(email, password, new LoginCallback(completion));
    }

    public final ProfileFast getProfile() {
        return this.profile;
    }

    public final String getToken() {
        return this.token;
    }

    public Type getResponseType() {
        return this.responseType;
    }

    public ProfileLoginRequest(String token, ProfileFast profile) {
        super();
        // A null token or profile throws at construction, so both fields are always non-null.
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(profile, "profile");
        this.token = token;
        this.profile = profile;
        // The response type is EmptyResponse, matching the cast in ProfilePostCallback.
        Type type = (new EmptyResponseType()).getType();
        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<EmptyResponse>() {}.type");
        this.responseType = type;
    }

    public final void get(Function1<? super Result<Unit>, Unit> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        FRProfilePostRequest request = new FRProfilePostRequest(this.token, this.profile);
        request.get(new ProfilePostCallback(completion));
    }
}
