/*
 * Plain holder for the views of one maintenance-contract list row: it does no lookup and no null
 * checks, so the caller finds each view and passes it in, and getRoot returns the row's
 * ConstraintLayout.
 */
package contract;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import it.renrodex.myferrari.view.CarMaintenanceStatusView;

/**
 * Views of item_maintenance_contract_adapter, looked up by the older MaintenanceContractAdapter.
 */
public final class MaintenanceContractBinding {
    public final ConstraintLayout rootView;
    public final AppCompatTextView dateText;
    public final AppCompatTextView descriptionText;
    public final AppCompatImageView icRequestInfo;
    public final ConstraintLayout requestInfoContainer;
    /**
     * Custom view from the app's own view package, not a platform widget.
     */
    public final CarMaintenanceStatusView statusView;
    public final AppCompatTextView titleDate;
    public final AppCompatTextView titleDescription;
    public final AppCompatTextView titleType;
    public final AppCompatTextView txtRequestInfo;
    public final AppCompatTextView typeText;

    /**
     * Arguments are positional, and their order differs from the field order: status fills
     * statusView, and txtDate, txtDescription and txtType fill dateText, descriptionText and
     * typeText. Most are AppCompatTextView, so swapping two of them still compiles.
     */
    public MaintenanceContractBinding(ConstraintLayout rootView, AppCompatImageView icRequestInfo, ConstraintLayout requestInfoContainer, CarMaintenanceStatusView status, AppCompatTextView titleDate, AppCompatTextView titleDescription, AppCompatTextView titleType, AppCompatTextView txtDate, AppCompatTextView txtDescription, AppCompatTextView txtRequestInfo, AppCompatTextView txtType) {
        this.rootView = rootView;
        this.icRequestInfo = icRequestInfo;
        this.requestInfoContainer = requestInfoContainer;
        this.statusView = status;
        this.titleDate = titleDate;
        this.titleDescription = titleDescription;
        this.titleType = titleType;
        this.dateText = txtDate;
        this.descriptionText = txtDescription;
        this.txtRequestInfo = txtRequestInfo;
        this.typeText = txtType;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
