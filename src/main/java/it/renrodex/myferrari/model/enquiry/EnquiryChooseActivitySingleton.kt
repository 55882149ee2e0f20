/*
 * Process-wide holder for the current enquiry data, null until assigned.
 */
package it.renrodex.myferrari.model.enquiry

import it.renrodex.myferrari.model.view_models.EnquiryData

object EnquiryChooseActivitySingleton {

    var enquiryData: EnquiryData? = null
}
