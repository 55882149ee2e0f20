/*
 * Binds a comment row of the news feed. Six setters each store one variable, set its bit in
 * mDirtyFlags and request a rebind, and executeBindings later takes and clears the bits and
 * updates views. Only two inputs reach a view: edited shows tvEdited and readOnly hides
 * actionGroup.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.common.views.text.AmityExpandableTextView;
import com.elvivik.socialcloud.uikit.community.BR;
import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;

public class AmityItemCommentNewsFeedBindingImpl extends AmityItemCommentNewsFeedBinding {

    /**
     * There are no included layouts, so mapBindings needs only the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 1 to 14 are listed and slot 0
        // holds the root, giving the 15 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionGroup, 1);
        sViewsWithIds.put(R.id.btnCommentAction, 2);
        sViewsWithIds.put(R.id.cbLike, 3);
        sViewsWithIds.put(R.id.commentLayout, 4);
        sViewsWithIds.put(R.id.ivAvatar, 5);
        sViewsWithIds.put(R.id.reactionCountLayout, 6);
        sViewsWithIds.put(R.id.reply, 7);
        sViewsWithIds.put(R.id.tvCommentBy, 8);
        sViewsWithIds.put(R.id.tvCommentTime, 9);
        sViewsWithIds.put(R.id.tvEdited, 10);
        sViewsWithIds.put(R.id.tvNumberOfReactions, 11);
        sViewsWithIds.put(R.id.tvPostComment, 12);
        sViewsWithIds.put(R.id.tvReactionSeparator, 13);
        sViewsWithIds.put(R.id.tvUserName, 14);
    }

    // addBottomSpace 0x1, isReplyComment 0x2, avatarUrl 0x4, edited 0x8, showViewRepliesButton 0x10,
    // readOnly 0x20, the whole layout 0x40
    private long mDirtyFlags = -1L;

    public AmityItemCommentNewsFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array, which the private constructor
        // then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AmityItemCommentNewsFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot casts must match the view types in the layout; slot 0, the root
        // ConstraintLayout, goes in the sixth position among the views.
        super(bindingComponent, root, 0
            , (Group) bindings[1]
            , (ImageButton) bindings[2]
            , (MaterialCheckBox) bindings[3]
            , (RelativeLayout) bindings[4]
            , (ShapeableImageView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (AmityExpandableTextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            );
        // Clears this view's layout tag before setRootTag stores the binding on the root.
        this.layoutCommentItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the whole-layout bit is set, yet it falls inside both masks in executeBindings
            // (0x48 and 0x60), so a full invalidation updates both views.
            mDirtyFlags = 0x40L;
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
        // Picks the setter by BR id; a value of the wrong type throws ClassCastException at the
        // cast, while null passes and is unboxed to false later. Unknown ids return false.
        boolean variableSet = true;
        if (BR.addBottomSpace == variableId) {
            setAddBottomSpace((Boolean) variable);
        }
        else if (BR.isReplyComment == variableId) {
            setIsReplyComment((Boolean) variable);
        }
        else if (BR.avatarUrl == variableId) {
            setAvatarUrl((String) variable);
        }
        else if (BR.edited == variableId) {
            setEdited((Boolean) variable);
        }
        else if (BR.showViewRepliesButton == variableId) {
            setShowViewRepliesButton((Boolean) variable);
        }
        else if (BR.readOnly == variableId) {
            setReadOnly((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter keeps one order: store the value, set its bit under the lock, notify observers,
     * then request a rebind; the views change only when executeBindings runs.
     */
    public void setAddBottomSpace(@Nullable Boolean AddBottomSpace) {
        this.mAddBottomSpace = AddBottomSpace;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addBottomSpace);
        super.requestRebind();
    }

    public void setIsReplyComment(@Nullable Boolean IsReplyComment) {
        this.mIsReplyComment = IsReplyComment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isReplyComment);
        super.requestRebind();
    }

    public void setAvatarUrl(@Nullable String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.avatarUrl);
        super.requestRebind();
    }

    public void setEdited(@Nullable Boolean Edited) {
        this.mEdited = Edited;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.edited);
        super.requestRebind();
    }

    public void setShowViewRepliesButton(@Nullable Boolean ShowViewRepliesButton) {
        this.mShowViewRepliesButton = ShowViewRepliesButton;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showViewRepliesButton);
        super.requestRebind();
    }

    public void setReadOnly(@Nullable Boolean ReadOnly) {
        this.mReadOnly = ReadOnly;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.readOnly);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a setter called during this pass
        // marks bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setEdited(true) sets 0x8, and 0x8 & 0x48 is non-zero, so tvEdited becomes
        // visible; safeUnbox turns a null Boolean into false, which hides it.
        if ((dirtyFlags & 0x48L) != 0) {
            this.tvEdited.setVisibility(ViewDataBinding.safeUnbox(mEdited) ? View.VISIBLE : View.GONE);
        }
        // Inverted: readOnly true hides actionGroup, while false or null shows it; for example,
        // flags 0x20 pass the 0x60 mask.
        if ((dirtyFlags & 0x60L) != 0) {
            this.actionGroup.setVisibility(ViewDataBinding.safeUnbox(mReadOnly) ? View.GONE : View.VISIBLE);
        }
    }
}
