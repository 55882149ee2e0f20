package it.renrodex.myferrari.activity.car.interest_to_sell

import androidx.lifecycle.MutableLiveData
import it.renrodex.myferrari.R
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.getStringValue

// The work InterestToSellViewModel starts in its scope: loading the form, sending it, removing an interest.

/**
 * The form's choices (the currencies and the odometer units the backend offers) and the dealer the
 * request goes to unless the user picks another: the car's after-sales reference dealer.
 */
suspend fun initDataCoroutine(viewModel: InterestToSellViewModel) {
    val currencies = viewModel.coreRepository.interestToSellPriceCurrencies().getOrNull()?.items.orEmpty()
    val distanceUnits = viewModel.coreRepository.interestToSellOdometerUnitMeasures().getOrNull()?.items.orEmpty()
    val dealer = viewModel.loadAfterSalesReferenceDealer(viewModel.chassis)
    viewModel.updateDropdownItems(currencies, distanceUnits)
    if (viewModel.interestToSellUiState.value.dealer == null) viewModel.updateSelectedDealer(dealer)
}

/**
 * Sends the interest for the car with what the form holds: the price in the currency shown (EUR
 * when none is chosen) and the odometer in the unit shown (KM), each as the backend's code, the
 * dealer and the note. Without the car or a dealer nothing is sent and the request fails.
 */
suspend fun registerInterestCoroutine(viewModel: InterestToSellViewModel) {
    val result = viewModel.registerInterestToSellData as MutableLiveData<Resource<Unit>>
    result.postValue(Resource.Loading())
    val state = viewModel.interestToSellUiState.value
    val car = viewModel.car()
    val dealer = state.dealer
    if (car == null || dealer == null) {
        result.postValue(Resource.Error(getStringValue(R.string.generic_apiError)))
        return
    }
    val currency = state.currencies.firstOrNull { it.value == state.selectedCurrency }
        ?: state.currencies.firstOrNull { it.value == "EUR" }
    val unit = state.distanceUnits.firstOrNull { it.distanceUnit == state.selectedDistanceUnit }
        ?: state.distanceUnits.firstOrNull { it.distanceUnit == "KM" }
    viewModel.coreRepository.interestToSellRegister(
        car = car,
        dealer = dealer,
        price = state.desirePrice?.toString() ?: "",
        currencyCode = currency?.code ?: "EUR",
        odometer = state.odometer?.toString() ?: "",
        odometerUOM = unit?.code ?: "KM",
        note = state.note
    ).fold(
        { result.postValue(Resource.Success(Unit)) },
        { result.postValue(Resource.Error(it.message ?: getStringValue(R.string.generic_apiError))) }
    )
}

/** Removes the interest of the opportunity optyNumber. */
suspend fun removeInterestCoroutine(viewModel: InterestToSellViewModel, optyNumber: String) {
    val result = viewModel.removeInterestToSellData as MutableLiveData<Resource<Unit>>
    result.postValue(Resource.Loading())
    viewModel.coreRepository.removeInterestToSell(optyNumber).fold(
        { result.postValue(Resource.Success(Unit)) },
        { result.postValue(Resource.Error(it.message ?: getStringValue(R.string.generic_apiError))) }
    )
}
