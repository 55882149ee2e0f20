/*
 * Lists the reasons ownership of a car ends. Each reason has both a localized title and a fixed
 * English value.
 */
package app.viewmodel;

import ferrari.ccp.mobile.R;

import app.error.AppException;
import app.resources.StringResources;

public enum TerminationReason {
    Sold,
    Demolished,
    Stolen;

    /**
     * Only Sold depends on the flag, which picks between the dealer string and the third-party
     * string; the other reasons ignore it. Unlike getTitle, these strings are never translated.
     */
    public final String apiValue(boolean soldToDealer) {
        switch (this) {
            case Sold:
                return soldToDealer ? "Sold to dealer" : "Sold to third party";
            case Demolished:
                return "Demolished";
            case Stolen:
                return "Stolen";
            default:
                throw new AppException(2);
        }
    }

    public final String getTitle() {
        int stringRes;
        switch (this) {
            case Sold:
                stringRes = R.string.myFerrari_car_terminateOwnership_reasonSold;
                break;
            case Demolished:
                stringRes = R.string.myFerrari_car_terminateOwnership_reasonDemolished;
                break;
            case Stolen:
                stringRes = R.string.myFerrari_car_terminateOwnership_reasonStolen;
                break;
            default:
                throw new AppException(2);
        }
        return StringResources.getString(stringRes);
    }
}
