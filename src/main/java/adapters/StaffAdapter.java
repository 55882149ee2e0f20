/*
 * Binds staff members to rows that show an avatar, a full name, and two icons. Each icon is shown
 * only when the matching contact detail exists, and each one forwards taps to one of two
 * callbacks. The row binding is built by hand from ID lookups, and a missing view throws with its
 * resource name.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.NotificationItemBinding;
import app.viewmodel.StaffCellViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import ferrari.ccp.mobile.R;

import images.ImageLoader;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StaffAdapter extends RecyclerView.Adapter {

    /**
     * Kept as given and never replaced or filtered, so getItemCount always reflects this list.
     */
    public final List<StaffCellViewModel> staff;
    /**
     * Not null-checked by the constructor, unlike the element list.
     */
    public final Function1<StaffCellViewModel, Unit> onEmailClick;
    public final Function1<StaffCellViewModel, Unit> onPhoneClick;

    public final class StaffHolder extends RecyclerView.ViewHolder {
        public NotificationItemBinding binding;

        public StaffHolder(NotificationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StaffHolder staffHolder = (StaffHolder) holder;
        Intrinsics.checkNotNullParameter(staffHolder, "holder");

        StaffCellViewModel staffCellViewModel = staff.get(position);  // Retrieve the StaffCellViewModel for this position
        Intrinsics.checkNotNullParameter(staffCellViewModel, "viewModel");

        CircleImageView circleImageView = (CircleImageView) staffHolder.binding.leading;
        Intrinsics.checkNotNullExpressionValue(circleImageView, "viewBinding.avatar");
        ConstraintLayout constraintLayout = staffHolder.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "viewBinding.root");
        // The root view is passed along with the avatar view and the URL for the image loader to
        // use.
        ImageLoader.load(circleImageView, constraintLayout, staffCellViewModel.getAvatarURL());

        ((AppCompatTextView) staffHolder.binding.fourth).setText(staffCellViewModel.getFullName());  // set full name
        ((AppCompatImageView) staffHolder.binding.second).setVisibility(staffCellViewModel.getHasEmail() ? View.VISIBLE : View.GONE); // set visibility for email icon
        ((AppCompatImageView) staffHolder.binding.first).setVisibility(staffCellViewModel.getHasPhone() ? View.VISIBLE : View.GONE); // set visibility for phone icon


        ImageView imageView = (AppCompatImageView) staffHolder.binding.second;// set click listener for email icon
        // Selector 0 is used on the view whose visibility follows getHasEmail, and selector 1 on
        // the view whose visibility follows getHasPhone.
        imageView.setOnClickListener(new ViewModelClickListener(this, staffCellViewModel, 0));

        ImageView imageView2 = (AppCompatImageView) staffHolder.binding.first;// set click listener for phone icon
        imageView2.setOnClickListener(new ViewModelClickListener(this, staffCellViewModel, 1));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = AdapterInflater.inflate(viewGroup, "parent", R.layout.item_staff_adapter, viewGroup, false);
        // i2 always holds the ID of the last lookup. For example, if ic_phone_icon is missing, the
        // loop stops there and the exception names ic_phone_icon.
        int i2 = R.id.avatar;
        CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(itemView, R.id.avatar);
        if (circleImageView != null) {
            i2 = R.id.ic_mail_icon;
            AppCompatImageView circleImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(itemView, R.id.ic_mail_icon);
            if (circleImageView2 != null) {
                i2 = R.id.ic_phone_icon;
                AppCompatImageView circleImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(itemView, R.id.ic_phone_icon);
                if (circleImageView3 != null) {
                    i2 = R.id.txt_avatar;
                    AppCompatTextView circleImageView4 = (AppCompatTextView) ViewBindings.findChildViewById(itemView, R.id.txt_avatar);
                    if (circleImageView4 != null) {
                        i2 = R.id.txt_title;
                        AppCompatTextView circleImageView5 = (AppCompatTextView) ViewBindings.findChildViewById(itemView, R.id.txt_title);
                        if (circleImageView5 != null) {
                            // The binding receives the root, the avatar, the mail icon, the phone
                            // icon, txt_avatar and txt_title in this order.
                            NotificationItemBinding binding = new NotificationItemBinding((ConstraintLayout) itemView, circleImageView, circleImageView2, circleImageView3, circleImageView4, circleImageView5);
                            return new StaffHolder(binding);
                        }
                    }
                }
            }
        }
        String resourceName = itemView.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getItemCount() {
        return this.staff.size();
    }

    /**
     * Only elements is null-checked; either callback may be null.
     */
    public StaffAdapter(List<StaffCellViewModel> elements, Function1<? super StaffCellViewModel, Unit> callback, Function1<? super StaffCellViewModel, Unit> callback2) {
        super();
        Intrinsics.checkNotNullParameter(elements, "elements");

        this.staff = elements;
        this.onEmailClick = (Function1<StaffCellViewModel, Unit>) callback;
        this.onPhoneClick = (Function1<StaffCellViewModel, Unit>) callback2;
    }
}
