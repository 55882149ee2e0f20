/*
 * Concrete binding for the comment footer layout: it takes the three views out of the inflated
 * hierarchy and, on its first binding pass, applies fixed colors to the like checkbox and the
 * reply text. The layout declares no variables, so setVariable reports every id as set without
 * storing anything, and onFieldChange never asks for a rebind. One dirty bit links the methods:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings takes and clears it
 * under the instance lock.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvivik.socialcloud.uikit.community.R;

public class AmityItemCommentFooterNewsFeedBindingImpl extends AmityItemCommentFooterNewsFeedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AmityItemCommentFooterNewsFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count 3 sizes the mapped array; the casts below take index 0 as the checkbox, 1 as
        // the reply text and 2 as the action button.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private AmityItemCommentFooterNewsFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageButton) bindings[2]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.btnCommentAction.setTag(null);
        this.cbLike.setTag(null);
        this.reply.setTag(null);
        setRootTag(roots);
        // Sets the dirty bit and requests a rebind, so the colors get applied even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a concurrent invalidateAll sets the
            // bit again for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setCheckboxSelectorColor(this.cbLike, androidx.databinding.ViewDataBinding.getColorFromResource(cbLike, R.color.amityColorBase), com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE2, androidx.databinding.ViewDataBinding.getColorFromResource(cbLike, R.color.amityColorPrimary), null);
            // The reply text first gets the plain base color, and the SHADE2 helper on the next
            // line runs after it, so that helper's result is applied last.
            this.reply.setTextColor(androidx.databinding.ViewDataBinding.getColorFromResource(reply, R.color.amityColorBase));
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setTextColor(this.reply, com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE2, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
