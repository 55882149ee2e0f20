/*
 * Holds fixed references to the views of the car information panel. These are a values row, a VIN
 * row with a share icon, three rows for configuration, document and maintenance, a purchase text,
 * and a classic block with a request button. Nothing here finds the views. The code that creates
 * the panel looks each one up and passes it to the constructor.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import it.renrodex.myferrari.view.CarValuesView;

/**
 * Views of car_info_view, looked up by CarInfoView.
 */
public final class CarInfoViewBinding {
    /**
     * Public and named root. There is no getRoot method, so callers read this field directly.
     */
    public final ConstraintLayout root;
    public final AppCompatButton classicRequestButton;
    public final LinearLayout buttonsContainer;
    public final AppCompatTextView classicBody;
    public final LinearLayout classicContainer;
    public final AppCompatTextView classicTitle;
    /**
     * Each of the configuration, document and maintenance rows has a container, an icon, a chevron
     * icon and a text. Their fields are spread across the container, ic and txt groups below.
     */
    public final LinearLayout containerConfiguration;
    public final LinearLayout containerDocument;
    public final LinearLayout containerMaintenance;
    public final AppCompatImageView icConfiguration;
    public final AppCompatImageView icConfigurationChevron;
    public final AppCompatImageView icDocument;
    public final AppCompatImageView icDocumentChevron;
    public final AppCompatImageView icMaintenance;
    public final AppCompatImageView icMaintenanceChevron;
    public final AppCompatTextView purchaseText;
    public final AppCompatTextView txtConfiguration;
    public final AppCompatTextView txtDocument;
    public final AppCompatTextView txtMaintenance;
    public final CarValuesView valueContainer;
    /**
     * The VIN row: vinContainer holds the row, vinText the value and vinBtnShare the share icon.
     */
    public final AppCompatImageView vinBtnShare;
    public final LinearLayout vinContainer;
    public final AppCompatTextView vinText;

    /**
     * Stores each argument unchanged, with no null checks. Parameters follow the field order,
     * where classicRequestButton comes before buttonsContainer and the rest run alphabetically.
     * Most parameters share a handful of types, so a swap at the call site still compiles.
     */
    public CarInfoViewBinding(ConstraintLayout root, AppCompatButton classicRequestButton, LinearLayout buttonsContainer, AppCompatTextView classicBody, LinearLayout classicContainer, AppCompatTextView classicTitle, LinearLayout containerConfiguration, LinearLayout containerDocument, LinearLayout containerMaintenance, AppCompatImageView icConfiguration, AppCompatImageView icConfigurationChevron, AppCompatImageView icDocument, AppCompatImageView icDocumentChevron, AppCompatImageView icMaintenance, AppCompatImageView icMaintenanceChevron, AppCompatTextView purchaseText, AppCompatTextView txtConfiguration, AppCompatTextView txtDocument, AppCompatTextView txtMaintenance, CarValuesView valueContainer, AppCompatImageView vinBtnShare, LinearLayout vinContainer, AppCompatTextView vinText) {
        this.root = root;
        this.classicRequestButton = classicRequestButton;
        this.buttonsContainer = buttonsContainer;
        this.classicBody = classicBody;
        this.classicContainer = classicContainer;
        this.classicTitle = classicTitle;
        this.containerConfiguration = containerConfiguration;
        this.containerDocument = containerDocument;
        this.containerMaintenance = containerMaintenance;
        this.icConfiguration = icConfiguration;
        this.icConfigurationChevron = icConfigurationChevron;
        this.icDocument = icDocument;
        this.icDocumentChevron = icDocumentChevron;
        this.icMaintenance = icMaintenance;
        this.icMaintenanceChevron = icMaintenanceChevron;
        this.purchaseText = purchaseText;
        this.txtConfiguration = txtConfiguration;
        this.txtDocument = txtDocument;
        this.txtMaintenance = txtMaintenance;
        this.valueContainer = valueContainer;
        this.vinBtnShare = vinBtnShare;
        this.vinContainer = vinContainer;
        this.vinText = vinText;
    }
}
