/*
 * Gives typed access to the view_connected_wheels layout: two alert cards, six car data views for
 * brake wear, overall tyres and each of the four tyres, four guidelines, the car image container,
 * an info icon and two text views. inflate builds the view tree and passes its root to bind, which
 * resolves all sixteen children by id and only then calls the constructor. Guidelines are handled
 * like any other child, so a layout without one of them fails binding in the same way as one
 * without a visible view. Fields are final and are not reassigned after construction.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.AlertCardView;
import it.renrodex.myferrari.view.CarDataView;

public final class ViewConnectedWheelsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AlertCardView alertBrake;

    @NonNull
    public final AlertCardView alertTyres;

    @NonNull
    public final CarDataView brakeWear;

    /**
     * Guideline references are kept alongside the content views; bind finds them by id like the
     * rest, and they must be present.
     */
    @NonNull
    public final Guideline carFront;

    @NonNull
    public final ConstraintLayout carImg;

    @NonNull
    public final Guideline carLeft;

    @NonNull
    public final Guideline carRear;

    @NonNull
    public final Guideline carRight;

    @NonNull
    public final AppCompatImageView infoIcon;

    @NonNull
    public final CarDataView tyreFrontLeft;

    @NonNull
    public final CarDataView tyreFrontRight;

    @NonNull
    public final CarDataView tyreRearLeft;

    @NonNull
    public final CarDataView tyreRearRight;

    @NonNull
    public final CarDataView tyres;

    @NonNull
    public final AppCompatTextView updateSubTitle;

    @NonNull
    public final AppCompatTextView updateTitle;

    /**
     * Takes the root plus the sixteen children in the same order bind passes them. Arguments of
     * the same type, such as the four tyre views, are matched only by position, so any reordering
     * of these parameters must also be made in bind.
     */
    public ViewConnectedWheelsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AlertCardView alertBrake, @NonNull AlertCardView alertTyres,
            @NonNull CarDataView brakeWear, @NonNull Guideline carFront,
            @NonNull ConstraintLayout carImg, @NonNull Guideline carLeft,
            @NonNull Guideline carRear, @NonNull Guideline carRight,
            @NonNull AppCompatImageView infoIcon, @NonNull CarDataView tyreFrontLeft,
            @NonNull CarDataView tyreFrontRight, @NonNull CarDataView tyreRearLeft,
            @NonNull CarDataView tyreRearRight, @NonNull CarDataView tyres,
            @NonNull AppCompatTextView updateSubTitle, @NonNull AppCompatTextView updateTitle) {
        this.root = rootView;
        this.alertBrake = alertBrake;
        this.alertTyres = alertTyres;
        this.brakeWear = brakeWear;
        this.carFront = carFront;
        this.carImg = carImg;
        this.carLeft = carLeft;
        this.carRear = carRear;
        this.carRight = carRight;
        this.infoIcon = infoIcon;
        this.tyreFrontLeft = tyreFrontLeft;
        this.tyreFrontRight = tyreFrontRight;
        this.tyreRearLeft = tyreRearLeft;
        this.tyreRearRight = tyreRearRight;
        this.tyres = tyres;
        this.updateSubTitle = updateSubTitle;
        this.updateTitle = updateTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewConnectedWheelsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root stays detached and has no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewConnectedWheelsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root; passing parent still
        // lets the inflater build the root's layout params for that parent.
        View root = inflater.inflate(R.layout.view_connected_wheels, parent, false);
        // Attaching is a separate addView call; with attachToParent true, a null parent would fail
        // here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewConnectedWheelsBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: any null lookup breaks out past the return, and because id is set before
        // every lookup, it then holds the first missing id in the order listed. For instance, if
        // both tyres and info_icon are absent, info_icon is reported, since it is checked earlier.
        missingId: {
            id = R.id.alert_brake;
            AlertCardView alertBrake = ViewBindings.findChildViewById(rootView, id);
            if (alertBrake == null) {
                break missingId;
            }

            id = R.id.alert_tyres;
            AlertCardView alertTyres = ViewBindings.findChildViewById(rootView, id);
            if (alertTyres == null) {
                break missingId;
            }

            id = R.id.brake_wear;
            CarDataView brakeWear = ViewBindings.findChildViewById(rootView, id);
            if (brakeWear == null) {
                break missingId;
            }

            // Guidelines are looked up and required in the same way as the visible views.
            id = R.id.car_front;
            Guideline carFront = ViewBindings.findChildViewById(rootView, id);
            if (carFront == null) {
                break missingId;
            }

            id = R.id.car_img;
            ConstraintLayout carImg = ViewBindings.findChildViewById(rootView, id);
            if (carImg == null) {
                break missingId;
            }

            id = R.id.car_left;
            Guideline carLeft = ViewBindings.findChildViewById(rootView, id);
            if (carLeft == null) {
                break missingId;
            }

            id = R.id.car_rear;
            Guideline carRear = ViewBindings.findChildViewById(rootView, id);
            if (carRear == null) {
                break missingId;
            }

            id = R.id.car_right;
            Guideline carRight = ViewBindings.findChildViewById(rootView, id);
            if (carRight == null) {
                break missingId;
            }

            id = R.id.info_icon;
            AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }

            id = R.id.tyre_front_left;
            CarDataView tyreFrontLeft = ViewBindings.findChildViewById(rootView, id);
            if (tyreFrontLeft == null) {
                break missingId;
            }

            id = R.id.tyre_front_right;
            CarDataView tyreFrontRight = ViewBindings.findChildViewById(rootView, id);
            if (tyreFrontRight == null) {
                break missingId;
            }

            id = R.id.tyre_rear_left;
            CarDataView tyreRearLeft = ViewBindings.findChildViewById(rootView, id);
            if (tyreRearLeft == null) {
                break missingId;
            }

            id = R.id.tyre_rear_right;
            CarDataView tyreRearRight = ViewBindings.findChildViewById(rootView, id);
            if (tyreRearRight == null) {
                break missingId;
            }

            id = R.id.tyres;
            CarDataView tyres = ViewBindings.findChildViewById(rootView, id);
            if (tyres == null) {
                break missingId;
            }

            id = R.id.update_subTitle;
            AppCompatTextView updateSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (updateSubTitle == null) {
                break missingId;
            }

            id = R.id.update_title;
            AppCompatTextView updateTitle = ViewBindings.findChildViewById(rootView, id);
            if (updateTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; a root of another type fails with
            // ClassCastException after all lookups have passed.
            return new ViewConnectedWheelsBinding((ConstraintLayout) rootView, alertBrake,
                    alertTyres, brakeWear, carFront, carImg, carLeft, carRear, carRight, infoIcon,
                    tyreFrontLeft, tyreFrontRight, tyreRearLeft, tyreRearRight, tyres, updateSubTitle,
                    updateTitle);
        }
        // Reached only by a break. getResourceName turns the numeric id into its resource name for
        // the message, and the failure is raised as NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
