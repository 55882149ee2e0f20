/*
 * Binds the fragment_campaign layout to typed fields. inflate inflates without attaching, adds the
 * root to the parent only on request, and hands the root to bind. bind looks up 31 children by
 * resource ID in a fixed order and reuses the root itself as mainContainer. Only after every
 * lookup succeeds does it call the constructor, which stores each view in a final field. The first
 * missing ID ends bind with a NullPointerException naming that resource, so a partly bound object
 * is never built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import egolabsapps.basicodemine.videolayout.VideoLayout;

import ferrari.ccp.mobile.R;

/**
 * Views of fragment_campaign, the campaign page CampaignFragment shows; its root is main_container.
 */
public final class ActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root view to ConstraintLayout before storing it here, so a
   * layout whose root is any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind looks this view up first. Like every child field here, it is set only from a successful
   * lookup, so it is non-null on any instance bind returns.
   */
  @NonNull
  public final AppCompatImageView bgCountdown;

  @NonNull
  public final AppCompatImageView bottomDivider;

  /**
   * Typed only as View, so any widget class under bottom_label passes the lookup. endLabel,
   * startLabel and topLabel follow the same rule.
   */
  @NonNull
  public final View bottomLabel;

  @NonNull
  public final ConstraintLayout countdownContainer;

  @NonNull
  public final AppCompatImageView cover;

  /**
   * Day, hour, minute and seconds each have a LinearLayout container plus a title and a value
   * AppCompatTextView. bind requires all twelve of these views.
   */
  @NonNull
  public final LinearLayout dayContainer;

  @NonNull
  public final AppCompatTextView dayTitle;

  @NonNull
  public final AppCompatTextView dayValue;

  @NonNull
  public final View endLabel;

  @NonNull
  public final AppCompatImageView gradient;

  @NonNull
  public final AppCompatImageView gradient2;

  @NonNull
  public final AppCompatImageView headerDivider;

  @NonNull
  public final LinearLayout hourContainer;

  @NonNull
  public final AppCompatTextView hourTitle;

  @NonNull
  public final AppCompatTextView hourValue;

  /**
   * This is the same object as rootView: bind takes the root itself rather than searching its
   * children for a main_container ID.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final AppCompatImageView mediumDivider;

  @NonNull
  public final LinearLayout minuteContainer;

  @NonNull
  public final AppCompatTextView minuteTitle;

  @NonNull
  public final AppCompatTextView minuteValue;

  /**
   * A third-party VideoLayout. The lookup result is assigned to this type, so a different view
   * class under the player ID fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final VideoLayout player;

  @NonNull
  public final LinearLayout secondsContainer;

  @NonNull
  public final AppCompatTextView secondsTitle;

  @NonNull
  public final AppCompatTextView secondsValue;

  /**
   * There are three LinearLayout separators, and bind looks them up in order from separator1 to
   * separator3.
   */
  @NonNull
  public final LinearLayout separator1;

  @NonNull
  public final LinearLayout separator2;

  @NonNull
  public final LinearLayout separator3;

  @NonNull
  public final View startLabel;

  @NonNull
  public final View topLabel;

  @NonNull
  public final AppCompatTextView txtHeader;

  @NonNull
  public final AppCompatTextView txtSubtitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Stores each argument as given, with no checks. bind is the path that guarantees non-null
   * views, so a direct caller must supply all 33 itself.
   */
  public ActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView bgCountdown, @NonNull AppCompatImageView bottomDivider, @NonNull View bottomLabel, @NonNull ConstraintLayout countdownContainer, @NonNull AppCompatImageView cover, @NonNull LinearLayout dayContainer, @NonNull AppCompatTextView dayTitle, @NonNull AppCompatTextView dayValue, @NonNull View endLabel, @NonNull AppCompatImageView gradient, @NonNull AppCompatImageView gradient2, @NonNull AppCompatImageView headerDivider, @NonNull LinearLayout hourContainer, @NonNull AppCompatTextView hourTitle, @NonNull AppCompatTextView hourValue, @NonNull ConstraintLayout mainContainer, @NonNull AppCompatImageView mediumDivider, @NonNull LinearLayout minuteContainer, @NonNull AppCompatTextView minuteTitle, @NonNull AppCompatTextView minuteValue, @NonNull VideoLayout player, @NonNull LinearLayout secondsContainer, @NonNull AppCompatTextView secondsTitle, @NonNull AppCompatTextView secondsValue, @NonNull LinearLayout separator1, @NonNull LinearLayout separator2, @NonNull LinearLayout separator3, @NonNull View startLabel, @NonNull View topLabel, @NonNull AppCompatTextView txtHeader, @NonNull AppCompatTextView txtSubtitle, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.bgCountdown = bgCountdown;
    this.bottomDivider = bottomDivider;
    this.bottomLabel = bottomLabel;
    this.countdownContainer = countdownContainer;
    this.cover = cover;
    this.dayContainer = dayContainer;
    this.dayTitle = dayTitle;
    this.dayValue = dayValue;
    this.endLabel = endLabel;
    this.gradient = gradient;
    this.gradient2 = gradient2;
    this.headerDivider = headerDivider;
    this.hourContainer = hourContainer;
    this.hourTitle = hourTitle;
    this.hourValue = hourValue;
    this.mainContainer = mainContainer;
    this.mediumDivider = mediumDivider;
    this.minuteContainer = minuteContainer;
    this.minuteTitle = minuteTitle;
    this.minuteValue = minuteValue;
    this.player = player;
    this.secondsContainer = secondsContainer;
    this.secondsTitle = secondsTitle;
    this.secondsValue = secondsValue;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.startLabel = startLabel;
    this.topLabel = topLabel;
    this.txtHeader = txtHeader;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  /**
   * Implements ViewBinding by returning the ConstraintLayout passed first to the constructor.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no parent layout params and is never attached.
   */
  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params during inflation. Attaching to it is a separate step that
   * runs only when attachToParent is true.
   */
  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. With true, the inflater would return the
    // parent instead of the layout's root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_campaign, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reaches the constructor only if all 31 lookups below succeed. Otherwise it falls through to
   * the throw at the end.
   */
  @NonNull
  public static ActivityBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the error message names the view
    // that was missing.
    int id;
    // Labeled block: any break jumps past the return to the throw below, while finishing the block
    // normally returns the binding.
    missingId: {
      id = R.id.bg_countdown;
      // The lookup is by resource ID beneath rootView. A null result means the inflated layout has
      // no view with that ID.
      AppCompatImageView bgCountdown = ViewBindings.findChildViewById(rootView, id);
      // The first missing view decides the error. For example, if bg_countdown is present but
      // bottom_divider is absent, the remaining 29 lookups never run and the message names
      // bottom_divider.
      if (bgCountdown == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      AppCompatImageView bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.bottom_label;
      View bottomLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottomLabel == null) {
        break missingId;
      }

      id = R.id.countdown_container;
      ConstraintLayout countdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (countdownContainer == null) {
        break missingId;
      }

      id = R.id.cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.day_container;
      LinearLayout dayContainer = ViewBindings.findChildViewById(rootView, id);
      if (dayContainer == null) {
        break missingId;
      }

      id = R.id.day_title;
      AppCompatTextView dayTitle = ViewBindings.findChildViewById(rootView, id);
      if (dayTitle == null) {
        break missingId;
      }

      id = R.id.day_value;
      AppCompatTextView dayValue = ViewBindings.findChildViewById(rootView, id);
      if (dayValue == null) {
        break missingId;
      }

      id = R.id.end_label;
      View endLabel = ViewBindings.findChildViewById(rootView, id);
      if (endLabel == null) {
        break missingId;
      }

      id = R.id.gradient;
      AppCompatImageView gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.gradient2;
      AppCompatImageView gradient2 = ViewBindings.findChildViewById(rootView, id);
      if (gradient2 == null) {
        break missingId;
      }

      id = R.id.header_divider;
      AppCompatImageView headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.hour_container;
      LinearLayout hourContainer = ViewBindings.findChildViewById(rootView, id);
      if (hourContainer == null) {
        break missingId;
      }

      id = R.id.hour_title;
      AppCompatTextView hourTitle = ViewBindings.findChildViewById(rootView, id);
      if (hourTitle == null) {
        break missingId;
      }

      id = R.id.hour_value;
      AppCompatTextView hourValue = ViewBindings.findChildViewById(rootView, id);
      if (hourValue == null) {
        break missingId;
      }

      id = R.id.medium_divider;
      AppCompatImageView mediumDivider = ViewBindings.findChildViewById(rootView, id);
      if (mediumDivider == null) {
        break missingId;
      }

      id = R.id.minute_container;
      LinearLayout minuteContainer = ViewBindings.findChildViewById(rootView, id);
      if (minuteContainer == null) {
        break missingId;
      }

      id = R.id.minute_title;
      AppCompatTextView minuteTitle = ViewBindings.findChildViewById(rootView, id);
      if (minuteTitle == null) {
        break missingId;
      }

      id = R.id.minute_value;
      AppCompatTextView minuteValue = ViewBindings.findChildViewById(rootView, id);
      if (minuteValue == null) {
        break missingId;
      }

      // The layout must declare the third-party VideoLayout class under this ID for the assignment
      // to succeed.
      id = R.id.player;
      VideoLayout player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.seconds_container;
      LinearLayout secondsContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondsContainer == null) {
        break missingId;
      }

      id = R.id.seconds_title;
      AppCompatTextView secondsTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondsTitle == null) {
        break missingId;
      }

      id = R.id.seconds_value;
      AppCompatTextView secondsValue = ViewBindings.findChildViewById(rootView, id);
      if (secondsValue == null) {
        break missingId;
      }

      id = R.id.separator1;
      LinearLayout separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      LinearLayout separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator3;
      LinearLayout separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.start_label;
      View startLabel = ViewBindings.findChildViewById(rootView, id);
      if (startLabel == null) {
        break missingId;
      }

      id = R.id.top_label;
      View topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      id = R.id.txt_header;
      AppCompatTextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      AppCompatTextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root doubles as mainContainer instead of being looked up. A wrong root type therefore
      // fails here with ClassCastException, not with the missing-ID error.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      // rootView is cast again for the root field, so rootView and mainContainer reference one
      // object.
      return new ActivityBinding((ConstraintLayout) rootView, bgCountdown, bottomDivider, bottomLabel, countdownContainer, cover, dayContainer, dayTitle, dayValue, endLabel, gradient, gradient2, headerDivider, hourContainer, hourTitle, hourValue, mainContainer, mediumDivider, minuteContainer, minuteTitle, minuteValue, player, secondsContainer, secondsTitle, secondsValue, separator1, separator2, separator3, startLabel, topLabel, txtHeader, txtSubtitle, txtTitle);
    }
    // getResourceName returns the full package:type/entry form of the last ID attempted, e.g. a
    // name ending in id/cover when cover was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of inflate or bind have no checked exception to declare. The message
    // ends with the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
