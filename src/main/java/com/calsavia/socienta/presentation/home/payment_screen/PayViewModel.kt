/*
 * Holds the payment screen's form state, checks it, and runs the payment network calls through the
 * repository. User input lives in model. Clicks are turned into PayActions events, and failed
 * checks into PayValidation events. Each network call starts a coroutine on the injected
 * coroutineContext, posts Loading, then posts the repository's outcome to its own LiveData, each
 * wrapped in Event. Because results are assigned with setValue, that context must dispatch on the
 * main thread. pay overwrites payRequest from model, and getTokenizationRequest reads the gateway
 * settings held in model.
 */
package com.calsavia.socienta.presentation.home.payment_screen

import android.util.Log
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.requests.AmazonAuthenticationRequest
import com.calsavia.socienta.data.remote.requests.CreatePaymentRequest
import com.calsavia.socienta.data.remote.requests.PaymentAuthenticationRequest
import com.calsavia.socienta.data.remote.requests.SavePaymentResponseRequest
import com.calsavia.socienta.data.remote.responses.AmazonAuthenticationResponse
import com.calsavia.socienta.data.remote.responses.CreatePaymentResponse
import com.calsavia.socienta.data.remote.responses.IssuersResponse
import com.calsavia.socienta.data.remote.responses.LeasePaymentScheduleResponse
import com.calsavia.socienta.data.remote.responses.UnitResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.PayModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

@Instrumented
class PayViewModel @Inject constructor(
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
) : ViewModel(), CoroutineScope {

    /**
     * Carries navigation and click intents such as PAY_CLICKED to the screen, each wrapped in
     * Event.
     */
    val actions: MutableLiveData<Event<PayActions>> = MutableLiveData()
    val validationResponse: MutableLiveData<Event<PayValidation>> = MutableLiveData()
    @Inject
    lateinit var gson: Gson
    /**
     * Mutable form state: isValid reads agreeAll, amount, isInstallment, issuerCode and planCode
     * from it, and pay and getTokenizationRequest build their requests from it.
     */
    var model = PayModel()
    /**
     * Replaced on every pay call, so it always holds the most recently sent request.
     */
    var payRequest = CreatePaymentRequest()
    val payResponse: MutableLiveData<Event<Resource<CreatePaymentResponse>>> = MutableLiveData()
    val tokenizationResponse: MutableLiveData<Event<Resource<AmazonAuthenticationResponse>>> = MutableLiveData()

    val sdkTokenResponse: MutableLiveData<Event<Resource<AmazonAuthenticationResponse>>> = MutableLiveData()
    val savePaymentResponse: MutableLiveData<Event<Resource<Any>>> = MutableLiveData()
    private val responseUnitById : MutableLiveData<Event<Resource<UnitResponse>>> = MutableLiveData()
    private val responseIssuers : MutableLiveData<Event<Resource<ArrayList<IssuersResponse>>>> = MutableLiveData()
    val responsePaymentSchedule : MutableLiveData<Event<Resource<ArrayList<LeasePaymentScheduleResponse>>>> = MutableLiveData()

    fun onTermsClicked() { actions.value = Event(PayActions.TERMS_AND_CONDITIONS) }
    fun onPrivacyPolicyClicked() { actions.value = Event(PayActions.PRIVACY_POLICY) }
    fun onRefundPolicyClicked() { actions.value = Event(PayActions.REFUND_POLICY) }
    fun onContactUsClicked() { actions.value = Event(PayActions.CONTACT_US) }
    fun onAboutUsClicked() { actions.value = Event(PayActions.ABOUT_US) }

    /**
     * Errors are cleared first, so after a failed click the screen shows only the one new error
     * that isValid posts.
     */
    fun onPayClicked() {
        validationResponse.value = Event(PayValidation.REMOVE_ERRORS)
        if (isValid()) {
            actions.value = Event(PayActions.PAY_CLICKED)
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure: agreement, then amount, then
     * issuer and plan for installments. For example, agreeAll true with amount "0.00" parses to
     * 0.0 and yields EMPTY_AMOUNT.
     */
    fun isValid(): Boolean {
        if (!model.agreeAll) {
            validationResponse.value = Event(PayValidation.NOT_AGREED)
            return false
        }
        try {
            if (model.amount.isNullOrEmpty() || model.amount?.toDouble() == 0.0) {
                validationResponse.value = Event(PayValidation.EMPTY_AMOUNT)
                return false
            }
        } catch (e: Exception) {
            // An amount that cannot be parsed counts as empty
            validationResponse.value = Event(PayValidation.EMPTY_AMOUNT)
            return false
        }

        // A null isInstallment counts as false, so issuer and plan are required only when it is
        // explicitly true. The issuer is checked before the plan.
        if (model.isInstallment == true) {
            if (model.issuerCode.isNullOrEmpty()) {
                validationResponse.value = Event(PayValidation.ISSUER_REQUIRED)
                return false
            } else if (model.planCode.isNullOrEmpty()) {
                validationResponse.value = Event(PayValidation.PLAN_REQUIRED)
                return false
            } else return true
        }

        return true
    }

    /**
     * Builds payRequest from model and the given authentication request before posting Loading.
     * The DataError branch expects an ErrorManager payload and the Exception branch a String; any
     * other payload throws ClassCastException inside the coroutine.
     */
    fun pay(request: AmazonAuthenticationRequest) {
        launch {
            payRequest = model.getRequest(request)
            payResponse.value = Event(Resource.Loading())

            when (val response = dataRepository.createPaymentForMobile(payRequest)) {
                is Resource.Success -> {
                    payResponse.value = Event(Resource.Success(response.response))
                }

                is Resource.DataError -> {
                    payResponse.value = Event(Resource.DataError(response.response as ErrorManager))
                }

                is Resource.Exception -> {
                    payResponse.value = Event(Resource.Exception(response.response as String))
                }
                is Resource.Loading -> {}
            }
        }
    }

    /**
     * Fetches an SDK token, using the same Loading-then-result pattern and payload casts as pay.
     */
    fun sdkTokenPayment(request: PaymentAuthenticationRequest) {
        launch {
            sdkTokenResponse.value = Event(Resource.Loading())
            when (val response = dataRepository.getSDKTokenForMobile(request)) {
                is Resource.Success -> {
                    sdkTokenResponse.value = Event(Resource.Success(response.response))
                }

                is Resource.DataError -> {
                    sdkTokenResponse.value = Event(Resource.DataError(response.response as ErrorManager))
                }

                is Resource.Exception -> {
                    sdkTokenResponse.value = Event(Resource.Exception(response.response as String))
                }
                is Resource.Loading -> {}
            }
        }
    }

    /**
     * Sends the payment outcome to the backend, using the same Loading-then-result pattern as pay.
     */
    fun savePaymentResponseFromMobile(request: SavePaymentResponseRequest) {
        launch {
            savePaymentResponse.value = Event(Resource.Loading())
            when (val response = dataRepository.savePaymentResponseFromMobile(request)) {
                is Resource.Success -> {
                    savePaymentResponse.value = Event(Resource.Success(response.response))
                }

                is Resource.DataError -> {
                    savePaymentResponse.value = Event(Resource.DataError(response.response as ErrorManager))
                }

                is Resource.Exception -> {
                    savePaymentResponse.value = Event(Resource.Exception(response.response as String))
                }
                is Resource.Loading -> {}
            }
        }
    }

    /**
     * Needs the field-injected gson to be set first; calling this before injection throws
     * UninitializedPropertyAccessException.
     */
    fun getJsonFromMap(fortResponseMap: Map<String, Any>): String {
        Log.d("TAG", "getJsonFromMap")
        return gson.toJson(fortResponseMap)
    }

    /**
     * Builds an SDK_TOKEN request with the language fixed to "en". access_code and
     * merchant_identifier become null when model.paymentProcessing or its definition is null, and
     * signature becomes null when signatureServer is null.
     */
    fun getTokenizationRequest(deviceId: String?, signatureServer: CreatePaymentResponse?): AmazonAuthenticationRequest {
       return AmazonAuthenticationRequest().apply {
            access_code = model.paymentProcessing?.definition?.accessCode
            language = "en"
            service_command = "SDK_TOKEN"
            merchant_identifier = model.paymentProcessing?.definition?.merchantIdentifier
            device_id = deviceId
            signature = signatureServer?.signature
        }
    }
    /**
     * Unlike the other calls, this one forwards the repository Resource unchanged, so any result
     * type, Loading included, reaches observers as returned.
     */
    fun getPaymentScheduleList(unitId : String) {
        launch {
            responsePaymentSchedule.value = Event(Resource.Loading())
            val response = dataRepository.getPaymentScheduleList(unitId)
            responsePaymentSchedule.value = Event(response)
        }
    }

}
