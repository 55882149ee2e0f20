/*
 * Shows community members in a RecyclerView, one row per CommunityRowViewModel. onCreateViewHolder
 * inflates the row layout and looks up its four required child views one after another, building a
 * ScreenBinding only when all of them are present. onBindViewHolder then loads the avatar, fills
 * the two text views and attaches a click listener made from the adapter and the row's view model.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ScreenBinding;
import app.image.ImageLoader;
import app.ui.ActionClickListener;
import app.viewmodel.CommunityRowViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import ferrari.ccp.mobile.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.MemberViewHolder> {
    public final List<CommunityRowViewModel> members;
    public final Function1<CommunityRowViewModel, Unit> onMemberClick;

    public int getItemCount() {
        return this.members.size();
    }

    public MemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ItemInflater.inflate(parent, "parent", R.layout.item_community_members_adapter, parent, false);
        // missingId is set to each view's id just before that view is looked up, so when the chain
        // stops it holds the first id that was not found.
        int missingId = R.id.avatar;
        CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(view, R.id.avatar);
        if (avatar != null) {
            missingId = R.id.ic_next;
            AppCompatImageView icNext = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ic_next);
            if (icNext != null) {
                missingId = R.id.txt_avatar;
                AppCompatTextView txtAvatar = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txt_avatar);
                if (txtAvatar != null) {
                    missingId = R.id.txt_title;
                    AppCompatTextView txtTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txt_title);
                    if (txtTitle != null) {
                        ScreenBinding binding = new ScreenBinding((ConstraintLayout) view, avatar, icNext, txtAvatar, txtTitle);
                        return new MemberViewHolder(binding);
                    }
                }
            }
        }
        // Example: if avatar and ic_next are found but txt_avatar is absent, missingId is still
        // R.id.txt_avatar and the message names that resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void onBindViewHolder(MemberViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        CommunityRowViewModel viewModel = this.members.get(position);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        CircleImageView circleImageView = (CircleImageView) holder.binding.first;
        Intrinsics.checkNotNullExpressionValue(circleImageView, "viewBinding.avatar");
        ConstraintLayout root = holder.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
        // The avatar view and the row root both go to the loader together with the member's avatar
        // URL.
        ImageLoader.loadAvatar(circleImageView, root, viewModel.getAvatarURL());
        ((AppCompatTextView) holder.binding.third).setText(viewModel.getNumber());
        ((AppCompatTextView) holder.binding.fourth).setText(viewModel.getFullName());
        // The listener is rebuilt on each bind with the current view model, so a recycled row
        // reports the member it now shows.
        holder.binding.getRoot().setOnClickListener(new ActionClickListener(this, viewModel));
    }

    public MemberAdapter(List<CommunityRowViewModel> elements, Function1<? super CommunityRowViewModel, Unit> onMemberClick) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // The list is kept as given, not copied, and getItemCount reads it on every layout pass.
        this.members = elements;
        this.onMemberClick = (Function1<CommunityRowViewModel, Unit>) onMemberClick;
    }

    public final class MemberViewHolder extends RecyclerView.ViewHolder {
        public ScreenBinding binding;

        public MemberViewHolder(ScreenBinding screenBinding) {
            super(screenBinding.getRoot());
            this.binding = screenBinding;
        }
    }
}
