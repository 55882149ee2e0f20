/*
 * Wraps nine different view layouts in one type. Each constructor takes a root ConstraintLayout
 * and five children, stores the children in the untyped slots leading, first, second, third and
 * fourth, and sets kind to its own value from 0 to 8. The same slot holds different widgets
 * depending on kind, so callers must know the kind before casting a slot. inflate builds only the
 * notification row, kind 6, after checking that all five of its children exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

import ferrari.ccp.mobile.R;

import it.renrodex.myferrari.view.ActivityToolbar;
import it.renrodex.myferrari.view.DealerView;
import it.renrodex.myferrari.view.RoundedImageView;

public final class NotificationItemBinding {
    /**
     * Each constructor sets a different value from 0 through 8, and nothing changes it afterwards.
     */
    public final int kind;
    /**
     * The meaning of these untyped slots depends on kind; for example, leading is the outer card
     * in kind 5 but the notification icon button in kind 6.
     */
    public final Object leading;
    public final Object first;
    public final Object second;
    public final ConstraintLayout root;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 5: the two cards go to leading and first, the image to second, and the two texts to
     * third and fourth.
     */
    public NotificationItemBinding(CardView cardView, CardView innerCard, AppCompatImageView image, ConstraintLayout root, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.kind = 5;
        this.leading = cardView;
        this.first = innerCard;
        this.second = image;
        this.root = root;
        this.third = appCompatTextView;
        this.fourth = appCompatTextView2;
    }

    /**
     * Kind 4: the four buttons fill first to fourth in order, and the last argument, a layout,
     * goes to leading.
     */
    public NotificationItemBinding(ConstraintLayout root, AppCompatButton firstButton, AppCompatButton secondButton, AppCompatButton thirdButton, AppCompatButton fourthButton, ConstraintLayout leadingLayout) {
        this.kind = 4;
        this.root = root;
        this.first = firstButton;
        this.second = secondButton;
        this.third = thirdButton;
        this.fourth = fourthButton;
        this.leading = leadingLayout;
    }

    /**
     * Kind 0: pager, image, text and tabs fill first to fourth in argument order, and the trailing
     * layout goes to leading.
     */
    public NotificationItemBinding(ConstraintLayout root, ViewPager pager, AppCompatImageView image, AppCompatTextView text, TabLayout tabs, ConstraintLayout leadingLayout) {
        this.kind = 0;
        this.root = root;
        this.first = pager;
        this.second = image;
        this.third = text;
        this.fourth = tabs;
        this.leading = leadingLayout;
    }

    /**
     * Kind 6, which inflate uses: time goes to second and subtitle to third, so the slots do not
     * follow argument order; title goes to fourth.
     */
    public NotificationItemBinding(ConstraintLayout root, AppCompatImageButton icNotification, FrameLayout icNotificationContainer, AppCompatTextView subtitle, AppCompatTextView time, AppCompatTextView title) {
        this.kind = 6;
        this.root = root;
        this.leading = icNotification;
        this.first = icNotificationContainer;
        this.third = subtitle;
        this.second = time;
        this.fourth = title;
    }

    /**
     * Kind 1: the dealer view is the third argument but is stored in fourth, with the image in
     * second and the text in third.
     */
    public NotificationItemBinding(ConstraintLayout root, AppCompatButton button, DealerView dealerView, AppCompatImageView image, AppCompatTextView text, ConstraintLayout leadingLayout) {
        this.kind = 1;
        this.root = root;
        this.first = button;
        this.fourth = dealerView;
        this.second = image;
        this.third = text;
        this.leading = leadingLayout;
    }

    /**
     * Kind 2: the toolbar goes to second and the edit text to fourth, while the leading layout is
     * the third argument.
     */
    public NotificationItemBinding(ConstraintLayout root, RecyclerView list, ConstraintLayout leadingLayout, AppCompatTextView text, ActivityToolbar toolbar, AppCompatEditText editText) {
        this.kind = 2;
        this.root = root;
        this.first = list;
        this.leading = leadingLayout;
        this.third = text;
        this.second = toolbar;
        this.fourth = editText;
    }

    /**
     * Kind 7: the second rounded image goes to fourth, and second takes the icon instead.
     */
    public NotificationItemBinding(ConstraintLayout root, RoundedImageView image, AppCompatImageView icon, RoundedImageView secondImage, ConstraintLayout leadingLayout, AppCompatTextView text) {
        this.kind = 7;
        this.root = root;
        this.first = image;
        this.second = icon;
        this.fourth = secondImage;
        this.leading = leadingLayout;
        this.third = text;
    }

    /**
     * Kind 3: the icon is the first child argument but is stored in second, the rounded image in
     * first and the trailing layout in fourth.
     */
    public NotificationItemBinding(ConstraintLayout root, AppCompatImageView icon, RoundedImageView image, ConstraintLayout leadingLayout, AppCompatTextView text, ConstraintLayout trailingLayout) {
        this.kind = 3;
        this.root = root;
        this.second = icon;
        this.first = image;
        this.leading = leadingLayout;
        this.third = text;
        this.fourth = trailingLayout;
    }

    /**
     * When attachToParent is true, parent must be non-null. The view is added before its children are
     * checked, so a missing child throws after it is attached.
     */
    public static NotificationItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the row, so the explicit addView is the
        // only attachment.
        View itemView = inflater.inflate(R.layout.item_notification_adapter, parent, false);
        if (attachToParent) {
            parent.addView(itemView);
        }
        // missingId follows the id being looked up, so the exception names the first required view that
        // came back null.
        int missingId = R.id.ic_notification;
        AppCompatImageButton icNotification = (AppCompatImageButton) ViewBindings.findChildViewById(itemView, R.id.ic_notification);
        if (icNotification != null) {
            missingId = R.id.ic_notification_container;
            FrameLayout icNotificationContainer = (FrameLayout) ViewBindings.findChildViewById(itemView, R.id.ic_notification_container);
            if (icNotificationContainer != null) {
                missingId = R.id.subtitle;
                AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(itemView, R.id.subtitle);
                if (subtitle != null) {
                    // The time and title ids come from com.lokalise.sdk.R rather than the app's R
                    // class; they are looked up the same way as the others.
                    missingId = com.lokalise.sdk.R.id.time;
                    AppCompatTextView time = (AppCompatTextView) ViewBindings.findChildViewById(itemView, com.lokalise.sdk.R.id.time);
                    if (time != null) {
                        missingId = com.lokalise.sdk.R.id.title;
                        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(itemView, com.lokalise.sdk.R.id.title);
                        if (title != null) {
                            // The argument types (button, frame, three texts) select the kind 6
                            // constructor, so the time text ends up in second and the title in
                            // fourth.
                            return new NotificationItemBinding((ConstraintLayout) itemView, icNotification, icNotificationContainer, subtitle, time, title);
                        }
                    }
                }
            }
        }
        // getResourceName turns the tracked id into its resource name for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }

    public ConstraintLayout getRoot() {
        // Every case, including default, returns root, so the result does not depend on kind;
        // kinds 0, 5 and 8 reach it through default.
        switch (this.kind) {
            case 1:
                return this.root;
            case 2:
                return this.root;
            case 3:
                return this.root;
            case 4:
                return this.root;
            case 6:
                return this.root;
            case 7:
                return this.root;
            default:
                return this.root;
        }
    }

    /**
     * Kind 8: the avatar goes to leading and the second image view to first, ahead of the icon in
     * second.
     */
    public NotificationItemBinding(ConstraintLayout root, CircleImageView avatar, AppCompatImageView icon, AppCompatImageView image, AppCompatTextView text, AppCompatTextView secondText) {
        this.kind = 8;
        this.root = root;
        this.leading = avatar;
        this.second = icon;
        this.first = image;
        this.third = text;
        this.fourth = secondText;
    }
}
