package app.registration2;

import app.model.ProfileFastGet;

import v8.a_2;

/**
 * Its getType() supplies FastProfileRequest's response type, ProfileFastGet.
 */
public final class ProfileFastGetType extends a_2<ProfileFastGet> {
}
