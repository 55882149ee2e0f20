/*
 * Binds the views of the drive-share screen's layout to final, typed fields so callers can use
 * them without repeated lookups. Both inflate overloads create the hierarchy and then hand it to
 * bind, which can also be called directly on a hierarchy that already exists. bind resolves 31
 * child views by ID in a fixed order and stops at the first one it cannot find, turning that ID
 * into a resource name for the thrown NullPointerException. Only after every lookup succeeds does
 * bind call the constructor, so an instance built by bind holds no null view field.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.ImageCheckGroupView;
import it.renrodex.myferrari.view.ImageCheckableGroupView;
import it.renrodex.myferrari.view.ProportionFrame;
import it.renrodex.myferrari.view.Toolbar;
import it.renrodex.myferrari.view.TouchMapFrame;
import it.renrodex.myferrari.view.photo.PhotoView;

/**
 * The {@link ViewBinding} Binding class for the {@code activity_drive_share.xml} layout file.
 */
public final class ActivityDriveShareBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout. getRoot returns it, and unlike
   * the other fields it carries no nullness annotation.
   */
  public final LinearLayout root;

  public final @NonNull MaterialCheckBox adjustMap;

  /**
   * Unlike data slots 2 to 4, this first data slot is a single text view with no separate value
   * and unit views.
   */
  public final @NonNull AppCompatTextView data1;

  public final @NonNull AppCompatTextView dataUnit2;

  public final @NonNull AppCompatTextView dataUnit3;

  public final @NonNull AppCompatTextView dataUnit4;

  public final @NonNull AppCompatTextView dataValue2;

  public final @NonNull AppCompatTextView dataValue3;

  public final @NonNull AppCompatTextView dataValue4;

  public final @NonNull AppCompatTextView driveDataLabel;

  public final @NonNull ConstraintLayout imageData;

  public final @NonNull ImageCheckGroupView imageEdit;

  public final @NonNull ConstraintLayout imageEditLayout;

  /**
   * imageSize and imageSource share the ImageCheckableGroupView type, while imageEdit uses the
   * separate ImageCheckGroupView type.
   */
  public final @NonNull ImageCheckableGroupView imageSize;

  public final @NonNull ImageCheckableGroupView imageSource;

  public final @NonNull ConstraintLayout imageText;

  public final @NonNull PhotoView imageView;

  public final @NonNull AppCompatTextView label;

  public final @NonNull ConstraintLayout mapLayout;

  public final @NonNull AppCompatImageView mapType;

  public final @NonNull TouchMapFrame mapView;

  public final @NonNull AppCompatButton next;

  public final @NonNull ScrollView scrollView;

  public final @NonNull MaterialCardView shareTripCard;

  public final @NonNull ProportionFrame shareTripFrame;

  public final @NonNull Button textColorBlack;

  /**
   * The two colour buttons and this toggle group are stored as independent fields. Nothing in this
   * class links them to one another.
   */
  public final @NonNull MaterialButtonToggleGroup textColorGroup;

  public final @NonNull AppCompatTextView textColorTitle;

  public final @NonNull Button textColorWhite;

  public final @NonNull TextInputEditText titleEdit;

  public final @NonNull TextInputLayout titleInput;

  public final @NonNull Toolbar toolbar;

  /**
   * Inflate a new view hierarchy from the specified xml resource without attaching it to a
   * parent.
   */
  public static @NonNull ActivityDriveShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent together with false skips the attach branch in the three-argument
    // overload, so this path cannot hit its NullPointerException.
    return inflate(inflater, null, false);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public @NonNull LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is {@code true} and {@code parent} is
   * {@code null}.
   */
  public static @NonNull ActivityDriveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, even when a parent is given. The parent is only used
    // to build layout params for the root element, and attaching is done separately on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_drive_share, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws the NullPointerException
      // described in the method comment.
      parent.addView(root);
    }
    // bind runs after the view has been attached. If a required child is missing, the exception is
    // thrown with root already added to parent.
    return bind(root);
  }

  /**
   * Bind an existing view hierarchy to the given layout, matching all child views by ID. Throws
   * {@link NullPointerException} naming the first required view that is missing.
   */
  public static @NonNull ActivityDriveShareBinding bind(@NonNull View root) {
    // Holds the ID of the most recent lookup. After a break it identifies the view that was
    // missing, so it must be set before each find call.
    int id;
    // Any break from this labelled block jumps past the constructor call to the error path below.
    // Only a full pass through every lookup reaches the return.
    missingId: {
      id = R.id.adjust_map;
      // Each lookup assigns id first and checks the result for null right away. When several views
      // are missing, the first one in this order is the one reported. For example, if both
      // data_unit_3 and toolbar are absent, the message names data_unit_3.
      MaterialCheckBox adjustMap = ViewBindings.findChildViewById(root, id);
      if (adjustMap == null) {
        break missingId;
      }

      id = R.id.data_1;
      AppCompatTextView data1 = ViewBindings.findChildViewById(root, id);
      if (data1 == null) {
        break missingId;
      }

      id = R.id.data_unit_2;
      AppCompatTextView dataUnit2 = ViewBindings.findChildViewById(root, id);
      if (dataUnit2 == null) {
        break missingId;
      }

      id = R.id.data_unit_3;
      AppCompatTextView dataUnit3 = ViewBindings.findChildViewById(root, id);
      if (dataUnit3 == null) {
        break missingId;
      }

      id = R.id.data_unit_4;
      AppCompatTextView dataUnit4 = ViewBindings.findChildViewById(root, id);
      if (dataUnit4 == null) {
        break missingId;
      }

      id = R.id.data_value_2;
      AppCompatTextView dataValue2 = ViewBindings.findChildViewById(root, id);
      if (dataValue2 == null) {
        break missingId;
      }

      id = R.id.data_value_3;
      AppCompatTextView dataValue3 = ViewBindings.findChildViewById(root, id);
      if (dataValue3 == null) {
        break missingId;
      }

      id = R.id.data_value_4;
      AppCompatTextView dataValue4 = ViewBindings.findChildViewById(root, id);
      if (dataValue4 == null) {
        break missingId;
      }

      id = R.id.drive_data_label;
      AppCompatTextView driveDataLabel = ViewBindings.findChildViewById(root, id);
      if (driveDataLabel == null) {
        break missingId;
      }

      id = R.id.image_data;
      ConstraintLayout imageData = ViewBindings.findChildViewById(root, id);
      if (imageData == null) {
        break missingId;
      }

      id = R.id.image_edit;
      ImageCheckGroupView imageEdit = ViewBindings.findChildViewById(root, id);
      if (imageEdit == null) {
        break missingId;
      }

      id = R.id.image_edit_layout;
      ConstraintLayout imageEditLayout = ViewBindings.findChildViewById(root, id);
      if (imageEditLayout == null) {
        break missingId;
      }

      id = R.id.image_size;
      ImageCheckableGroupView imageSize = ViewBindings.findChildViewById(root, id);
      if (imageSize == null) {
        break missingId;
      }

      id = R.id.image_source;
      ImageCheckableGroupView imageSource = ViewBindings.findChildViewById(root, id);
      if (imageSource == null) {
        break missingId;
      }

      id = R.id.image_text;
      ConstraintLayout imageText = ViewBindings.findChildViewById(root, id);
      if (imageText == null) {
        break missingId;
      }

      id = R.id.image_view;
      // PhotoView and the other custom types are resolved through the same generic lookup. Its
      // result is typed by the local variable it is assigned to.
      PhotoView imageView = ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(root, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.map_layout;
      ConstraintLayout mapLayout = ViewBindings.findChildViewById(root, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.map_type;
      AppCompatImageView mapType = ViewBindings.findChildViewById(root, id);
      if (mapType == null) {
        break missingId;
      }

      id = R.id.map_view;
      // The map container is looked up as a TouchMapFrame. The checkbox, layout and type icon for
      // the map are separate lookups above and below.
      TouchMapFrame mapView = ViewBindings.findChildViewById(root, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatButton next = ViewBindings.findChildViewById(root, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(root, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share_trip_card;
      MaterialCardView shareTripCard = ViewBindings.findChildViewById(root, id);
      if (shareTripCard == null) {
        break missingId;
      }

      id = R.id.share_trip_frame;
      ProportionFrame shareTripFrame = ViewBindings.findChildViewById(root, id);
      if (shareTripFrame == null) {
        break missingId;
      }

      id = R.id.text_color_black;
      Button textColorBlack = ViewBindings.findChildViewById(root, id);
      if (textColorBlack == null) {
        break missingId;
      }

      id = R.id.text_color_group;
      MaterialButtonToggleGroup textColorGroup = ViewBindings.findChildViewById(root, id);
      if (textColorGroup == null) {
        break missingId;
      }

      id = R.id.text_color_title;
      AppCompatTextView textColorTitle = ViewBindings.findChildViewById(root, id);
      if (textColorTitle == null) {
        break missingId;
      }

      id = R.id.text_color_white;
      Button textColorWhite = ViewBindings.findChildViewById(root, id);
      if (textColorWhite == null) {
        break missingId;
      }

      id = R.id.title_edit;
      TextInputEditText titleEdit = ViewBindings.findChildViewById(root, id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.title_input;
      TextInputLayout titleInput = ViewBindings.findChildViewById(root, id);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast of root to LinearLayout happens only after all 31 lookups have succeeded. A root
      // of any other view type therefore fails here with a ClassCastException rather than a
      // missing-view error.
      return new ActivityDriveShareBinding((LinearLayout) root, adjustMap, data1, dataUnit2,
          dataUnit3, dataUnit4, dataValue2, dataValue3, dataValue4, driveDataLabel, imageData,
          imageEdit, imageEditLayout, imageSize, imageSource, imageText, imageView, label,
          mapLayout, mapType, mapView, next, scrollView, shareTripCard, shareTripFrame,
          textColorBlack, textColorGroup, textColorTitle, textColorWhite, titleEdit, titleInput,
          toolbar);
    }
    // getResourceName turns the numeric ID into the package:type/entry form, for example
    // it.renrodex.myferrari:id/adjust_map when the first lookup fails. It throws
    // Resources.NotFoundException if the ID is unknown to root's resources.
    String missingId = root.getResources().getResourceName(id);
    // Builds a message such as "Missing required view with ID: it.renrodex.myferrari:id/toolbar",
    // so the failing view can be named without a debugger.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Stores the given references exactly as passed and checks none of them. The non-null guarantee
   * comes from bind, not from this public constructor.
   */
  public ActivityDriveShareBinding(@NonNull LinearLayout root,
      @NonNull MaterialCheckBox adjustMap, @NonNull AppCompatTextView data1,
      @NonNull AppCompatTextView dataUnit2, @NonNull AppCompatTextView dataUnit3,
      @NonNull AppCompatTextView dataUnit4, @NonNull AppCompatTextView dataValue2,
      @NonNull AppCompatTextView dataValue3, @NonNull AppCompatTextView dataValue4,
      @NonNull AppCompatTextView driveDataLabel, @NonNull ConstraintLayout imageData,
      @NonNull ImageCheckGroupView imageEdit, @NonNull ConstraintLayout imageEditLayout,
      @NonNull ImageCheckableGroupView imageSize, @NonNull ImageCheckableGroupView imageSource,
      @NonNull ConstraintLayout imageText, @NonNull PhotoView imageView,
      @NonNull AppCompatTextView label, @NonNull ConstraintLayout mapLayout,
      @NonNull AppCompatImageView mapType, @NonNull TouchMapFrame mapView,
      @NonNull AppCompatButton next, @NonNull ScrollView scrollView,
      @NonNull MaterialCardView shareTripCard, @NonNull ProportionFrame shareTripFrame,
      @NonNull Button textColorBlack, @NonNull MaterialButtonToggleGroup textColorGroup,
      @NonNull AppCompatTextView textColorTitle, @NonNull Button textColorWhite,
      @NonNull TextInputEditText titleEdit, @NonNull TextInputLayout titleInput,
      @NonNull Toolbar toolbar) {
    // Each field is final and assigned once here, so a binding keeps pointing at the same views
    // for its whole lifetime. To pick up a new hierarchy, call bind again and use the new binding.
    this.root = root;
    this.adjustMap = adjustMap;
    this.data1 = data1;
    this.dataUnit2 = dataUnit2;
    this.dataUnit3 = dataUnit3;
    this.dataUnit4 = dataUnit4;
    this.dataValue2 = dataValue2;
    this.dataValue3 = dataValue3;
    this.dataValue4 = dataValue4;
    this.driveDataLabel = driveDataLabel;
    this.imageData = imageData;
    this.imageEdit = imageEdit;
    this.imageEditLayout = imageEditLayout;
    this.imageSize = imageSize;
    this.imageSource = imageSource;
    this.imageText = imageText;
    this.imageView = imageView;
    this.label = label;
    this.mapLayout = mapLayout;
    this.mapType = mapType;
    this.mapView = mapView;
    this.next = next;
    this.scrollView = scrollView;
    this.shareTripCard = shareTripCard;
    this.shareTripFrame = shareTripFrame;
    this.textColorBlack = textColorBlack;
    this.textColorGroup = textColorGroup;
    // textColorTitle sits between the toggle group and the white button only because the fields
    // are ordered by name. The lookups in bind follow the same order.
    this.textColorTitle = textColorTitle;
    this.textColorWhite = textColorWhite;
    this.titleEdit = titleEdit;
    this.titleInput = titleInput;
    // toolbar is assigned last, matching the last lookup in bind.
    this.toolbar = toolbar;
  }
}
