/*
 * Binds the settings radio-content layout, whose only view is a RadioGroup, to a binding that
 * holds no variables or expressions. The constructor maps the views from the root, clears the
 * group's tag, ties the root to this binding and marks everything dirty. After that, a rebind only
 * clears the dirty flag.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AmityItemSettingsRadioContentBindingImpl extends AmityItemSettingsRadioContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The flag starts with every bit set, and the constructor's invalidateAll lowers it to 0x1.
     * executeBindings sets it to 0, which hasPendingBindings reads as nothing pending.
     */
    private long mDirtyFlags = -1L;

    public AmityItemSettingsRadioContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for one slot, so index 0 holds the root RadioGroup; no layouts are included and no
        // views are found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AmityItemSettingsRadioContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioGroup) bindings[0]
            );
        // Clears the tag left on the mapped view, then setRootTag links the root view back to this
        // binding object.
        this.radioGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under this object's lock, so invalidateAll,
        // hasPendingBindings and executeBindings see the same value across threads.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set without storing anything, because this layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so executing the bindings only marks the binding
            // clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
