/*
 * Handles the outcome of a contacts request for ContactsFragment. The boxed result is unwrapped;
 * an exception reveals the empty state and shows a generic API error toast, and any value that is
 * not a failure hands control to ContactsFragment.showContent.
 */
package app.fragments;

import app.binding.FragmentContactsBinding;

import app.ferrari.ActivityLauncherKt;

import ferrari.ccp.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.resources.StringResources;

import app.util.Results;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;


public final class ApiResultHandler extends Lambda implements Function1 {
    public final ContactsFragment fragment;

    @Override
    public Object invoke(Object obj) {
        Object value = Results.unbox(obj);
        ContactsFragment contactsFragment = this.fragment;
        // This check and the Result.Failure test below are separate, so each branch is decided on
        // its own. checkNotNull throws if the binding is already gone.
        if (Results.exceptionOrNull(value) != null) {
            FragmentContactsBinding fragmentContactsBinding = contactsFragment.binding;
            Intrinsics.checkNotNull(fragmentContactsBinding);
            fragmentContactsBinding.emptyState.setVisibility(true);
            ActivityLauncherKt.showToast(contactsFragment.b0(), StringResources.getString(R.string.generic_apiError));
        }
        // Content is shown for any value that is not a Result.Failure.
        if (!(value instanceof Result.Failure)) {
            ContactsFragment.showContent(this.fragment);
        }
        return Unit.INSTANCE;
    }

    public ApiResultHandler(ContactsFragment contactsFragment) {
        super(1);
        this.fragment = contactsFragment;
    }
}
