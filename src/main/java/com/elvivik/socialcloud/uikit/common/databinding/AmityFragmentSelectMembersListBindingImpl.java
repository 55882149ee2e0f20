/*
 * Binds a layout with no variables, keeping only a dirty flag. invalidateAll sets the flag to 0x1
 * and requests a rebind, executeBindings resets it to 0 without updating views, and
 * hasPendingBindings reports it. setVariable and onFieldChange return false whatever they are
 * given, so outside input never triggers work.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of amity_fragment_select_members_list, created by DataBinderMapperImpl for a root tagged "layout/amity_fragment_select_members_list_0". The layout
 * declares no variables and no expressions, so there is nothing to rebind.
 */
public class AmityFragmentSelectMembersListBindingImpl extends ViewDataBinding {
    private long mDirtyFlags = -1L;

    public AmityFragmentSelectMembersListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings first runs, and again after each
            // invalidateAll until the next rebind.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
