/*
 * Binds a layout with no variables whose inflation yields more than one root view. Only
 * mDirtyFlags changes: invalidateAll sets it to 0x1 and requests a rebind, and executeBindings
 * clears it without touching a view. setVariable and onFieldChange reject every input.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of amity_component_avatar, created by DataBinderMapperImpl for a root tagged "layout/amity_component_avatar_0". The layout
 * declares no variables and no expressions, so there is nothing to rebind.
 */
public class AmityComponentAvatarBindingImpl extends ViewDataBinding {
    private long mDirtyFlags = -1L;

    /**
     * roots[0] is the view handed to the base class and stripped of its layout tag, while
     * setRootTag gets the whole array so every root is tied to this binding; an empty array fails
     * at roots[0].
     */
    public AmityComponentAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        super(bindingComponent, roots[0], 0);
        roots[0].setTag(null);
        setRootTag(roots);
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
