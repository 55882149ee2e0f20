package app.fragments;

import app.binding.FragmentContactsBinding;

import app.ferrari.ActivityLauncherKt;

import ferrari.ccp.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.resources.StringResources;

import s1.q_2;

import xa.g_2;

/**
 * Handles a contacts API result. The error branch and the showContent branch test different
 * conditions, so each runs on its own.
 */
public final class ApiResultHandler extends Lambda implements Function1 {
    public final ContactsFragment fragment;

    @Override
    public Object invoke(Object obj) {
        Object value = ((g_2) obj).f;
        ContactsFragment contactsFragment = this.fragment;
        if (g_2.a(value) != null) {
            FragmentContactsBinding fragmentContactsBinding = contactsFragment.binding;
            // The binding must still be set when the result arrives.
            q_2.f(fragmentContactsBinding);
            fragmentContactsBinding.errorView.setVisibility(true);
            ActivityLauncherKt.showToast(contactsFragment.b0(), StringResources.getString(R.string.generic_apiError));
        }
        // Content is shown for any value that is not a g_2.a_2.
        if (!(value instanceof g_2.a_2)) {
            ContactsFragment.showContent(this.fragment);
        }
        return Unit.INSTANCE;
    }

    public ApiResultHandler(ContactsFragment contactsFragment) {
        super(1);
        this.fragment = contactsFragment;
    }
}
