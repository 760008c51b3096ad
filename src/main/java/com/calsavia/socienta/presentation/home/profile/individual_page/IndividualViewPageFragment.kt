/*
 * Shows the current user's individual profile. The binding form is built from the user's
 * individual info, and the emails, phones and addresses go both into three injected adapters and
 * into dynamically filled layouts. Injection must run in onAttach before onCreateView reads the
 * adapters. When there is no current user or no individual info, the form is null and no list is
 * filled.
 */
package com.calsavia.socienta.presentation.home.profile.individual_page

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.calsavia.socienta.R
import com.calsavia.socienta.databinding.FragmentIndividualViewPageBinding
import com.calsavia.socienta.model.fragment.base_fragment.MyBaseFragment
import com.calsavia.socienta.model.individual.IndividualInfo
import com.calsavia.socienta.model.user.user_manager.UserManager
import com.calsavia.socienta.presentation.auth.review_info.DynamicLinearLayout
import com.calsavia.socienta.presentation.auth.review_info.review_address_adapter.ReviewAddressAdapter
import com.calsavia.socienta.presentation.auth.review_info.review_email_adapter.ReviewEmailAdapter
import com.calsavia.socienta.presentation.auth.review_info.review_phone_adapter.ReviewPhoneAdapter
import com.calsavia.socienta.presentation.home.profile.templates.ProfileFormConverter
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class IndividualViewPageFragment : MyBaseFragment() {
    private val TAG = "IndividualViewPageFragment"

    /**
     * Set by injection in onAttach, and reading them before that throws because they are lateinit.
     */
    @Inject lateinit var individualEmailsAdapter: ReviewEmailAdapter
    @Inject lateinit var individualPhonesAdapter: ReviewPhoneAdapter
    @Inject lateinit var individualAddressesAdapter: ReviewAddressAdapter

    /**
     * Created anew in each onCreateView and read by individualBinder, so that method may only run
     * after inflation.
     */
    private lateinit var binding: FragmentIndividualViewPageBinding

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the adapter fields are set before any later
        // lifecycle step.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_individual_view_page, container, false)

        val currentUser = UserManager.getCurrentUser()
        val individualInfo = currentUser?.individualInfo

        // The form stays null unless both the user and the individual info exist, so the layout
        // receives no data otherwise.
        binding.individualForm = if(currentUser != null && individualInfo != null) {
            ProfileFormConverter.convertIndividualInfo(individualInfo)
        }else null

        val userIndividualInfo = currentUser?.individualInfo
        // The adapter-backed lists and the DynamicLinearLayout containers both get the same
        // emails, phones and addresses.
        if (userIndividualInfo != null) {
            individualBinder(userIndividualInfo)
            val dynamicLinearLayout = DynamicLinearLayout
            dynamicLinearLayout.fillEmailsList(requireContext(), container, binding.emailList, userIndividualInfo.emails)
            dynamicLinearLayout.fillPhonesList(requireContext(), container, binding.phoneList, userIndividualInfo.phones)
            dynamicLinearLayout.fillAddressesList(requireContext(), container, binding.addressList, userIndividualInfo.addresses)
        }

        binding.individualForm.toString()
        return binding.root
    }

    private fun individualBinder(individualInfo: IndividualInfo) {
        // An empty category hides its list with GONE, so it takes no space. A non-empty one keeps
        // whatever visibility the layout gave it.
        if (individualInfo.emails.size == 0) binding.profileIndiEmailsList.visibility = View.GONE
        if (individualInfo.phones.size == 0) binding.profileIndiPhonesList.visibility = View.GONE
        if (individualInfo.addresses.size == 0) binding.profileIndiAddressesList.visibility = View.GONE

        individualEmailsAdapter.setScreen(true)
        individualPhonesAdapter.setScreen(true)
        individualAddressesAdapter.setScreen(true)

        // Each list gets its data and a refresh before it is attached, so it shows the items from
        // its first layout.
        individualEmailsAdapter.submitList(individualInfo.emails)
        individualEmailsAdapter.notifyDataSetChanged()
        binding.profileIndiEmailsList.adapter = individualEmailsAdapter

        individualPhonesAdapter.submitList(individualInfo.phones)
        individualPhonesAdapter.notifyDataSetChanged()
        binding.profileIndiPhonesList.adapter = individualPhonesAdapter

        individualAddressesAdapter.submitList(individualInfo.addresses)
        individualAddressesAdapter.notifyDataSetChanged()
        binding.profileIndiAddressesList.adapter = individualAddressesAdapter

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
