/*
 * Shows a lease's payment schedule and downloads a chosen entry's receipt or invoice as a PDF.
 * setUp reads the lease details and a flag from the arguments and asks the view model for the
 * schedule. setViews formats the lease dates, and setObservers feeds loaded rows to the injected
 * adapter. A row's download click builds a request body by print type, then downloadItem fetches
 * the file, writes it to app-specific storage and opens the PDF viewer. The pending call is kept
 * in a field so onDestroyView can cancel it.
 */
package com.calsavia.socienta.presentation.home.payment_screen.payment_schedule

import java.text.ParseException
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.controller.ServiceGenerator
import com.calsavia.socienta.data.remote.requests.PaymentReceiptRequest
import com.calsavia.socienta.data.remote.responses.LeasePaymentScheduleResponse
import com.calsavia.socienta.data.remote.responses.LeasePrintType
import com.calsavia.socienta.data.remote.services.IAuthService
import com.calsavia.socienta.databinding.FragmentPaymentScheduleBinding
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.PaymentPM
import com.calsavia.socienta.presentation.home.payment_screen.PayViewModel
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.FileUtils
import com.calsavia.socienta.utils.MyDateFormatter

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.util.Date
import java.util.TimeZone

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Adapter rows report download clicks back to this fragment through PaymentScheduleItemListener.
 */
@AndroidEntryPoint
class PaymentScheduleFragment : Hilt_PaymentScheduleFragment(),
    PaymentScheduleAdapter.PaymentScheduleItemListener {
    //payment detail
    private lateinit var itemModel: PaymentPM
    /**
     * Passed back to the previous screen on back press; it stays false unless the arguments set
     * it.
     */
    private var isFromMyUnits: Boolean = false

    lateinit var binding: FragmentPaymentScheduleBinding

    val viewModel: PayViewModel by viewModels()

    @Inject
    lateinit var adapter: PaymentScheduleAdapter
    /**
     * Only the latest download call is held, so a later click replaces it and onDestroyView
     * cancels just that one.
     */
    private var downloadReportRequest: Call<ResponseBody>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_payment_schedule,
            container,
            false
        )

        binding.viewModel = viewModel

        // setUp must run before setViews, because setViews reads itemModel, which setUp assigns
        // from the arguments.
        setUp()
        setViews()
        setObservers()
        return binding.root
    }


    private fun setUp() {
        arguments?.let {
            var paymentPm = it.getParcelable("PPM") as PaymentPM?
            paymentPm?.let { item ->
                Log.d("TAG", "QQQ onCreate: $item")
                Log.d("TAG", "QQQ onCreate: ${item.communityName}")
                Log.d("TAG", "QQQ onCreate: ${item.unit}")
                Log.d("TAG", "QQQ onCreate: ${item.contractNumber}")
                // binding.model is read again in onDownloadReportClicked to get the community sent
                // in each request body.
                binding.model = item
                itemModel = item

                // The schedule is requested only when the unit is non-null; otherwise the list
                // stays empty.
                item.unit?.let { viewModel.getPaymentScheduleList(it) }
            }
        }
        arguments?.let {
            // getBoolean returns false when the key is absent.
            var fromMyUnitsFragment = it.getBoolean("isFromMyUnits")

            isFromMyUnits = fromMyUnitsFragment
        }

        // The callback is tied to the view lifecycle, so it is removed along with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The flag is stored on the previous entry's saved state so that screen can
                    // read it after the pop; it has to be set before popping, while that entry is
                    // still the previous one.
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(
                        "isFromMyUnits",
                        isFromMyUnits
                    )

                    val navController = findNavController()
                    when (navController) {
                        is NavHostController -> NavigationController.popBackStack(navController)
                        else -> navController.popBackStack()
                    }
                }

            }
        )

    }

    private fun setViews() {
        adapter.setListener(this@PaymentScheduleFragment)
        binding.paymentListRecycleView.adapter = adapter

        try {
            val fromDate: Date? = itemModel.leaseStart?.let {
                MyDateFormatter.getObjFromStr(
                    it, "dd-MMM-yyyy"
                )
            }


            val toDate: Date? = itemModel.leaseEnd?.let {
                MyDateFormatter.getObjFromStr(
                    it, "dd-MMM-yyyy"
                )
            }


            // The lease dates are turned from day, short month name and year into all-numeric
            // day-month-year in the GMT+4 zone; a missing date leaves its label empty.
            val fromDateValue: String? = fromDate?.let {
                MyDateFormatter.getStringDate(
                    it, "dd-MM-yyyy", TimeZone.getTimeZone("GMT+4")
                )
            }
            val toDateValue: String? = toDate?.let {
                MyDateFormatter.getStringDate(
                    it, "dd-MM-yyyy", TimeZone.getTimeZone("GMT+4")
                )
            }
            binding.fromDateValue.text = fromDateValue
            binding.toDateValue.text = toDateValue

        } catch (e: ParseException) {
            // If parsing throws, neither label is set, because both assignments come after all
            // four conversions.
            e.printStackTrace()
        }
    }

    private fun setObservers() {
        viewModel.responsePaymentSchedule.observe(
            viewLifecycleOwner,
            EventObserver(object : EventObserver.EventUnhandledContent<Resource<ArrayList<LeasePaymentScheduleResponse>>> {
                override fun onEventUnhandledContent(event: Resource<ArrayList<LeasePaymentScheduleResponse>>) {
                    // Loading shows the progress bar. Every other state hides it: errors show a
                    // snack with the message, and success replaces the adapter's list.
                    when (event) {
                        is Resource.DataError -> {
                            binding.payProgressBar.visibility = View.GONE
                            // The DataError response is cast to ErrorManager to reach its error
                            // field.
                            showSnack((event.response as ErrorManager).error.toString())
                            Log.d("TAG", "payResponse: DataError ${event.response.error}")
                        }
                        is Resource.Exception -> {
                            binding.payProgressBar.visibility = View.GONE
                            showSnack(event.response.toString())
                            Log.d("TAG", "payResponse: Exception ${event.response}")
                        }
                        is Resource.Loading -> {
                            binding.payProgressBar.visibility = View.VISIBLE

                        }
                        is Resource.Success -> {
                            binding.payProgressBar.visibility = View.GONE
                            var response = event.response as ArrayList<LeasePaymentScheduleResponse>
                            adapter.submitList(response)
                        }
                    }

                }
            })
        )
    }


    override fun onDownloadReportClicked(position: Int) {
        val paymentScheduleList = adapter.currentList
        // position indexes the adapter's current list snapshot, so it refers to the row as it was
        // bound.
        val item = paymentScheduleList[position] as LeasePaymentScheduleResponse

        var printBody: PaymentReceiptRequest? = null
        // Print types other than receipt and invoice leave printBody null, so the click downloads
        // nothing.
        if (item.printType.leasePrintType == LeasePrintType.RECEIPT.leasePrintType) {
            printBody = PaymentReceiptRequest(
                acknowledgementId = item.acknowledgementId,
                community = binding.model?.community,
                lease = item.lease
            )

        } else if (item.printType.leasePrintType == LeasePrintType.INVOICE.leasePrintType) {
            // receipt fields stay empty, invoice fields are filled
            printBody = PaymentReceiptRequest(
                null,
                null,
                null,
                item.invoiceId,
                binding.model?.community,
                item.lease
            )
        }

        val date = Date()
        // This is the fallback file name when the row has no title: the current date as year,
        // short month name and day with no separators, followed by .pdf.
        val dateString = MyDateFormatter.getStringDate(date, "yyyyMMMdd")

        printBody?.let {
            this@PaymentScheduleFragment.downloadItem(
                requestPayment = it,
                fileName = item.title ?: dateString
            )
        }

    }

    private fun downloadItem(requestPayment: PaymentReceiptRequest, fileName: String) {
        // local service
        val serviceGenerator = ServiceGenerator()
        // Each download builds its own generator and service rather than going through the view
        // model.
        val remoteService = serviceGenerator.createService(IAuthService::class.java)

        // receipt when an acknowledgement id is present, invoice otherwise
        downloadReportRequest = if (requestPayment.acknowledgementId != null) {
            // The endpoint is chosen from acknowledgementId alone, so an invoice body must leave
            // that field null to reach the invoice endpoint.
            remoteService.downloadPaymentReceiptFilePDF(requestPayment)
        } else {
            remoteService.downloadPaymentInvoiceFilePDF(requestPayment)
        }
        // The file goes in the app's external Documents directory under the row's name, so rows
        // with the same title share one path.
        val outputFile = File(
            requireActivity().applicationContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),
            "$fileName.pdf"
        )

        Log.d("TAG", "downloadItem: $outputFile")
        // Parent folders and an empty file are created before the request starts, whether or not
        // the download later succeeds.
        if (outputFile.parentFile?.exists() == false) outputFile.parentFile?.mkdirs()
        if (!outputFile.exists()) outputFile.createNewFile()

        // make progress visible
        showLoadingDialog()

        // enqueue
        downloadReportRequest?.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                hideLoadingDialog()
                // onDestroyView cancels the call and then clears this field. Retrofit delivers the
                // resulting failure callback later on the main thread, so the null check stops a
                // toast for a view that is gone.
                if (downloadReportRequest != null) {
                    Toast.makeText(
                        requireContext(), "NOL ${t.message}", Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // Both branches are checked: a successful response carries a body and an unsuccessful
            // one an error body.
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // hide progress
                hideLoadingDialog()

                // if success then write file to the given path
                response.body()?.let {
                    Log.d("TAG", "EQW onResponse: $it")
                    try {
                        // The written file's path and name are passed under "FILE" to
                        // myPdfFragment.
                        val uri = FileUtils.writeResponseBodyToDisk(it, outputFile.path)
                        // The viewer receives the written file's path and name. A null result from
                        // the writer gives the path the text null and an empty name.
                        val filePath = "${uri?.path}"
                        val fileName = uri?.name ?: ""
                        val myFile = FileModel(filePath, fileName)
                        val bundle = Bundle().apply {
                            putParcelable("FILE", myFile)
                        }
                        /** navigate to the pdf viewer screen if file successfully downloaded */
                        findNavController().navigate(
                            R.id.myPdfFragment,
                            bundle,
                        )

                    } catch (e: Exception) {

                    }
                }

                // print error if any
                response.errorBody()?.let {
                    // string() reads the whole error body, which can be consumed only once.
                    showToast(it.string())
                }
            }
        })

    }

    override fun onDestroyView() {
        // Cancelling stops a download still in flight from navigating or showing messages after
        // the view is gone. Clearing the field also silences the failure toast that the
        // cancellation triggers.
        downloadReportRequest?.cancel()
        downloadReportRequest = null
        super.onDestroyView()
    }

}
