package com.calsavia.socienta.presentation.home.payment_screen

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.viewModels
import com.lannotix.fortpaymentsdk.callbacks.FortCallBackManager
import com.lannotix.fortpaymentsdk.callbacks.LannoTixCallback
import com.lannotix.fortpaymentsdk.domain.model.FortRequest
import com.calsavia.socienta.data.remote.requests.AmazonAuthenticationRequest
import com.calsavia.socienta.data.remote.requests.GetIssuersRequest
import com.calsavia.socienta.data.remote.responses.IssuersResponse
import com.calsavia.socienta.model.PayModel
import com.calsavia.socienta.model.PlanDetails
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PayFragment : BaseFragment(), InstallmentPlansAdapter.ItemListener {

    /**
     * Reading any lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callback: LannoTixCallback
    private lateinit var fortCallback: FortCallBackManager
    private lateinit var onPaymentCompleteListener: ActivityResultLauncher<Intent>

    /**
     * Hilt assigns this in onAttach, so it cannot be used before the fragment is attached.
     */
    @Inject
    lateinit var plansAdapter: InstallmentPlansAdapter
    /**
     * Null until assigned, so readers must handle null.
     */
    private var selectedIssuer: IssuersResponse? = null
    private var selectedPlanDetails: PlanDetails? = null
    private var unitBalance = 0.0

    private val getIssuersRequest: GetIssuersRequest = GetIssuersRequest()
    /**
     * Created lazily on first access and scoped to this fragment's lifecycle.
     */
    private val viewModel: PayViewModel by viewModels()
    private val model: PayModel = PayModel()
    private lateinit var request: AmazonAuthenticationRequest

    // Compose state, so the UI recomposes when the device id changes
    private var deviceId: String by mutableStateOf("")
    private lateinit var environment: String
    private lateinit var fortRequest: FortRequest

}
