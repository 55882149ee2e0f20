package app.registration2;

import it.renrodex.myferrari.model.registration.ProfileFastGet;

import com.google.gson.reflect.TypeToken;

/**
 * Its getType() supplies FastProfileRequest's response type, ProfileFastGet.
 */
public final class ProfileFastGetType extends TypeToken<ProfileFastGet> {
}
