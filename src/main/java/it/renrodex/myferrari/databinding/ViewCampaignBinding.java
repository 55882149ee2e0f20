/*
 * Binds R.layout.view_campaign to typed fields by inflating it straight into a caller-supplied
 * parent and then looking up nineteen child views by id. inflate attaches the layout's views to
 * the parent first and only then hands that parent to bind, so the binding's root is the parent
 * rather than a view created from the layout. bind tries each id in a fixed order and stops at the
 * first absent one, throwing with that id's resource name; only when all are present does it build
 * the binding.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.VideoView;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the same
 * view objects for its whole life; inflating again needs a new binding.
 */
public final class ViewCampaignBinding implements ViewBinding {
  /**
   * Via inflate this is the caller's parent, not a view created from the layout; via bind it is
   * whatever view was passed in.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final AppCompatImageView bottomDivider;

  @NonNull
  public final AppCompatImageView countdownBackground;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final AppCompatTextView dayTitle;

  @NonNull
  public final AppCompatTextView dayValue;

  @NonNull
  public final AppCompatTextView hourTitle;

  @NonNull
  public final AppCompatTextView hourValue;

  @NonNull
  public final AppCompatImageView mediumDivider;

  @NonNull
  public final AppCompatTextView minuteTitle;

  @NonNull
  public final AppCompatTextView minuteValue;

  @NonNull
  public final VideoView player;

  @NonNull
  public final AppCompatTextView secondsTitle;

  @NonNull
  public final AppCompatTextView secondsValue;

  @NonNull
  public final AppCompatTextView sepDh;

  @NonNull
  public final AppCompatTextView sepHm;

  @NonNull
  public final AppCompatTextView sepMs;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores references without checking them; the non-null guarantee comes from bind, which
   * constructs only after every lookup succeeded, so direct callers must supply real views
   * themselves.
   */
  public ViewCampaignBinding(@NonNull View rootView, @NonNull AppCompatImageView background,
      @NonNull AppCompatImageView bottomDivider, @NonNull AppCompatImageView countdownBackground,
      @NonNull AppCompatImageView cover, @NonNull AppCompatTextView dayTitle,
      @NonNull AppCompatTextView dayValue, @NonNull AppCompatTextView hourTitle,
      @NonNull AppCompatTextView hourValue, @NonNull AppCompatImageView mediumDivider,
      @NonNull AppCompatTextView minuteTitle, @NonNull AppCompatTextView minuteValue,
      @NonNull VideoView player, @NonNull AppCompatTextView secondsTitle,
      @NonNull AppCompatTextView secondsValue, @NonNull AppCompatTextView sepDh,
      @NonNull AppCompatTextView sepHm, @NonNull AppCompatTextView sepMs,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.background = background;
    this.bottomDivider = bottomDivider;
    this.countdownBackground = countdownBackground;
    this.cover = cover;
    this.dayTitle = dayTitle;
    this.dayValue = dayValue;
    this.hourTitle = hourTitle;
    this.hourValue = hourValue;
    this.mediumDivider = mediumDivider;
    this.minuteTitle = minuteTitle;
    this.minuteValue = minuteValue;
    this.player = player;
    this.secondsTitle = secondsTitle;
    this.secondsValue = secondsValue;
    this.sepDh = sepDh;
    this.sepHm = sepHm;
    this.sepMs = sepMs;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at run time; this check fails fast with the
    // message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated views to parent because parent
    // is non-null, so they are in the hierarchy before the lookups below run.
    inflater.inflate(R.layout.view_campaign, parent);
    // bind searches parent, which now holds the new views; any views already inside parent are
    // searched too.
    return bind(parent);
  }

  @NonNull
  public static ViewCampaignBinding bind(@NonNull View rootView) {
    // Written before each lookup so that, after a break, it still holds the id that failed.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path
    // below; finishing the block normally always returns from inside it.
    missingId: {
      // Lookups run in a fixed order, so if both background and cover were absent the exception
      // would name background, the first one tried.
      id = R.id.background;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      AppCompatImageView bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.countdown_background;
      AppCompatImageView countdownBackground = ViewBindings.findChildViewById(rootView, id);
      if (countdownBackground == null) {
        break missingId;
      }

      id = R.id.cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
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

      id = R.id.player;
      // player is typed as the app's VideoView; a view with this id of another class would throw
      // ClassCastException on this assignment rather than take the missing-id path.
      VideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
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

      id = R.id.sep_dh;
      AppCompatTextView sepDh = ViewBindings.findChildViewById(rootView, id);
      if (sepDh == null) {
        break missingId;
      }

      id = R.id.sep_hm;
      AppCompatTextView sepHm = ViewBindings.findChildViewById(rootView, id);
      if (sepHm == null) {
        break missingId;
      }

      id = R.id.sep_ms;
      AppCompatTextView sepMs = ViewBindings.findChildViewById(rootView, id);
      if (sepMs == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views.
      return new ViewCampaignBinding(rootView, background, bottomDivider, countdownBackground,
          cover, dayTitle, dayValue, hourTitle, hourValue, mediumDivider, minuteTitle, minuteValue,
          player, secondsTitle, secondsValue, sepDh, sepHm, sepMs, subtitle, title);
    }
    // getResourceName converts the numeric id still held in id into its readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
