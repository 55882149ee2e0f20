/*
 * Holds the state for composing a dealer enquiry and sends it. sendRequest dispatches on
 * requestType. The configuration and genuine-configuration types post a SendConfigurationRequest
 * keyed by the dealer's companyNumber, and any other type builds an enquiry through createEnquiry
 * and posts an EnquiryRequest. Errors, including a missing dealer or enquiry, reach the caller as
 * Result.failure through completion instead of being thrown. The selected-item fields and the list
 * models are not read by the sending code.
 */
package app.viewmodel

import it.renrodex.myferrari.model.requests.EnquiryRequest
import it.renrodex.myferrari.model.requests.SendConfigurationRequest
import it.renrodex.myferrari.model.viewModels.ConfigurationCellViewModel
import app.model.Car
import app.model.Configuration2
import app.model.Dealer

class EnquiryViewModel (
    var dealer: Dealer? = null,
    var dealerViewModel: DealerViewModel? = null,
    var requestType: EnquiryRequestType? = null,
    var requestSection: RequestStep? = null
){

    var garageViewModel:CarsListModel = CarsListModel()
    var configurationViewModel:ConfigurationViewModel = ConfigurationViewModel()
    var lineupViewModel:LineUpViewModel  = LineUpViewModel()
    var selectedGarageItem: CarCellViewModel? = null
    var selectedConfigurationItem: it.renrodex.myferrari.model.viewModels.ConfigurationCellViewModel? = null
    var selectedLineupItem: LineUpCellViewModel? = null
    /**
     * Evaluated once at construction, so assigning requestSection later does not change this
     * value.
     */
    var selectedChoice = requestSection?.items?.firstOrNull()

    private fun sendToDealer(configuration: Configuration2, completion:(Result<Unit>) -> Unit){

        // A null dealer or companyNumber ends in a missingDealerCode failure without any request
        // being made.
        this.dealer?.companyNumber?.let {
            SendConfigurationRequest(
                configurationID = configuration.id.toString(),
                dealerID = it
            ).load { response ->
                val error = response.exceptionOrNull()
                // return@load leaves the callback, so a failed response is not also reported as
                // success.
                if (error != null){
                    return@load completion(Result.failure(error))
                }
                completion(Result.success(Unit))
                }
        }?: completion(Result.failure(EnquiryErrors.missingDealerCode))

    }

    /**
     * Same flow as sendToDealer, but the configuration ID comes from the genuine configuration.
     */
    private fun  sendGenuineToDealer(genuineConfiguration: Car.GenuineConfiguration,completion:(Result<Unit>) -> Unit){
        this.dealer?.companyNumber?.let {
            SendConfigurationRequest(
                configurationID = genuineConfiguration.id.toString(),
                dealerID = it
            ).load { response ->
                val error = response.exceptionOrNull()
                if (error != null){
                    return@load completion(Result.failure(error))
                }
                completion(Result.success(Unit))
            }
        }?: completion(Result.failure(EnquiryErrors.missingDealerCode))
    }

    fun sendRequest(text: String?, completion:(Result<Unit>) -> Unit){

        when(val item = requestType){
            is EnquiryRequestType.ConfigurationToDealer ->{
                sendToDealer(item.configuration,completion)
            }
            is EnquiryRequestType.GenuineToDealer ->{
                sendGenuineToDealer(item.configuration,completion)
            }
            else -> {
                // A null text is sent as an empty string, and a null result from createEnquiry
                // returns noEnquiry early. A missing dealer also reports noEnquiry here, not
                // missingDealerCode.
                this.dealer?.let {dealer ->
                    val enquiry = this.requestType?.createEnquiry(dealer, text = text ?: "") ?: return completion(
                        Result.failure(
                            EnquiryErrors.noEnquiry
                        )
                    )
                    EnquiryRequest(enquiry).load { response ->
                        val error = response.exceptionOrNull()
                        if (error != null){
                            return@load completion(Result.failure(error))
                        }
                        completion(Result.success(Unit))
                    }
                }?: completion(Result.failure(EnquiryErrors.noEnquiry))
            }
        }
    }

}
