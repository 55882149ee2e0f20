/*
 * Binds a settings row whose switch sits beside an included main-settings binding. Its own setters
 * mark bits and request rebinds. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also reach the included binding, so parent and child stay in step.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elvivik.socialcloud.uikit.community.BR;
import com.elvivik.socialcloud.uikit.community.R;

public class AmityItemSettingsToggleContentBindingImpl extends AmityItemSettingsToggleContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the include sits under the root (index 0) and fills slot 1 with the
        // amity_view_main_settings_content binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"amity_view_main_settings_content"},
            new int[] {1},
            new int[] {R.layout.amity_view_main_settings_content});
        sViewsWithIds = new SparseIntArray();
        // svButton takes slot 2, leaving slot 0 for the root.
        sViewsWithIds.put(R.id.svButton, 2);
    }

    // isCheck 0x1, visibilityDescription 0x2, description 0x4, the whole layout 0x8
    private long mDirtyFlags = -1L;

    public AmityItemSettingsToggleContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AmityItemSettingsToggleContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AmityViewMainSettingsContentBinding) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (SwitchCompat) bindings[2]
            );
        // Registers the included binding as a child of this one before the first invalidateAll
        // reaches it.
        setContainedBinding(this.mainSettingsContent);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full refresh redraws both layouts.
        mainSettingsContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included one has work left.
        return mainSettingsContent.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a BR id to its setter; ids other than the three listed return false.
        boolean variableSet = true;
        if (BR.isCheck == variableId) {
            setIsCheck((Boolean) variable);
        }
        else if (BR.visibilityDescription == variableId) {
            setVisibilityDescription((Boolean) variable);
        }
        else if (BR.description == variableId) {
            setDescription((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsCheck(@Nullable Boolean IsCheck) {
        this.mIsCheck = IsCheck;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isCheck);
        super.requestRebind();
    }

    public void setVisibilityDescription(@Nullable Boolean VisibilityDescription) {
        this.mVisibilityDescription = VisibilityDescription;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.visibilityDescription);
        super.requestRebind();
    }

    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included binding works with the same lifecycle as this one.
        mainSettingsContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock before any view is set.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x9 covers isCheck and the whole layout. Example: setIsCheck(null) sets 0x1 and
        // safeUnbox makes it false, so the switch is unchecked.
        if ((dirtyFlags & 0x9L) != 0) {
            this.svButton.setChecked(ViewDataBinding.safeUnbox(mIsCheck));
        }
        // Runs the included binding's pending work after this row's own views are set.
        executeBindingsOn(mainSettingsContent);
    }
}
