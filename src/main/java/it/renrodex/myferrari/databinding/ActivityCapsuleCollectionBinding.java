/*
 * Binds the views of the capsule collection layout to typed, final fields, so callers can reach
 * each widget without their own lookups. A caller either inflates the layout through one of the
 * inflate methods, which both end in bind, or passes an already inflated root to bind directly.
 * bind looks up thirty-five child views by id in a fixed order and stops at the first one that is
 * absent, throwing with that id's resource name. Otherwise it hands every view to the constructor.
 * The resulting object only holds references to the views and keeps no state of its own.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.Toolbar;

/**
 * Implements ViewBinding; getRoot meets that contract by returning the same ConstraintLayout the
 * constructor stored as rootView.
 */
public final class ActivityCapsuleCollectionBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind gets it by casting the view it was given, so the layout's
   * top element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView body;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * The codriver views form a set of nine: a container, a data layout, an edit button, a header,
   * two title and size text pairs, and a placeholder layout. The driver set further down mirrors
   * it field for field.
   */
  @NonNull
  public final ConstraintLayout codriverContainer;

  @NonNull
  public final LinearLayout codriverData;

  @NonNull
  public final AppCompatButton codriverEdit;

  @NonNull
  public final AppCompatTextView codriverHeader;

  @NonNull
  public final AppCompatTextView codriverItemSize1;

  @NonNull
  public final AppCompatTextView codriverItemSize2;

  @NonNull
  public final AppCompatTextView codriverItemTitle1;

  @NonNull
  public final AppCompatTextView codriverItemTitle2;

  @NonNull
  public final LinearLayout codriverPlaceholder;

  /**
   * Same nine-field shape as the codriver set, in the same order, and the constructor and bind
   * follow that order too.
   */
  @NonNull
  public final ConstraintLayout driverContainer;

  @NonNull
  public final LinearLayout driverData;

  @NonNull
  public final AppCompatButton driverEdit;

  @NonNull
  public final AppCompatTextView driverHeader;

  @NonNull
  public final AppCompatTextView driverItemSize1;

  @NonNull
  public final AppCompatTextView driverItemSize2;

  @NonNull
  public final AppCompatTextView driverItemTitle1;

  @NonNull
  public final AppCompatTextView driverItemTitle2;

  @NonNull
  public final LinearLayout driverPlaceholder;

  @NonNull
  public final AppCompatTextView labelSuccess;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final LinearLayout sentContainer;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The vehicle set has the same container, data layout, header and two title and size pairs as
   * the driver sets. It has a vehicleView button where they have an edit button, and it has no
   * placeholder.
   */
  @NonNull
  public final ConstraintLayout vehicleContainer;

  @NonNull
  public final LinearLayout vehicleData;

  @NonNull
  public final AppCompatTextView vehicleHeader;

  @NonNull
  public final AppCompatTextView vehicleItemSize1;

  @NonNull
  public final AppCompatTextView vehicleItemSize2;

  @NonNull
  public final AppCompatTextView vehicleItemTitle1;

  @NonNull
  public final AppCompatTextView vehicleItemTitle2;

  @NonNull
  public final AppCompatButton vehicleView;

  /**
   * Performs no lookups or null checks of its own and relies on callers to honour the NonNull
   * annotations. The parameters are positional, so the argument list in bind must keep exactly
   * this order or views will land in the wrong fields.
   */
  public ActivityCapsuleCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView body, @NonNull AppCompatButton btnSave,
      @NonNull ConstraintLayout codriverContainer, @NonNull LinearLayout codriverData,
      @NonNull AppCompatButton codriverEdit, @NonNull AppCompatTextView codriverHeader,
      @NonNull AppCompatTextView codriverItemSize1, @NonNull AppCompatTextView codriverItemSize2,
      @NonNull AppCompatTextView codriverItemTitle1, @NonNull AppCompatTextView codriverItemTitle2,
      @NonNull LinearLayout codriverPlaceholder, @NonNull ConstraintLayout driverContainer,
      @NonNull LinearLayout driverData, @NonNull AppCompatButton driverEdit,
      @NonNull AppCompatTextView driverHeader, @NonNull AppCompatTextView driverItemSize1,
      @NonNull AppCompatTextView driverItemSize2, @NonNull AppCompatTextView driverItemTitle1,
      @NonNull AppCompatTextView driverItemTitle2, @NonNull LinearLayout driverPlaceholder,
      @NonNull AppCompatTextView labelSuccess, @NonNull AppCompatImageView logoImage,
      @NonNull LinearLayout mainContainer, @NonNull ScrollView scrollview,
      @NonNull LinearLayout sentContainer, @NonNull AppCompatTextView title,
      @NonNull Toolbar toolbar, @NonNull ConstraintLayout vehicleContainer,
      @NonNull LinearLayout vehicleData, @NonNull AppCompatTextView vehicleHeader,
      @NonNull AppCompatTextView vehicleItemSize1, @NonNull AppCompatTextView vehicleItemSize2,
      @NonNull AppCompatTextView vehicleItemTitle1, @NonNull AppCompatTextView vehicleItemTitle2,
      @NonNull AppCompatButton vehicleView) {
    // Only assignments follow. No view is inspected or changed, so building a binding has no
    // visible effect on the view tree.
    this.rootView = rootView;
    this.body = body;
    this.btnSave = btnSave;
    this.codriverContainer = codriverContainer;
    this.codriverData = codriverData;
    this.codriverEdit = codriverEdit;
    this.codriverHeader = codriverHeader;
    this.codriverItemSize1 = codriverItemSize1;
    this.codriverItemSize2 = codriverItemSize2;
    this.codriverItemTitle1 = codriverItemTitle1;
    this.codriverItemTitle2 = codriverItemTitle2;
    this.codriverPlaceholder = codriverPlaceholder;
    this.driverContainer = driverContainer;
    this.driverData = driverData;
    this.driverEdit = driverEdit;
    this.driverHeader = driverHeader;
    this.driverItemSize1 = driverItemSize1;
    this.driverItemSize2 = driverItemSize2;
    this.driverItemTitle1 = driverItemTitle1;
    this.driverItemTitle2 = driverItemTitle2;
    this.driverPlaceholder = driverPlaceholder;
    this.labelSuccess = labelSuccess;
    this.logoImage = logoImage;
    this.mainContainer = mainContainer;
    this.scrollview = scrollview;
    this.sentContainer = sentContainer;
    this.title = title;
    this.toolbar = toolbar;
    this.vehicleContainer = vehicleContainer;
    this.vehicleData = vehicleData;
    this.vehicleHeader = vehicleHeader;
    this.vehicleItemSize1 = vehicleItemSize1;
    this.vehicleItemSize2 = vehicleItemSize2;
    this.vehicleItemTitle1 = vehicleItemTitle1;
    this.vehicleItemTitle2 = vehicleItemTitle2;
    this.vehicleView = vehicleView;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false: the root is left
   * unattached and gets no layout params from a container.
   */
  @NonNull
  public static ActivityCapsuleCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build the root's layout params, even though
   * attaching happens separately below.
   */
  @NonNull
  public static ActivityCapsuleCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When LayoutInflater attaches, it returns the parent
    // instead of the inflated view, so keeping it false guarantees that root is the layout's own
    // top view, which bind needs for its cast and lookups.
    View root = inflater.inflate(R.layout.activity_capsule_collection, parent, false);
    // Attaching by hand produces the same tree as letting the inflater attach. Because parent is
    // dereferenced here, it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child view surfaces from bind as an exception, and by then the root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any inflated root. Throws if any required id is absent, or if the root is not a
   * ConstraintLayout.
   */
  @NonNull
  public static ActivityCapsuleCollectionBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each lookup below sets id first and breaks out of this block on null. The code after the
    // block therefore runs only on failure, and every successful path ends at the return inside
    // it. The label and the later String share a name without clashing, because Java keeps labels
    // in a separate namespace.
    missingId: {
      id = R.id.body;
      // The lookup's result type is inferred from the variable. A view with this id but of another
      // class therefore fails here with a ClassCastException instead of reaching the null check.
      AppCompatTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several ids are missing the exception names only the
      // first. For example, if both btn_save and title are absent, id is left at btn_save's value
      // and the message reports btn_save.
      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.codriver_container;
      ConstraintLayout codriverContainer = ViewBindings.findChildViewById(rootView, id);
      if (codriverContainer == null) {
        break missingId;
      }

      id = R.id.codriver_data;
      LinearLayout codriverData = ViewBindings.findChildViewById(rootView, id);
      if (codriverData == null) {
        break missingId;
      }

      id = R.id.codriver_edit;
      AppCompatButton codriverEdit = ViewBindings.findChildViewById(rootView, id);
      if (codriverEdit == null) {
        break missingId;
      }

      id = R.id.codriver_header;
      AppCompatTextView codriverHeader = ViewBindings.findChildViewById(rootView, id);
      if (codriverHeader == null) {
        break missingId;
      }

      id = R.id.codriver_item_size1;
      AppCompatTextView codriverItemSize1 = ViewBindings.findChildViewById(rootView, id);
      if (codriverItemSize1 == null) {
        break missingId;
      }

      id = R.id.codriver_item_size2;
      AppCompatTextView codriverItemSize2 = ViewBindings.findChildViewById(rootView, id);
      if (codriverItemSize2 == null) {
        break missingId;
      }

      id = R.id.codriver_item_title1;
      AppCompatTextView codriverItemTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (codriverItemTitle1 == null) {
        break missingId;
      }

      id = R.id.codriver_item_title2;
      AppCompatTextView codriverItemTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (codriverItemTitle2 == null) {
        break missingId;
      }

      id = R.id.codriver_placeholder;
      LinearLayout codriverPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (codriverPlaceholder == null) {
        break missingId;
      }

      id = R.id.driver_container;
      ConstraintLayout driverContainer = ViewBindings.findChildViewById(rootView, id);
      if (driverContainer == null) {
        break missingId;
      }

      id = R.id.driver_data;
      LinearLayout driverData = ViewBindings.findChildViewById(rootView, id);
      if (driverData == null) {
        break missingId;
      }

      id = R.id.driver_edit;
      AppCompatButton driverEdit = ViewBindings.findChildViewById(rootView, id);
      if (driverEdit == null) {
        break missingId;
      }

      id = R.id.driver_header;
      AppCompatTextView driverHeader = ViewBindings.findChildViewById(rootView, id);
      if (driverHeader == null) {
        break missingId;
      }

      id = R.id.driver_item_size1;
      AppCompatTextView driverItemSize1 = ViewBindings.findChildViewById(rootView, id);
      if (driverItemSize1 == null) {
        break missingId;
      }

      id = R.id.driver_item_size2;
      AppCompatTextView driverItemSize2 = ViewBindings.findChildViewById(rootView, id);
      if (driverItemSize2 == null) {
        break missingId;
      }

      id = R.id.driver_item_title1;
      AppCompatTextView driverItemTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (driverItemTitle1 == null) {
        break missingId;
      }

      id = R.id.driver_item_title2;
      AppCompatTextView driverItemTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (driverItemTitle2 == null) {
        break missingId;
      }

      id = R.id.driver_placeholder;
      LinearLayout driverPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (driverPlaceholder == null) {
        break missingId;
      }

      id = R.id.label_success;
      AppCompatTextView labelSuccess = ViewBindings.findChildViewById(rootView, id);
      if (labelSuccess == null) {
        break missingId;
      }

      id = R.id.logo_image;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.sent_container;
      LinearLayout sentContainer = ViewBindings.findChildViewById(rootView, id);
      if (sentContainer == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vehicle_container;
      ConstraintLayout vehicleContainer = ViewBindings.findChildViewById(rootView, id);
      if (vehicleContainer == null) {
        break missingId;
      }

      id = R.id.vehicle_data;
      LinearLayout vehicleData = ViewBindings.findChildViewById(rootView, id);
      if (vehicleData == null) {
        break missingId;
      }

      id = R.id.vehicle_header;
      AppCompatTextView vehicleHeader = ViewBindings.findChildViewById(rootView, id);
      if (vehicleHeader == null) {
        break missingId;
      }

      id = R.id.vehicle_item_size1;
      AppCompatTextView vehicleItemSize1 = ViewBindings.findChildViewById(rootView, id);
      if (vehicleItemSize1 == null) {
        break missingId;
      }

      id = R.id.vehicle_item_size2;
      AppCompatTextView vehicleItemSize2 = ViewBindings.findChildViewById(rootView, id);
      if (vehicleItemSize2 == null) {
        break missingId;
      }

      id = R.id.vehicle_item_title1;
      AppCompatTextView vehicleItemTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (vehicleItemTitle1 == null) {
        break missingId;
      }

      id = R.id.vehicle_item_title2;
      AppCompatTextView vehicleItemTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (vehicleItemTitle2 == null) {
        break missingId;
      }

      // Last check: reaching the return below means all thirty-five lookups found their view.
      id = R.id.vehicle_view;
      AppCompatButton vehicleView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleView == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the root passed in is some other kind of view,
      // even when every child lookup succeeded.
      return new ActivityCapsuleCollectionBinding((ConstraintLayout) rootView, body, btnSave,
          codriverContainer, codriverData, codriverEdit, codriverHeader, codriverItemSize1,
          codriverItemSize2, codriverItemTitle1, codriverItemTitle2, codriverPlaceholder,
          driverContainer, driverData, driverEdit, driverHeader, driverItemSize1, driverItemSize2,
          driverItemTitle1, driverItemTitle2, driverPlaceholder, labelSuccess, logoImage,
          mainContainer, scrollview, sentContainer, title, toolbar, vehicleContainer, vehicleData,
          vehicleHeader, vehicleItemSize1, vehicleItemSize2, vehicleItemTitle1, vehicleItemTitle2,
          vehicleView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying that name, so code that wants to
    // handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
