/*
 * Completes the For Me profile header after the profile load. On success it reads the avatar and
 * the unread flag from the challengeRepository view model set by SetViewModelAction. It then swaps
 * the profile loader for the icon and label, sets the notification dot, tells every registered
 * listener about unread notifications and makes the header clickable. On an exception it shows the
 * generic API error toast.
 */
package app.fragments;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import app.binding.FragmentTabForMeBinding;

import app.ferrari.ActivityLauncherKt;
import app.ferrari.ViewUtilsKt;

import ferrari.ccp.mobile.R;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import listeners.ListenerRegistry;

import app.resources.StringResources;

import app.util.Results;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;


/**
 * Fills the profile header once the profile load finishes. UI updates run only when the value is
 * not a Result.Failure, and the toast only when Results.exceptionOrNull returns non-null.
 */
public final class ProfileLoadHandler extends Lambda implements Function1 {
    public final ForMeFragment fragment;

    @Override
    public Object invoke(Object obj) {
        Object value = Results.unbox(obj);
        ForMeFragment forMeFragment = this.fragment;
        if (!(value instanceof Result.Failure)) {
            Bitmap avatar = forMeFragment.challengeRepository.getAvatar();
            // A null avatar leaves icProfile with whatever image it already has.
            if (avatar != null) {
                FragmentTabForMeBinding forMeBinding = forMeFragment.binding;
                Intrinsics.checkNotNull(forMeBinding);
                forMeBinding.icProfile.setImageBitmap(avatar);
            }
            FragmentTabForMeBinding forMeBinding2 = forMeFragment.binding;
            Intrinsics.checkNotNull(forMeBinding2);
            ProgressBar progressBar = forMeBinding2.profileLoader;
            Intrinsics.checkNotNullExpressionValue(progressBar, "viewBinding.profileLoader");
            ViewUtilsKt.fadeOut(progressBar, 0L, 1);
            FragmentTabForMeBinding forMeBinding3 = forMeFragment.binding;
            Intrinsics.checkNotNull(forMeBinding3);
            forMeBinding3.icProfile.setVisibility(View.VISIBLE);
            FragmentTabForMeBinding forMeBinding4 = forMeFragment.binding;
            Intrinsics.checkNotNull(forMeBinding4);
            forMeBinding4.txtProfile.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the dot's layout space, so toggling it does not
            // change the layout.
            int i = forMeFragment.challengeRepository.getHasUnreadNotifications() ? View.VISIBLE : View.INVISIBLE;
            FragmentTabForMeBinding forMeBinding5 = forMeFragment.binding;
            Intrinsics.checkNotNull(forMeBinding5);
            forMeBinding5.notificationCircle.setVisibility(i);
            // Every Function1 in ListenerRegistry.listeners receives the same Boolean, because the
            // flag is read once before the loop.
            Iterator it = ListenerRegistry.listeners.iterator();
            boolean hasUnreadNotifications = forMeFragment.challengeRepository.getHasUnreadNotifications();
            while (it.hasNext()) {
                ((Function1) it.next()).invoke(Boolean.valueOf(hasUnreadNotifications));
            }
            FragmentTabForMeBinding forMeBinding6 = forMeFragment.binding;
            Intrinsics.checkNotNull(forMeBinding6);
            // Set only on the success path; a failed load leaves profileView's click listener as
            // it was.
            forMeBinding6.profileView.setOnClickListener(new IndexedClickListener(forMeFragment));
        }
        if (Results.exceptionOrNull(value) != null) {
            ActivityLauncherKt.showToast(this.fragment.a0(), StringResources.getString(R.string.generic_apiError));
        }
        return Unit.INSTANCE;
    }

    public ProfileLoadHandler(ForMeFragment forMeFragment) {
        super(1);
        this.fragment = forMeFragment;
    }
}
