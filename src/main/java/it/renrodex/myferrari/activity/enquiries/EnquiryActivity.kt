/*
 * Shows a summary of the chosen request type and dealer, then sends the enquiry. onCreate copies
 * the enquiry data from EnquiryChooseActivitySingleton into the view model and fills the screen
 * from it. The send button goes through sendToDealer, which picks a path. Configuration requests
 * call configurationSendToDealer, and the other types go through setEnquiry, which loads classiche
 * data first when needed. Each path observes a view-model LiveData, and Success finishes the
 * activity with RESULT_OK.
 */
package it.renrodex.myferrari.activity.enquiries

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ActivityEnquiryBinding
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.setImage
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.dealer.Dealer
import it.renrodex.myferrari.model.enquiry.EnquiryChooseActivitySingleton
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.garage.Classiche
import it.renrodex.myferrari.model.view_models.EnquiryRequestType
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.getStringValue
import it.renrodex.myferrari.util.getUnderlined

@AndroidEntryPoint
class EnquiryActivity : Hilt_EnquiryActivity() {

    override val _viewModel: EnquiryViewModel by viewModels()

    private lateinit var _viewBinding: ActivityEnquiryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityEnquiryBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)
        // Every later step reads this value, and it is replaced from the singleton on each
        // onCreate. If the singleton holds null, no request content is shown and a send tap does
        // nothing.
        _viewModel.enquiryData = EnquiryChooseActivitySingleton.enquiryData

        _viewBinding.toolbar.setOnMenuLeftClick { finish() }
        _viewBinding.toolbar.setTitle(getStringValue(R.string.enquiries_title))
        _viewBinding.toolbar.setMenuLeftDescription(getStringValue(R.string.generic_close))
        _viewModel.enquiryData?.requestType?.let {
            _viewBinding.carImage.setImage(this, it.getCoverURL())
            _viewBinding.tvTitle.setText(it.title)
            _viewBinding.body.setText(it.getBody())
        }
        _viewBinding.change.text = getUnderlined(R.string.enquiries_changeDealer_button)
        _viewBinding.dealerName.text = _viewModel.enquiryData?.dealer?.organizationName
        _viewBinding.dealerAddress.text = _viewModel.enquiryData?.dealer?.formattedAddress

        // The comparison with true hides the note field when the request type or its flag is
        // missing. The field's text is still passed as the note on send.
        if (_viewModel.enquiryData?.requestType?.hasNotes == true)
            _viewBinding.note.visible()
        else
            _viewBinding.note.gone()

        // Changing dealer closes this screen without setting RESULT_OK.
        _viewBinding.change.setOnSafeClickListener { finish() }
        _viewBinding.send.setOnSafeClickListener { sendToDealer(_viewBinding.note.text.toString()) }
    }

    /**
     * The two configuration types ignore the note and need the dealer's companyNumber, so without
     * it a tap does nothing. Other types need a dealer.
     */
    private fun sendToDealer(note: String) {
        when (_viewModel.enquiryData?.requestType) {
            is EnquiryRequestType.ConfigurationToDealer -> {
                _viewModel.enquiryData?.dealer?.companyNumber?.let {
                    // enquiryData is a delegated var, so the type check does not smart-cast it;
                    // hence the explicit cast.
                    sendConfigurationToDealer(
                        (_viewModel.enquiryData?.requestType as EnquiryRequestType.ConfigurationToDealer).configuration.id.toString(),
                        it
                    )
                }
            }
            is EnquiryRequestType.GenuineToDealer -> {
                _viewModel.enquiryData?.dealer?.companyNumber?.let {
                    sendConfigurationToDealer(
                        (_viewModel.enquiryData?.requestType as EnquiryRequestType.GenuineToDealer).configuration.id.toString(),
                        it
                    )
                }
            }
            else -> {
                // A CarClassiche enquiry needs the classiche data loaded for its chassis; any
                // other request type builds its enquiry at once.
                _viewModel.enquiryData?.dealer?.let { dealer ->
                    val car = (_viewModel.enquiryData?.requestType as? EnquiryRequestType.CarClassiche)?.car
                        ?: return setEnquiry(dealer, note, null)
                    _viewModel.loadClassiche(car.chassis)
                    // The enquiry is created once the classiche data for the chassis is available
                    _viewModel.classiche.removeObservers(this@EnquiryActivity)
                    _viewModel.classiche.observe(
                        this@EnquiryActivity,
                        Observer {
                            // Only Success goes on. Loading and Error leave the observer attached,
                            // and nothing is sent.
                            it?.let {
                                when (it) {
                                    is Resource.Success -> {
                                        // It is detached before setEnquiry so that a later
                                        // classiche value cannot send the enquiry a second time.
                                        _viewModel.classiche.removeObservers(this@EnquiryActivity)
                                        setEnquiry(dealer, note, it.data)
                                    }
                                    else -> {}
                                }
                            }
                        })
                }
            }

        }
    }

    /**
     * Sends the configuration with this id to the dealer whose companyNumber is code.
     */
    private fun sendConfigurationToDealer(id: String, code: String) {
        startLoading()
        _viewModel.configurationSendToDealer(id, code)
        // The LiveData starts as Loading, which the `else` branch ignores. Only the request's own
        // result stops loading, and Success closes the screen with RESULT_OK for the choosers.
        _viewModel.sendToDealerData.observe(
            this@EnquiryActivity,
            Observer {
                it?.let {
                    when (it) {

                        is Resource.Error -> {
                            stopLoading()
                        }
                        is Resource.Success -> {
                            stopLoading()
                            setResult(RESULT_OK)
                            finish()
                        }
                        else -> {}
                    }
                }

            })
        // This is logged right after the request is launched, so the event is recorded whatever
        // the result. The id becomes the configurationId property.
        logEnquirySent(id)
    }

    /**
     * If createEnquiry returns null, nothing is loaded, sent or logged. Otherwise it follows the
     * same loading, result and finish flow as sendConfigurationToDealer.
     */
    private fun setEnquiry(dealer: Dealer, note: String, classiche: Classiche?) {
        _viewModel.enquiryData?.requestType?.createEnquiry(dealer, note, classiche)?.let {
            startLoading()
            _viewModel.updateEnquiry(it)
            _viewModel.enquiryLiveData.observe(
                this@EnquiryActivity,
                Observer {
                    it?.let {
                        when (it) {

                            is Resource.Error -> {
                                stopLoading()
                            }
                            is Resource.Success -> {
                                stopLoading()
                                setResult(RESULT_OK)
                                finish()
                            }
                            else -> {}
                        }
                    }

                })
            logEnquirySent(null)
        }
    }

    /**
     * Logs one EnquireSend tap. dealerCode is always present, and a null companyNumber becomes the
     * text "null" through the nullable toString.
     */
    private fun logEnquirySent(nba: String?) {
        val properties: HashMap<String, String> = hashMapOf("dealerCode" to this._viewModel.enquiryData?.dealer?.companyNumber.toString())
        val car: Car? = when (val rt = _viewModel.enquiryData?.requestType) {
            is EnquiryRequestType.CarService -> rt.car
            is EnquiryRequestType.CarWarranty -> rt.car
            is EnquiryRequestType.CarClassiche -> rt.car
            is EnquiryRequestType.Accessories -> rt.car
            else -> null
        }
        // Only the first nba entry is reported, and a null rawAction is sent as an empty string.
        car?.nba?.firstOrNull()?.let {
            properties.putAll(
                hashMapOf(
                    "nbaId" to it.id.toString(),
                    "nbaSegment" to it.rawAction.orEmpty(),
                    "nbaType" to it.nbaType.name
                )
            )
        }
        // Configuration requests use the configuration's name, and other requests use the selected
        // choice's parameter. A null result leaves enquiryType out. Example: sending configuration
        // 42 gives dealerCode, enquiryType set to its name, and configurationId "42".
        val event = when (val rt = _viewModel.enquiryData?.requestType) {
            is EnquiryRequestType.GenuineToDealer -> rt.configuration.configurationName
            is EnquiryRequestType.ConfigurationToDealer -> rt.configuration.name
            else -> {
                _viewModel.enquiryData?.selectedChoice?.getParameter()
            }
        }
        event?.let {
            properties.putAll(hashMapOf("enquiryType" to it))
        }
        nba?.let {
            properties.putAll(hashMapOf("configurationId" to it))
        }
        AnalyticsLogger.log(AnalyticsEvent.EnquireSend, AnalyticsEventType.Tap, properties)
    }

}
