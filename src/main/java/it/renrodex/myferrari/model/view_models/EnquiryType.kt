/*
 * Enumerates the kinds of enquiry and maps each to a numeric subject id, a display label, a
 * parameter string and an optional picker title. fromSubjectId turns an incoming id into a
 * constant, and the instance members derive strings from whichever constant is held. Every when
 * over this without an else branch is exhaustive, so adding a constant forces name_ and
 * getParameter to handle it too.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable
import it.renrodex.myferrari.R
import it.renrodex.myferrari.util.getStringValue
import kotlinx.parcelize.Parcelize

@Parcelize
enum class EnquiryType : Parcelable {
    Service, Warranty, Accessories, Certification, ReCertification, ReValidation, Configuration,
    Genuine, Car, FinancialServices, TestDrive, CertificationToDealer,Event,Racing,FerrariCalendar,Premium;

    companion object {
        /**
         * Only the ten listed ids resolve, and any other id, such as 5 or 0, yields null. As a
         * result, Genuine, Premium and the certification constants can never come from an id.
         */
        fun fromSubjectId(subjectId: Int): EnquiryType? {
            return when (subjectId) {
                1 -> Car
                2 -> FinancialServices
                3 -> Service
                4 -> Warranty
                6 -> Configuration
                11 -> Accessories
                12 -> TestDrive
                13 -> Event
                14 -> Racing
                15 -> FerrariCalendar
                else -> null
            }
        }
    }

    /**
     * Uses the enum's built-in name, not name_, so TestDrive with model "X" gives "TestDrive - X".
     */
    fun description(modelName: String): String {
        return "$name - $modelName"
    }

    /**
     * Gives the human-readable label. CertificationToDealer, Event, Racing and FerrariCalendar
     * yield an empty string, so callers get no label for them.
     */
    val name_: String
        get() {
            return when (this) {
                Service -> {
                    "Info on Service"
                }
                Warranty -> {
                    "Info on Warranty"
                }
                Accessories -> {
                    "Info on Accessories"
                }
                Certification -> {
                    "Classiche Certification"
                }
                ReCertification -> {
                    "Classiche Re-certification"
                }
                ReValidation -> {
                    "Classiche Re-validation"
                }
                Configuration -> {
                    "Info on Configuration"
                }
                Genuine -> {
                    "Info on Genuine"
                }
                Car -> {
                    "Info on Car"
                }
                FinancialServices -> {
                    "Info on Financial Services"
                }
                TestDrive -> {
                    "Info on Test Drive"
                }

                CertificationToDealer -> {
                    ""
                }

                Event -> ""
                Racing -> ""
                FerrariCalendar -> ""

                Premium -> "Info on Ferrari Premium"
            }
    }

    /**
     * Gives a lowercase hyphenated token for each type, and only CertificationToDealer maps to an
     * empty string.
     */
    fun getParameter(): String = when (this) {
        Service -> "maintenance"
        Warranty -> "warranty-new"
        Accessories -> "accessories"
        Certification -> "certification-new"
        ReCertification -> "re-certification"
        ReValidation -> "re-validation"
        Configuration -> "configuration"
        Genuine -> "genuine"
        Car -> "car"
        FinancialServices -> "financial"
        TestDrive -> "test-drive"
        CertificationToDealer -> ""

        Event -> "event"
        Racing -> "racing-activity"
        FerrariCalendar -> "ferrari-calendar"

        Premium -> "premium"
    }

    /**
     * Returns a localized string for the seven types that have a picker and null for every other
     * type, so callers must handle null.
     */
    fun getPickerTitle() = when(this){
        Service -> getStringValue(R.string.enquiries_service_picker)
        Warranty -> getStringValue(R.string.enquiries_warranty_picker)
        Accessories -> getStringValue(R.string.enquiries_accessories_picker)
        Configuration -> getStringValue(R.string.enquiries_configuration_picker)
        Car -> getStringValue(R.string.enquiries_carInfo_picker)
        FinancialServices -> getStringValue(R.string.enquiries_financialServices_picker)
        TestDrive -> getStringValue(R.string.enquiries_testDrive_picker)
        else -> null
    }
}
