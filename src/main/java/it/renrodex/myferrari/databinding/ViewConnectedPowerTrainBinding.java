/*
 * Holds typed references to the views of the view_connected_power_train layout, so callers can
 * reach them without repeated id lookups. Callers get an instance from inflate, which inflates the
 * layout and hands its root to bind, or from bind directly on a view that is already inflated.
 * bind looks up nine required children by id and, if all exist, passes them with the root into the
 * constructor. The first id that finds nothing stops the lookups with an exception. Every field is
 * final and set once in the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.AlertCardView;
import it.renrodex.myferrari.view.CarDataView;

public final class ViewConnectedPowerTrainBinding implements ViewBinding {
    /**
     * Top view of the layout: the same object passed to bind and cast to ConstraintLayout, and the
     * one getRoot returns.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AlertCardView alertPowerTrain;

    @NonNull
    public final ConstraintLayout carImg;

    @NonNull
    public final CarDataView dateOfNextInspection;

    @NonNull
    public final CarDataView distanceToService;

    @NonNull
    public final AppCompatImageView infoIcon;

    @NonNull
    public final CarDataView oilLevel;

    @NonNull
    public final CarDataView powerTrain;

    @NonNull
    public final AppCompatTextView updateSubTitle;

    @NonNull
    public final AppCompatTextView updateTitle;

    /**
     * Stores the given views as they are and does no lookups or checks of its own, so a caller
     * other than bind must supply views that already match the layout.
     */
    public ViewConnectedPowerTrainBinding(@NonNull ConstraintLayout rootView,
            @NonNull AlertCardView alertPowerTrain, @NonNull ConstraintLayout carImg,
            @NonNull CarDataView dateOfNextInspection, @NonNull CarDataView distanceToService,
            @NonNull AppCompatImageView infoIcon, @NonNull CarDataView oilLevel,
            @NonNull CarDataView powerTrain, @NonNull AppCompatTextView updateSubTitle,
            @NonNull AppCompatTextView updateTitle) {
        this.root = rootView;
        this.alertPowerTrain = alertPowerTrain;
        this.carImg = carImg;
        this.dateOfNextInspection = dateOfNextInspection;
        this.distanceToService = distanceToService;
        this.infoIcon = infoIcon;
        this.oilLevel = oilLevel;
        this.powerTrain = powerTrain;
        this.updateSubTitle = updateSubTitle;
        this.updateTitle = updateTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewConnectedPowerTrainBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching, so the root gets no parent-derived layout
        // params until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewConnectedPowerTrainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but attaching is left off. The inflater can then use the parent to
        // build the root's layout params, and inflate returns the layout root rather than the
        // parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.view_connected_power_train, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewConnectedPowerTrainBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it names the view that was missing.
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the return and falling
        // through to the throw below. Lookups run in the order shown, so only the first missing id
        // is reported; for example, if car_img is absent, id still equals R.id.car_img when the
        // block exits.
        missingId: {
            id = R.id.alert_power_train;
            AlertCardView alertPowerTrain = ViewBindings.findChildViewById(rootView, id);
            if (alertPowerTrain == null) {
                break missingId;
            }

            id = R.id.car_img;
            ConstraintLayout carImg = ViewBindings.findChildViewById(rootView, id);
            if (carImg == null) {
                break missingId;
            }

            id = R.id.date_of_next_inspection;
            CarDataView dateOfNextInspection = ViewBindings.findChildViewById(rootView, id);
            if (dateOfNextInspection == null) {
                break missingId;
            }

            id = R.id.distance_to_service;
            CarDataView distanceToService = ViewBindings.findChildViewById(rootView, id);
            if (distanceToService == null) {
                break missingId;
            }

            id = R.id.info_icon;
            AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }

            id = R.id.oil_level;
            CarDataView oilLevel = ViewBindings.findChildViewById(rootView, id);
            if (oilLevel == null) {
                break missingId;
            }

            id = R.id.power_train;
            CarDataView powerTrain = ViewBindings.findChildViewById(rootView, id);
            if (powerTrain == null) {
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

            // The root is cast to ConstraintLayout, so a root of another type raises
            // ClassCastException here even when every child was found.
            return new ViewConnectedPowerTrainBinding((ConstraintLayout) rootView, alertPowerTrain,
                    carImg, dateOfNextInspection, distanceToService, infoIcon, oilLevel, powerTrain,
                    updateSubTitle, updateTitle);
        }
        // Reached only through a break; the resource name of the missing id becomes part of the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
