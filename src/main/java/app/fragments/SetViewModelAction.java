/*
 * Stores a delivered ProfileViewModel in the fragment's challengeRepository field, which
 * ProfileLoadHandler later reads for the avatar and the unread-notification flag; a null value
 * throws before the field is touched.
 */
package app.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.ProfileViewModel;

public final class SetViewModelAction extends Lambda implements Function1 {
    public final ForMeFragment fragment;

    @Override
    public Object invoke(Object obj) {
        ProfileViewModel it = (ProfileViewModel) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.fragment.challengeRepository = it;
        return Unit.INSTANCE;
    }

    public SetViewModelAction(ForMeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
