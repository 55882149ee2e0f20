/*
 * Holds direct references to the views of one capsule-collection screen, so callers reach them as
 * fields instead of repeated lookups. Nothing here finds or inflates views. Whoever builds the
 * screen must look each view up and pass it to the constructor. After that every reference is
 * fixed, because all fields are final. The fields form a driver, a co-driver and a vehicle
 * section, plus shared parts such as the toolbar, scroll view, save button and success label.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import it.renrodex.myferrari.view.ActivityToolbar;

/**
 * Views of activity_capsule_collection, looked up by the older CapsuleCollectionActivity.
 */
public final class CapsuleCollectionBinding {
    /**
     * Outermost view of the screen, and the value getRoot returns.
     */
    public final ConstraintLayout rootView;
    public final AppCompatTextView body;
    public final AppCompatButton btnSave;
    /**
     * The co-driver fields match the driver fields one for one: a container, a data list, an edit
     * button, a header, two title and size text pairs, and a placeholder. Code touching one
     * section therefore has a twin field in the other.
     */
    public final ConstraintLayout codriverContainer;
    public final LinearLayout codriverData;
    public final AppCompatButton codriverEdit;
    public final AppCompatTextView codriverHeader;
    public final AppCompatTextView codriverItemSize1;
    public final AppCompatTextView codriverItemSize2;
    public final AppCompatTextView codriverItemTitle1;
    public final AppCompatTextView codriverItemTitle2;
    public final LinearLayout codriverPlaceholder;
    public final ConstraintLayout driverContainer;
    public final LinearLayout driverData;
    public final AppCompatButton driverEdit;
    public final AppCompatTextView driverHeader;
    public final AppCompatTextView driverItemSize1;
    public final AppCompatTextView driverItemSize2;
    public final AppCompatTextView driverItemTitle1;
    public final AppCompatTextView driverItemTitle2;
    public final LinearLayout driverPlaceholder;
    public final AppCompatTextView labelSuccess;
    public final AppCompatImageView logoImage;
    public final LinearLayout mainContainer;
    public final ScrollView scrollview;
    public final LinearLayout sentContainer;
    public final AppCompatTextView titleView;
    public final ActivityToolbar toolbar;
    /**
     * The vehicle section has the same container, data list, header and two title/size pairs.
     * Where the person sections have an edit button it has vehicleView, and it has no placeholder.
     */
    public final ConstraintLayout vehicleContainer;
    public final LinearLayout vehicleData;
    public final AppCompatTextView vehicleHeader;
    public final AppCompatTextView vehicleItemSize1;
    public final AppCompatTextView vehicleItemSize2;
    public final AppCompatTextView vehicleItemTitle1;
    public final AppCompatTextView vehicleItemTitle2;
    public final AppCompatButton vehicleView;

    /**
     * Stores each argument in the field of the same name without a null check, so a null passed
     * here shows up only when that field is used. Parameters run rootView first, then
     * alphabetically. Eighteen of them are AppCompatTextView, so swapping two at the call site
     * still compiles and silently wires the wrong view.
     */
    public CapsuleCollectionBinding(ConstraintLayout rootView, AppCompatTextView body, AppCompatButton btnSave, ConstraintLayout codriverContainer, LinearLayout codriverData, AppCompatButton codriverEdit, AppCompatTextView codriverHeader, AppCompatTextView codriverItemSize1, AppCompatTextView codriverItemSize2, AppCompatTextView codriverItemTitle1, AppCompatTextView codriverItemTitle2, LinearLayout codriverPlaceholder, ConstraintLayout driverContainer, LinearLayout driverData, AppCompatButton driverEdit, AppCompatTextView driverHeader, AppCompatTextView driverItemSize1, AppCompatTextView driverItemSize2, AppCompatTextView driverItemTitle1, AppCompatTextView driverItemTitle2, LinearLayout driverPlaceholder, AppCompatTextView labelSuccess, AppCompatImageView logoImage, LinearLayout mainContainer, ScrollView scrollview, LinearLayout sentContainer, AppCompatTextView titleView, ActivityToolbar toolbar, ConstraintLayout vehicleContainer, LinearLayout vehicleData, AppCompatTextView vehicleHeader, AppCompatTextView vehicleItemSize1, AppCompatTextView vehicleItemSize2, AppCompatTextView vehicleItemTitle1, AppCompatTextView vehicleItemTitle2, AppCompatButton vehicleView) {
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
        this.titleView = titleView;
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
     * Acts like ViewBinding.getRoot, but the class does not implement that interface, so an
     * instance cannot be passed where a ViewBinding is expected.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
