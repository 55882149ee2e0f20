package app.viewmodel;

import ferrari.ccp.mobile.R;

import app.error.AppException;
import app.resources.StringResources;

/**
 * Lists where a new car was bought and maps each choice to a localized title through a string
 * resource. No declared constant reaches the default branch that throws AppException.
 */
public enum PurchasePlace {
    OfficialDealer,
    PrivatePlace,
    OtherDealer;

    public final String getTitle() {
        int stringRes;
        switch (this) {
            case OfficialDealer:
                stringRes = R.string.myFerrari_newCar_placeOfficialDealer;
                break;
            case PrivatePlace:
                stringRes = R.string.myFerrari_newCar_placePrivate;
                break;
            case OtherDealer:
                stringRes = R.string.myFerrari_newCar_placeOtherDealer;
                break;
            default:
                throw new AppException(2);
        }
        return StringResources.getString(stringRes);
    }
}
