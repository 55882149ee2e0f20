/*
 * Binds a trending-community row. Setters store the community, avatar URL and click listener and
 * mark dirty bits, and executeBindings writes the community's display name into tvCommName. Clicks
 * on the root go through one callback built in the constructor, which reads the listener and
 * community at click time.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity;
import com.elvivik.socialcloud.uikit.community.BR;
import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.mycommunity.listener.AmityMyCommunityItemClickListener;
import com.google.android.material.imageview.ShapeableImageView;

public class AmityItemTrendingCommunityListBindingImpl extends AmityItemTrendingCommunityListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 come from these ids and the root takes slot 0, making the 9 slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.communityNameContainer, 1);
        sViewsWithIds.put(R.id.flow, 2);
        sViewsWithIds.put(R.id.ivAvatar, 3);
        sViewsWithIds.put(R.id.tvCategory, 4);
        sViewsWithIds.put(R.id.tvCommName, 5);
        sViewsWithIds.put(R.id.tvCount, 6);
        sViewsWithIds.put(R.id.tvDot, 7);
        sViewsWithIds.put(R.id.tvMembersCount, 8);
    }

    /**
     * The root, held here so executeBindings can attach the click callback to it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * One callback for the binding's whole life, created in the constructor.
     */
    @NonNull
    private final View.OnClickListener mCallback1;

    // community 0x1, avatarUrl 0x2, listener 0x4, the whole layout 0x8
    private long mDirtyFlags = -1L;

    public AmityItemTrendingCommunityListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AmityItemTrendingCommunityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (Flow) bindings[2]
            , (ShapeableImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Reads mListener and mCommunity when a click happens, not when bound, so later
        // setListener or setCommunity calls take effect without reattaching; with no listener the
        // click does nothing.
        mCallback1 = v -> {
            AmityMyCommunityItemClickListener listener = mListener;
            if (listener != null) {
                listener.onCommunitySelected(mCommunity);
            }
        };
        // mCallback1 is assigned before this call, so the callback exists by the time the pending
        // pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the whole-layout bit is set; it falls in both masks in executeBindings.
            mDirtyFlags = 0x8L;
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
        // A value of the wrong type throws ClassCastException at the cast; unknown ids return
        // false.
        if (BR.community == variableId) {
            setCommunity((AmityCommunity) variable);
        }
        else if (BR.avatarUrl == variableId) {
            setAvatarUrl((String) variable);
        }
        else if (BR.listener == variableId) {
            setListener((AmityMyCommunityItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCommunity(@Nullable AmityCommunity Community) {
        // Like the other setters: store the value, set a bit under the lock, notify, then request
        // a rebind.
        this.mCommunity = Community;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.community);
        super.requestRebind();
    }

    public void setAvatarUrl(@Nullable String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.avatarUrl);
        super.requestRebind();
    }

    public void setListener(@Nullable AmityMyCommunityItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local for the text below.
        AmityCommunity community = mCommunity;
        // Mask 0x9 means a new community or a full refresh. Example: dirty 0x1 gives 0x1 & 0x9 =
        // 0x1, so tvCommName shows getDisplayName(); a null community sets null text.
        if ((dirtyFlags & 0x9L) != 0) {
            this.tvCommName.setText(community != null ? community.getDisplayName() : null);
        }
        // Attached only on a full refresh (0x8), since the callback itself picks up new listener
        // and community values; setListener alone (0x4) reaches no view.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
}
