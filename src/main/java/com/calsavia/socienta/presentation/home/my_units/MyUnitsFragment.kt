/*
 * Shows the user's units in two tabs, owned (contract type "landlord") and rented (every other
 * type), with text search, payment navigation per unit and PDF statement downloads. When the view
 * is created, both lists are cleared and the view model is asked to fetch units for each available
 * contact, or for the current contact alone. Each successful response adds matching units to
 * ownedList or rentList, and both adapters are then refreshed from those same list objects.
 * pendingRequests counts the fetches still awaited, so the consolidated-statement button appears
 * only after the last response. Downloads run as Retrofit calls kept in fields so onStop can
 * cancel them, and a saved PDF is passed to the PDF screen as a FileModel.
 */
package com.calsavia.socienta.presentation.home.my_units

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.newrelic.agent.android.instrumentation.LogInstrumentation.d
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.controller.ServiceGenerator
import com.calsavia.socienta.data.remote.requests.ConsolidateStatementRequest
import com.calsavia.socienta.data.remote.requests.SOAPRequest
import com.calsavia.socienta.data.remote.responses.UnitResponse
import com.calsavia.socienta.data.remote.services.IAuthService
import com.calsavia.socienta.databinding.FragmentMyUnits2Binding
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.PaymentAO
import com.calsavia.socienta.model.PaymentPM
import com.calsavia.socienta.model.WhitelabelFlavors
import com.calsavia.socienta.presentation.home.HomeActivity
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.FileUtils
import com.calsavia.socienta.utils.MyDateFormatter
import com.calsavia.socienta.utils.user_management.ContactManager
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.util.Date

/**
 * The annotation lets Hilt generate the Hilt_MyUnitsFragment base class this fragment extends,
 * which is also where the viewModels() delegate gets its injected dependencies.
 */
@AndroidEntryPoint
class MyUnitsFragment : Hilt_MyUnitsFragment() {

	lateinit var binding : FragmentMyUnits2Binding
	/**
	 * Holds the in-flight consolidated-statement call. onFailure shows its toast only while this
	 * field is non-null, so a call that onStop cancels and then nulls fails without a message.
	 */
	private var consolidateStatementRequest: Call<ResponseBody>? = null
	/**
	 * Holds the in-flight per-unit statement call. onStop cancels and nulls it in the same way as
	 * consolidateStatementRequest.
	 */
	private var downloadSOAPRequest : Call<ResponseBody>? = null

	/**
	 * Both lists collect units across all contact responses and are cleared before each full
	 * reload. The adapters are always given these same list instances.
	 */
	val ownedList = ArrayList<UnitResponse>()
	val rentList = ArrayList<UnitResponse>()
	/**
	 * Number of unit fetches still awaited. getUnitsForAllContacts sets it, and each Success
	 * response lowers it by one.
	 */
	private var pendingRequests = 0
	val ownAdapter = MyUnitsOwnCardAdapter()
	val rentAdapter = MyUnitsRentCardAdapter()
	val viewModel by viewModels< MyUnitsViewModel>()

	@SuppressLint("SetTextI18n")
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// Inflate the layout for this fragment
		binding = DataBindingUtil.inflate(
			inflater,
			R.layout.fragment_my_units2,
			container,
			false
		)

		// The fragment object, and so these lists, can outlive its view on the back stack. Without
		// clearing, the refetch below would add every unit a second time.
		ownedList.clear()
		rentList.clear()

		setTextClient()
		// Results arrive later through the observer registered in setObservers, so starting the
		// fetch before the adapters and observers are set up is harmless.
		getUnitsForAllContacts()

		initAdapters()

		setViews()
		setObservers()
		return binding.root
	}

	private fun setViews() {

		//Add Unit
		if(requireActivity() is HomeActivity){
			val activity = requireActivity() as HomeActivity
			activity.binding.addUnitButton.isVisible = true
			activity.binding.addUnitButton.setOnClickListener { view ->

				val popup = PopupMenu(requireActivity(), view)
				popup.menuInflater.inflate(R.menu.add_unit_popup_menu,popup.menu)
				popup.setOnMenuItemClickListener { item ->
					when (item?.itemId) {
						R.id.add_unit_popup_menu_landlord_request -> { findNavController().navigate(R.id.becomeLandLordRequestFragment) }
						R.id.add_unit_popup_menu_tenant_request -> { findNavController().navigate(R.id.becomeTenantRequestFragment) }
					}
					// Returning true marks every menu click as handled, including items that match
					// neither id.
					true
				}
				popup.show()
			}
		}

		// Initial styling marks the own tab as the selected one.
		binding.rentTab.setBackgroundResource(R.drawable.my_gray_button)
		binding.rentTab.setTextColor(ResourcesCompat.getColor(resources, R.color.my_primary, null))

		binding.ownTab.setBackgroundResource(R.drawable.my_blue_button)
		binding.ownTab.setTextColor(Color.WHITE)

		// Each edit re-filters whichever list is visible. If neither list is visible, the text
		// change does nothing.
		binding.searchBarEditText.addTextChangedListener(object :  TextWatcher{
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				if (binding.unitsOwnList.isVisible) {
					searchInOwnList(s.toString())
				} else if (binding.unitsRentList.isVisible) {
					searchInRentList(s.toString())
				}
			}

			override fun afterTextChanged(s: Editable?) {}

		})
	}

	@SuppressLint("SetTextI18n")
	private fun getUnitsForAllContacts() {
		// For example, three contacts give pendingRequests = 3 and up to three fetchUnits calls.
		// With no contacts, only the current contact's id is fetched and the count becomes 1. If
		// that id is null too, nothing is fetched and the count stays 0.
		val contacts = ContactManager.getAvailableContacts()
		pendingRequests = contacts.size
		if(contacts.isNotEmpty()){
			for(contact in contacts){
				contact.contactResponse.id?.let { viewModel.fetchUnits(it) }
			}
		} else {
			ContactManager.currentContact?.contactResponse?.id?.apply {
				pendingRequests = 1
				viewModel.fetchUnits(this)
			}
		}
	}

	@SuppressLint("SetTextI18n")
	private fun setTextClient() {
		// With 2 or more clients the switch-client text is VISIBLE; with 1 or 0 it is GONE. The
		// adapter receives the same count and the current client's name, or "" when there is none.
		val clientsSize = ContactManager.getAvailableClients().size
		ownAdapter.clientsCount = clientsSize
		ownAdapter.currentClientName = ContactManager.currentContact?.clientInfo?.name?:""
		val name: String? = ContactManager.currentContact?.clientInfo?.name
		d("TAG","setTextClient: " + name.toString())
		d("TAG","setTextClient: clientsSize " + clientsSize.toString())

		if (clientsSize > 1)
		{
			binding.txtSwitchClient.visibility = View.VISIBLE
		} else
		{
			binding.txtSwitchClient.visibility = View.GONE
		}
	}

	private fun setObservers(){

		binding.ownTab.setOnClickListener {
			ownTabClicked()
		}
		binding.rentTab.setOnClickListener {
			rentTabClicked()
		}

		binding.consolidateStatementBtn.setOnClickListener {
			downloadConsolidate()
		}

		// Each Resource state first hides the progress bar, and only Loading turns it back on.
		viewModel.response.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<Resource<ArrayList<UnitResponse>>> {
			@SuppressLint("SetTextI18n")
			override fun onEventUnhandledContent(response: Resource<ArrayList<UnitResponse>>) {
				showProgressBar(binding.myUnitsProgressBar,false)
				when (response) {
					is Resource.Success -> {
						val units = response.response as ArrayList<UnitResponse>

						// fall back to the client's id when the contact has no client set
						val contactClient = ContactManager.currentContact?.contactResponse?.client
						// clientId is the contact's own client value, or clientInfo.id when that
						// value is null or blank. Only units whose community client equals
						// clientId are kept below.
						val clientId = if (contactClient.isNullOrBlank()) ContactManager.currentContact?.clientInfo?.id else contactClient
						d("TAG","getMyUnitsByContact: $units")
						d("TAG","getMyUnitsByContact: $clientId")
						// Counts down once per successful response. Failed responses do not change
						// it.
						pendingRequests--;

						units.let {
							// In both branches, a kept unit goes to ownedList when contractType is
							// exactly "landlord" and to rentList otherwise, including a null type.
							if("prod" == WhitelabelFlavors.Peninsula.flavorName()) {
								it.forEach {unit->
									if(unit.communityVM?.client  == clientId){
										if (unit.contractType == "landlord") {
											ownedList.add(unit)
										} else {
											rentList.add(unit)
										}
									}
								}
							} else {
								it.forEach {unit->
									if(unit.communityVM?.client == clientId){
										if (unit.contractType == "landlord") {
											ownedList.add(unit)
										} else {
											rentList.add(unit)
										}
									}
								}
							}
						}

						// Keeps owned units whose dontShowSCDataForCustomers is explicitly false.
						// A true value, or a missing community or settings, excludes the unit.
						val ownfilteredList = ownedList.filter { list ->
							if (list.communityVM?.settings?.dontShowSCDataForCustomers == false){
								true
							} else {
								false
							}
						}

						// For example, with two contacts the first response leaves pendingRequests
						// at 1, so the button stays GONE. The second response brings it to 0, and
						// the button becomes VISIBLE if at least one owned unit qualifies. The
						// empty layout still uses the unfiltered list size.
						if (binding.unitsRentList.isVisible) {
							setConsolidateStatementBtnVisibility(View.GONE, rentList.size)
						} else if (pendingRequests == 0 && ownfilteredList.size >= 1){
							setConsolidateStatementBtnVisibility(View.VISIBLE, ownedList.size)
						} else {
							setConsolidateStatementBtnVisibility(View.GONE, ownedList.size)
						}

						// Watches the "isFromMyUnits" flag in the current back-stack entry's saved
						// state and switches to the rent tab when it is true. The rent payment
						// click sends the same key to the pay-schedule screen.
						findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("isFromMyUnits")?.observe(viewLifecycleOwner, Observer { result ->
							if (result) {
								rentTabClicked()
							}
						})

						// Drops the key once the observer is attached, so a stored flag is not
						// kept on the entry.
						findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>("isFromMyUnits")

						// The lists were changed in place, so notifyDataSetChanged below forces
						// every row to redraw.
						ownAdapter.submitList(ownedList)
						rentAdapter.submitList(rentList)

						ownAdapter.notifyDataSetChanged()
						rentAdapter.notifyDataSetChanged()

					}
					is Resource.DataError -> {
						// DataError carries an ErrorManager, and its error text is shown with a
						// retry option.
						showRetryMessage(((response).response as ErrorManager).error.toString())
					}
					is Resource.Exception -> {
						showRetryMessage(response.response.toString())
					}
					is Resource.Loading -> {
						showProgressBar(binding.myUnitsProgressBar,true)
					}
				}
			}
		}))
	}

	/**
	 * The empty-state layout appears only when unitsSize is 0, whatever the button's visibility.
	 */
	fun setConsolidateStatementBtnVisibility(visibility: Int, unitsSize : Int){
		binding.consolidateStatementBtn.visibility = visibility
		if (unitsSize == 0) binding.lytEmpty.visibility = View.VISIBLE else binding.lytEmpty.visibility = View.GONE
	}

	private fun downloadConsolidate() {

		// The consolidated request is built with a default ConsolidateStatementRequest, so no
		// unit-specific data is sent.
		consolidateStatementRequest = ServiceGenerator().createService(IAuthService::class.java)
			.downloadConsolidateStatementPDF(ConsolidateStatementRequest())

		// Files go to the app-specific external Documents folder, and every consolidated download
		// uses the same fixed file name.
		val publicDirectory = requireActivity().applicationContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)

		val file = File(publicDirectory, "Consolidated Statement_SOA.pdf")
		if (!file.exists()){
			file.createNewFile()
		}

		// The loading dialog is hidden at the start of both callbacks.
		showLoadingDialog()

		consolidateStatementRequest?.enqueue(object : Callback<ResponseBody> {

			override fun onResponse(
				call: Call<ResponseBody>,
				response: Response<ResponseBody>
			) {

				hideLoadingDialog()

				// The body is written to the prepared file. If a File comes back, it is opened in
				// myPdfFragment through a parcelable "FILE" argument.
				if (response.body() != null) {
					val fileModelSaved: File? =
						response.body()
							?.let { FileUtils.writeResponseBodyToDisk(it, file.path) }
					if (fileModelSaved != null) {
						val fileModel = FileModel(
							fileModelSaved.path,
							fileModelSaved.name ?: ""
						)
						val bundle = Bundle()
						bundle.putParcelable("FILE", fileModel)
						findNavController().navigate(R.id.myPdfFragment, bundle)
					}
				}

				// An error body is shown as a toast exactly as the server sent it.
				if (response.errorBody() != null) {
					var results : String = response.errorBody()!!.string()
					showToast(results)
				}
			}

			override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
				file.deleteOnExit()
				hideLoadingDialog()

				// After onStop the field is null, so a failure caused by that cancellation shows
				// no toast.
				if (consolidateStatementRequest != null)
					showToast("Failed to download: " + t.message)
			}

		})
	}

	/**
	 * Requests one unit's statement, built from ownedOn, community, unit and landlord, with the
	 * second argument left null. The file is named "<unitName> <ownedOn>_<today as
	 * yyyyMMMdd>.pdf".
	 */
	private fun downloadItem(unitResponse : UnitResponse)
	{
		downloadSOAPRequest = ServiceGenerator().createService(IAuthService::class.java)
			.getSOAPdf(SOAPRequest(unitResponse.ownedOn,null,
				unitResponse.community,unitResponse.unit,
				unitResponse.landlord
			))

		val publicDirectory =
			requireActivity().applicationContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
		val dateTime = MyDateFormatter.getStringDate(Date(), "yyyyMMMdd")

		val fileName = File(publicDirectory,unitResponse.unitName + " " + unitResponse.ownedOn + "_" + dateTime + ".pdf");
		d("TAG", "downloadItem: $fileName")
		// Creates the Documents folder when it does not exist yet, before the empty file is
		// created.
		if (fileName.parentFile != null && !fileName.parentFile!!.exists()) {
			fileName.parentFile?.mkdirs()
		}
		if (!fileName.exists()) {
			fileName.createNewFile()
		}
		showLoadingDialog()

		downloadSOAPRequest?.enqueue(object : Callback<ResponseBody> {

			override fun onResponse(
				call: Call<ResponseBody>,
				response: Response<ResponseBody>
			) {
				hideLoadingDialog()

				if (response.body() != null) {
					d("TAG", "EQW onResponse: " + response.body())
					// Any exception from writing the file or from navigating is caught, so the
					// screen stays as it is. The dialog is already hidden at that point.
					try {
						val fileModelSaved: File? =
							response.body()
								?.let { FileUtils.writeResponseBodyToDisk(it, fileName.path) }
						if (fileModelSaved != null) {
							val fileModel = FileModel(
								fileModelSaved.path,
								fileModelSaved.name ?: ""
							)
							val bundle = Bundle()
							bundle.putParcelable("FILE", fileModel)
							findNavController().navigate(R.id.myPdfFragment, bundle)
						}
					} catch (AE: Exception) {
						// a failed save is silently ignored
					}
				}

				if (response.errorBody() != null) {
					val results = response.errorBody()!!.string()
					showToast(results)
				}
			}

			override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
				hideLoadingDialog()
				if (downloadSOAPRequest != null)
					Toast.makeText(
						requireContext(),
						"NOL " + t.message,
						Toast.LENGTH_SHORT
					).show()
			}
		})
	}

	/**
	 * isExecuted is true once a call has been enqueued, so only started calls are cancelled.
	 * Nulling the fields afterwards silences the failure toasts from those cancellations.
	 */
	override fun onStop() {
		consolidateStatementRequest?.let {
			if (it.isExecuted)
				it.cancel()
		}
		downloadSOAPRequest?.let {
			if (it.isExecuted)
				it.cancel()
		}
		consolidateStatementRequest = null
		downloadSOAPRequest = null
		super.onStop()
	}

	@SuppressLint("UseCompatLoadingForDrawables")
	private fun rentTabClicked() {
		d("TAG", "rentTabClicked: ${rentList.size}")
		// The consolidated button is always hidden on the rent tab. The current search text is
		// reapplied so the list matches the search bar.
		setConsolidateStatementBtnVisibility(View.GONE, rentList.size)
		searchInRentList(binding.searchBarEditText.text.toString())
		binding.unitsRentList.visibility = View.VISIBLE
		binding.unitsOwnList.visibility = View.GONE
		binding.ownTab.background = null
		binding.ownTab.setTextColor(ResourcesCompat.getColor(resources, R.color.my_primary, null))
		binding.rentTab.setBackgroundResource(R.drawable.my_blue_button)
		binding.rentTab.setTextColor(Color.WHITE)
	}

	@SuppressLint("UseCompatLoadingForDrawables")
	private fun ownTabClicked() {
		d("TAG", "ownTabClicked: ${ownedList.size}")
		// Uses the same eligibility rule as the response observer, without waiting for
		// pendingRequests. For example, one owned unit with the setting false makes the button
		// VISIBLE.
		val dontShowSCData = ownedList.filter { list ->
			if(list.communityVM?.settings?.dontShowSCDataForCustomers == false){
				true
			} else {
				false
			}
		}
		if (dontShowSCData.size >= 1){
			setConsolidateStatementBtnVisibility(View.VISIBLE, ownedList.size)
		} else {
			setConsolidateStatementBtnVisibility(View.GONE, ownedList.size)
		}
		searchInOwnList(binding.searchBarEditText.text.toString())
		binding.unitsRentList.visibility = View.GONE
		binding.unitsOwnList.visibility = View.VISIBLE
		binding.rentTab.background = null
		binding.rentTab.setTextColor(ResourcesCompat.getColor(resources, R.color.my_primary, null))
		binding.ownTab.setBackgroundResource(R.drawable.my_blue_button)
		binding.ownTab.setTextColor(Color.WHITE)
	}

	/**
	 * Sets up click handling for both adapters and gives them the shared lists before the
	 * RecyclerViews are attached.
	 */
	private fun initAdapters() {
		ownAdapter.setListener(object: MyUnitsOwnCardAdapter.ItemListener{
			override fun onItemClicked(position: Int) {
				val response = ownAdapter.currentList[position] as UnitResponse
				d("TAG", "QRQ onItemClicked: ${response.communityVM?.paymentProcessing}")
				d("TAG", "QRQ onItemClicked: ${response.communityVM?.paymentProcessing?.type}")
				d("TAG", "QRQ onItemClicked: ${response.communityVM?.paymentProcessing?.definition}")
			}

			override fun onDownloadReport(position: Int) {
				val response = ownAdapter.currentList[position] as UnitResponse
				downloadItem(response)
			}

			override fun onItemPaymentClicked(unitResponse: UnitResponse) {
				val bundle = Bundle()

				val dao = PaymentAO()

				// Amounts arrive as strings. Text that cannot be parsed becomes null instead of
				// throwing.
				dao.amount = unitResponse.closingBalance?.toDoubleOrNull()
				dao.disputedAmount = unitResponse.scDisputedAmountTotal?.toDoubleOrNull()
				dao.scDisputedAmountEntries = unitResponse.scDisputedAmountEntries
				dao.unit = unitResponse.unit
				dao.unitName = unitResponse.unitName
				dao.landlord = unitResponse.landlord
				dao.community = unitResponse.communityVM?.id
				dao.paymentProcessing = unitResponse.communityVM?.paymentProcessing
				dao.paymentPolicies = unitResponse.paymentPolicies

				dao.amazonPaymentServicesURLs = unitResponse.amazonPaymentServicesURLs

				bundle.putParcelable("DAO",dao)

				// A null unitType counts as "oa". The type is lowercased, so "PM" goes to the pay
				// schedule and every other value goes to the pay screen.
				when(unitResponse.unitType?.lowercase() ?: "oa") {
					"pm" -> {
						findNavController().navigate(R.id.payScheduleFragment,bundle)
					}
					"oa" -> {
						findNavController().navigate(R.id.payFragment,bundle)
					}
					else -> {
						findNavController().navigate(R.id.payFragment,bundle)
					}
				}

			}

		})
		rentAdapter.setListener(object: MyUnitsRentCardAdapter.ItemListener{
			override fun onItemClicked(position: Int) {
			}

			override fun onItemPaymentClicked(unitResponse: UnitResponse) {

				val bundle = Bundle()

				// Pay Schedule
				val ppm = PaymentPM()
				// PaySchedule Params
				ppm.unit = unitResponse.unit
				ppm.unitName = unitResponse.unitName
				ppm.community = unitResponse.communityVM?.id
				ppm.communityName = unitResponse.communityVM?.name
				ppm.contractNumber = unitResponse.contractNumber
				ppm.leaseId = unitResponse.lease
				ppm.leaseStart = unitResponse.leaseStart
				ppm.leaseEnd = unitResponse.leaseEnd
				// Pay Schedule
				bundle.putParcelable("PPM", ppm)
				// Sends the same "isFromMyUnits" key that the response observer later reads from
				// saved state.
				bundle.putBoolean("isFromMyUnits", true)

				d("TAG", "onPayment: contractNumber ${ppm.contractNumber}")
				d("TAG", "onPayment: unit ${ppm.unit}")

				// Rented units reach the pay schedule only when the type is "pm" and havePayments
				// is true. A false or null havePayments, or any other type, shows the
				// no-payment-schedule snack instead.
				when(unitResponse.unitType?.lowercase() ?: "oa") {
					"pm" -> {
						if (unitResponse.havePayments == true) {
							findNavController().navigate(R.id.payScheduleFragment, bundle)
						} else {
							showSnack(
								getString(R.string.no_payment_schedule),
							)
						}
					}
					else -> {
						showSnack(
							getString(R.string.no_payment_schedule),
						)
					}
				}

			}

		})
		// At this point the lists are still empty. Later responses fill these same objects in
		// place.
		ownAdapter.submitList(ownedList)
		rentAdapter.submitList(rentList)
		binding.unitsOwnList.adapter = ownAdapter
		binding.unitsRentList.adapter = rentAdapter
	}

	/**
	 * Retry clears both lists and calls getUnitsForAllContacts again, which also resets
	 * pendingRequests.
	 */
	override fun onRetryClicked() {
		super.onRetryClicked()
		ownedList.clear()
		rentList.clear()

		// Retry fetches the same way as the first load, including the current-contact fallback.
		getUnitsForAllContacts()
	}

	/**
	 * Each call passes the query together with the full rentList.
	 */
	private fun searchInRentList(query: String) {
		rentAdapter.filterOf(query,rentList)
	}

	/**
	 * Each call passes the query together with the full ownedList.
	 */
	private fun searchInOwnList(query: String) {
		ownAdapter.filterOf(query,ownedList)
	}

}
