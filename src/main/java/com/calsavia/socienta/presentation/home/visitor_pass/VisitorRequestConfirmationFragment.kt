/*
 * Shows the confirmation screen for a visitor pass request, built from navigation arguments.
 * onAttach fills the shared visitorModel from a parcelable under "item" or "item_request" before
 * onCreateView binds it to the layout. onCreateView inflates and binds the layout only once per
 * fragment instance, then wires three buttons. Done navigates to the my-requests screen, share
 * sends a plain-text pass message through an app chooser, and copy puts the visitor code on the
 * clipboard and shows a toast.
 */
package com.calsavia.socienta.presentation.home.visitor_pass

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.R
import com.calsavia.socienta.databinding.FragmentVisitorConfirmationBinding
import com.calsavia.socienta.model.SerializableRequestResponse
import com.calsavia.socienta.model.VisitorModel
import com.calsavia.socienta.model.VisitorRequestSerializable

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VisitorRequestConfirmationFragment : Hilt_VisitorRequestConfirmationFragment() {

    private val TAG = "VisitorPassFragment"


    /**
     * There is one instance per fragment, filled in place by onAttach and bound as item; the share
     * and copy handlers read its fields at click time.
     */
    private var visitorModel = VisitorModel()
    private lateinit var binding: FragmentVisitorConfirmationBinding

    private val viewModel: VisitorPassViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding survives view recreation, for example on return from the back stack, so the
        // layout is inflated and its variables set only the first time.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_visitor_confirmation,
                container,
                false
            )
            binding.viewModel = viewModel
            binding.item = visitorModel
        }


        // Listeners are set again on every onCreateView call, replacing the previous ones on the
        // retained binding.
        binding.btnDone.setOnClickListener {

            findNavController().navigate(
                VisitorRequestConfirmationFragmentDirections
                    .actionVisitorRequestConfirmationFragmentToMyRequestsFragment()
            )

        }


        binding.btnShare.setOnClickListener {

            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND

            // Plain string concatenation is used, so any null field would appear in the message as
            // the text "null".
            val pass = "Dear " + visitorModel.name + ", welcome to " +
                    visitorModel.communityName + " , your Gate Pass is " +
                    visitorModel.visitorCode +
                    ". Please use this pass to enter the community. Do not share with anyone for security purposes."
            val message = pass
            val title = resources.getString(R.string.visitor_pass)
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, title)
            sendIntent.putExtra(Intent.EXTRA_TEXT, message)
            sendIntent.type = "text/plain"
            // The chooser makes the user pick the receiving app each time instead of using a
            // default handler.
            startActivity(Intent.createChooser(sendIntent, "Share using"))

        }

        binding.btnCopy.setOnClickListener {
            val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE)
                    as ClipboardManager
            val clip =
                ClipData.newPlainText("16842753", visitorModel.visitorCode)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(
                requireActivity(),
                getString(R.string.copied),
                Toast.LENGTH_SHORT
            ).show()
        }

        binding.item = visitorModel
        return binding.root
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)

        // This runs before onCreateView, so the model is filled before it is bound. Both keys are
        // checked independently, and when both are present the "item_request" data is applied
        // second.
        arguments?.let { bundle ->
            bundle.getParcelable<VisitorRequestSerializable>("item")?.let {

                LogInstrumentation.d(TAG, "RRR onAttach: visitorCode ${it.visitorCode}")
                visitorModel.setFromResponse(it)

            }
        }

        arguments?.let { bundle ->
            bundle.getParcelable<SerializableRequestResponse>("item_request")?.let {

                visitorModel.setFromResponse(it)

            }
        }
    }

}
