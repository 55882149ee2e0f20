/*
 * Sends a signed-in user's profile and dealer details to the Qualtrics SDK as embedded data.
 * setupEmbeddedData first initializes the Qualtrics project with the customer id, then writes each
 * value as a string property under one of the companion's key names. When identifiers is null
 * nothing is initialized or written, and salesReferenceDealer is read only inside that branch.
 */
package it.renrodex.myferrari.service.qualtrics

import android.content.Context
import com.qualtrics.digital.Qualtrics
import it.renrodex.myferrari.model.authentication.Identifiers
import it.renrodex.myferrari.model.identifiers.SalesReferenceDealer
import java.util.Locale

class QualtricsService() {

    /**
     * These strings are the exact property keys written to the SDK, so changing a constant's text
     * changes the key under which that value is stored.
     */
    companion object {
        const val dealerId: String = "Dealer Id"
        const val customerId: String = "Customer ID"
        const val firstName: String = "FirstName"
        const val lastName: String = "LastName"
        const val email: String = "Email"
        const val dealerName: String = "Dealer Name"
        const val dealerRegion: String = "Region"
        const val dealerArea: String = "Area"
        const val title: String = "Title"
        const val gender: String = "Gender"
        const val language: String = "Language"
        const val dealerCountry: String = "Country"
        const val marketingConsent: String = "Marketing Consent"
        const val profilingConsent: String = "Profiling Consent"
        const val customerRank: String = "Customer Rank"
        const val customerType: String = " Customer/Prospect"
    }

    fun setupEmbeddedData(
        context: Context,
        identifiers: Identifiers?,
        salesReferenceDealer: SalesReferenceDealer
    ) {
        // A null identifiers skips both project initialization and every property write.
        identifiers?.let {
            // The project is initialized before any property is set, and custId is passed here as
            // well as stored under the Customer ID key below.
            Qualtrics.instance()
                .initializeProject(
                    "YOUR_BRAND_ID",
                    "YOUR_PROJECT_ID",
                    identifiers.custId,
                    context
                )

            Qualtrics.instance().properties.setString(customerId, identifiers.custId)

            Qualtrics.instance().properties.setString(dealerId, identifiers.salesReferenceDealerCode)
            Qualtrics.instance().properties.setString(dealerName, identifiers.salesReferenceDealer)

            // Language comes from the device's default locale rather than the user profile, for
            // example "it" on an Italian-locale device.
            Qualtrics.instance().properties.setString(language, Locale.getDefault().language)
            Qualtrics.instance().properties.setString(email, identifiers.emailFcom)
            Qualtrics.instance().properties.setString(firstName, identifiers.firstName)
            Qualtrics.instance().properties.setString(lastName, identifiers.lastName)
            Qualtrics.instance().properties.setString(gender, identifiers.gender)
            Qualtrics.instance().properties.setString(title, identifiers.salutoryIntroduction)

            // Area, region and country come from the salesReferenceDealer argument, while dealer
            // id and dealer name come from identifiers.
            Qualtrics.instance().properties.setString(dealerArea, salesReferenceDealer.dealerArea)
            Qualtrics.instance().properties
                .setString(dealerRegion, salesReferenceDealer.dealerRegion)
            Qualtrics.instance().properties
                .setString(dealerCountry, salesReferenceDealer.dealerCountry)
            Qualtrics.instance().properties
                .setString(marketingConsent, identifiers.marketing)
            Qualtrics.instance().properties
                .setString(profilingConsent, identifiers.profiling)
            Qualtrics.instance().properties
                .setString(customerRank, identifiers.rankRo)
            Qualtrics.instance().properties
                .setString(customerType, identifiers.prospectCustomer)
        }
    }
}
