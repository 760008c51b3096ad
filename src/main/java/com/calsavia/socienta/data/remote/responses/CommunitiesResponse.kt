/*
 * Holds one community as returned by the remote API, plus its per-community settings, and lets
 * those settings be passed between Android components. CommunitiesResponse is a mutable
 * Serializable record that setFromCommunityM can refill in place from a CommunityM. Its nested
 * CommunitySettings is an immutable set of nullable flags, document lists and work durations that
 * implements Parcelable by hand. writeToParcel emits the fields in a fixed order, and
 * CREATOR.createFromParcel consumes them in that same order. Both sides must stay in step field by
 * field, because the parcel carries no names, only a flat sequence of ints, strings and serialized
 * objects.
 */
package com.calsavia.socienta.data.remote.responses

import android.os.Parcel
import android.os.Parcelable
import com.calsavia.socienta.model.DocType
import java.io.Serializable

/**
 * id and name have no defaults, so every construction must supply them; the other properties fall
 * back to empty strings, false or null. All properties are var and take part in the generated
 * equals and hashCode. Changing an instance, for example through setFromCommunityM, therefore
 * changes its hash, which matters if it is held in a hash-based set or map.
 */
data class CommunitiesResponse(
    var arabicName: String = "",
    var id: String,
    var mollakName: String = "",
    var mollakId: String = "",
    var name: String,
    var status : String = "",
    var isOA : Boolean = false,
    var isPM : Boolean = false,
    var isUM : Boolean = false,
    var settings: CommunitySettings? = null,
    var client: String? = ""
) : Serializable {


    /**
     * Overwrites every constructor property in place from the given model instead of creating a
     * new object. Nullable strings on the model collapse to an empty string, so a model with name
     * = null leaves name == "" here. settings is assigned by reference, so afterwards this object
     * and the model share one CommunitySettings instance.
     */
    fun setFromCommunityM(model: CommunityM) {
        this.arabicName = model.arabicName ?:""
        this.id = model.id ?:""
        this.mollakName = model.mollakName ?:""
        this.mollakId = model.mollakId ?:""
        this.name = model.name ?:""
        this.status = model.status ?:""
        this.isOA = model.isOA
        this.isPM = model.isPM
        this.isUM = model.isUM
        this.settings = model.settings
        // client has no elvis fallback, unlike the strings above, because the property itself is
        // nullable and takes a null from the model as is.
        this.client = model.client
    }

    /**
     * Every flag is a nullable Boolean defaulting to false, so three states exist (null, false and
     * true), and the parcel format keeps all three. createFromParcel relies on the constructor's
     * parameter order positionally. A new field must therefore go in at the same position in this
     * declaration, in writeToParcel, in createFromParcel and in the positional constructor call at
     * the end of createFromParcel.
     */
    data class CommunitySettings(
        val enableMinorWork : Boolean? = false,
        val enableMajorWork: Boolean? = false,
        val requireWorkPermitPreApproval: Boolean? = false,
        val moveInRequiresElevator: Boolean? = false,
        val moveOutRequiresElevator: Boolean? = false,
        val requiredDocuments: ArrayList<String>? = arrayListOf(),
        val requiredMoveInDocuments: ArrayList<DocType>? = arrayListOf(),
        val requiredMoveOutDocuments: ArrayList<DocType>? = arrayListOf(),
        val requiredMinorWPDocuments: ArrayList<DocType>? = arrayListOf(),
        val requiredMajorWPDocuments: ArrayList<DocType>? = arrayListOf(),


        val enableMasterAccessCards: Boolean? = false,
        val requireNationality: Boolean? = false,
        val moveInRequiresChillerReg: Boolean? = false,
        val moveOutRequiresChillerNOC: Boolean? = false,
        val requireVehicleDetails: Boolean? = false,
        val requirePetDetails: Boolean? = false,
        val requireNumberOfResidents: Boolean? = false,
        val enableMaintenanceLocation: Boolean? = false,
        val enteringVisitor: Boolean? = false,
        val dontShowSCDataForCustomers: Boolean? = false,
        val defaultMaintenanceLocation: String? = null,
        val preventAccessCardRequests: Boolean? = false,
        val preventBarrierRemoteRequests: Boolean? = false,
        val noPredefinedDocuments: Boolean? = false,
        val requireUnitForBooking: Boolean? = false,
        val requestsRequireResidentsDetails: Boolean? = false,
        val requestsRequireStaffDetails: Boolean? = false,
        val requestsRequireMovingCompanyDetails: Boolean? = false,
        val requestsRequireMovingCompanyDetailsForMoveOutLandlord: Boolean? = false,
        val requestsRequireMovingCompanyDetailsForMoveOutTenant: Boolean? = false,
        val requireDetailedPetDetails: Boolean? = false,
        val enableLostFound: Boolean? = false,
        val enablePaymentProof: Boolean? = false,
        val enablleUnitViewing: Boolean? = false,
        val doNotShowCommunityRule: Boolean? = false,
        val workDuration : ArrayList<WorkDuration>? = null
    ) : Parcelable, Serializable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CommunitySettings> = object : Parcelable.Creator<CommunitySettings> {
                override fun createFromParcel(parcel: Parcel): CommunitySettings {
                    // Each Boolean? is read as a presence int followed, only when present, by a
                    // value int; the second readInt runs only in the else branch. Example: the
                    // writer emitted 1, 0 for false, so the first read gives 1 and the second
                    // gives 0, yielding false. For null only 0 was written, and no value int is
                    // consumed.
                    val enableMinorWork = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    val enableMajorWork = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    val requireWorkPermitPreApproval = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    val moveInRequiresElevator = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    val moveOutRequiresElevator = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    // createStringArrayList pairs with writeStringList in writeToParcel and
                    // returns null when a null list was written, so no separate presence flag is
                    // read here.
                    val requiredDocuments = parcel.createStringArrayList()
                    // DocType lists use a flag, then a count, then that many serialized elements.
                    // Example: a two-document list arrives as 1, 2, doc, doc, and a null list as a
                    // single 0. Each element is cast back to DocType, matching the
                    // writeSerializable calls on the writer side.
                    val requiredMoveInDocuments = if (parcel.readInt() == 0) null else ArrayList<DocType>().apply {
                        val size = parcel.readInt()
                        repeat(size) {
                            add(parcel.readSerializable() as DocType)
                        }
                    }
                    val requiredMoveOutDocuments = if (parcel.readInt() == 0) null else ArrayList<DocType>().apply {
                        val size = parcel.readInt()
                        repeat(size) {
                            add(parcel.readSerializable() as DocType)
                        }
                    }
                    val requiredMinorWPDocuments = if (parcel.readInt() == 0) null else ArrayList<DocType>().apply {
                        val size = parcel.readInt()
                        repeat(size) {
                            add(parcel.readSerializable() as DocType)
                        }
                    }
                    val requiredMajorWPDocuments = if (parcel.readInt() == 0) null else ArrayList<DocType>().apply {
                        val size = parcel.readInt()
                        repeat(size) {
                            add(parcel.readSerializable() as DocType)
                        }
                    }
                    // The remaining flags return to the presence-then-value pattern. Their order
                    // here must match the write order exactly, or every later field shifts and
                    // reads the wrong ints.
                    val enableMasterAccessCards = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    val requireNationality = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    val moveInRequiresChillerReg = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    val moveOutRequiresChillerNOC = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    val requireVehicleDetails = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    val requirePetDetails = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    val requireNumberOfResidents = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    val enableMaintenanceLocation = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    val enteringVisitor = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    val dontShowSCDataForCustomers = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    // readString pairs with writeString, which encodes null itself, so this
                    // nullable string needs no presence flag.
                    val defaultMaintenanceLocation = parcel.readString()
                    val preventAccessCardRequests = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    val preventBarrierRemoteRequests = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    val noPredefinedDocuments = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    val requireUnitForBooking = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    val requestsRequireResidentsDetails = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    val requestsRequireStaffDetails = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    val requestsRequireMovingCompanyDetails = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    val requestsRequireMovingCompanyDetailsForMoveOutLandlord = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    val requestsRequireMovingCompanyDetailsForMoveOutTenant = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    val requireDetailedPetDetails = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    val enableLostFound = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    val enablePaymentProof = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    val enablleUnitViewing = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    val doNotShowCommunityRule = if (parcel.readInt() == 0) null else parcel.readInt() != 0

                    // Elements are read with WorkDuration's own CREATOR, so how much of the parcel
                    // each element consumes depends on what WorkDuration.writeToParcel writes. The
                    // two must agree for reading to stay aligned.
                    val workDuration =  if (parcel.readInt() == 0) null else ArrayList<WorkDuration>().apply {
                        val size = parcel.readInt()
                        repeat(size) {
                            add(WorkDuration.CREATOR.createFromParcel(parcel))

                        }
                    }


                    // Arguments are positional and must follow the constructor's declaration
                    // order; swapping two Boolean? arguments would still compile but would mix up
                    // the flags.
                    return CommunitySettings(
                        enableMinorWork, enableMajorWork, requireWorkPermitPreApproval, moveInRequiresElevator,
                        moveOutRequiresElevator, requiredDocuments, requiredMoveInDocuments, requiredMoveOutDocuments,
                        requiredMinorWPDocuments, requiredMajorWPDocuments, enableMasterAccessCards, requireNationality,
                        moveInRequiresChillerReg, moveOutRequiresChillerNOC, requireVehicleDetails, requirePetDetails,
                        requireNumberOfResidents, enableMaintenanceLocation, enteringVisitor, dontShowSCDataForCustomers,
                        defaultMaintenanceLocation, preventAccessCardRequests, preventBarrierRemoteRequests,
                        noPredefinedDocuments, requireUnitForBooking, requestsRequireResidentsDetails,
                        requestsRequireStaffDetails, requestsRequireMovingCompanyDetails, requestsRequireMovingCompanyDetailsForMoveOutLandlord,
                        requestsRequireMovingCompanyDetailsForMoveOutTenant, requireDetailedPetDetails, enableLostFound,
                        enablePaymentProof, enablleUnitViewing, doNotShowCommunityRule,workDuration
                    )

                }

                // Returns an array of the requested size with every slot null, as
                // Parcelable.Creator requires for building typed arrays.
                override fun newArray(size: Int): Array<CommunitySettings?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // Returns 0, declaring that the parcel holds no file descriptors.
        override fun describeContents(): Int {
            return 0
        }

        // Each nullable value is preceded by a presence flag (0 = null, 1 = present).
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Example: enableMinorWork = true writes 1, 1; false writes 1, 0; null writes only 0,
            // which is the sequence createFromParcel expects.
            parcel.writeInt(if (enableMinorWork == null) 0 else 1)
            enableMinorWork?.let {
                parcel.writeInt(if (it) 1 else 0)
            }
            parcel.writeInt(if (enableMajorWork == null) 0 else 1)
            enableMajorWork?.let {
                parcel.writeInt(if (it) 1 else 0)
            }
            parcel.writeInt(if (requireWorkPermitPreApproval == null) 0 else 1)
            requireWorkPermitPreApproval?.let {
                parcel.writeInt(if (it) 1 else 0)
            }
            parcel.writeInt(if (moveInRequiresElevator == null) 0 else 1)
            moveInRequiresElevator?.let {
                parcel.writeInt(if (it) 1 else 0)
            }
            parcel.writeInt(if (moveOutRequiresElevator == null) 0 else 1)
            moveOutRequiresElevator?.let {
                parcel.writeInt(if (it) 1 else 0)
            }
            // writeStringList carries its own null marker, which is why requiredDocuments has no
            // separate presence flag, unlike the DocType lists below.
            parcel.writeStringList(requiredDocuments)
            // For a present list the size comes before the elements, so the reader knows how many
            // readSerializable calls to make; an empty list writes 1, 0 and no elements.
            parcel.writeInt(if (requiredMoveInDocuments == null) 0 else 1)
            requiredMoveInDocuments?.let {
                parcel.writeInt(it.size)
                it.forEach { doc ->
                    parcel.writeSerializable(doc)
                }
            }
            parcel.writeInt(if (requiredMoveOutDocuments == null) 0 else 1)
            requiredMoveOutDocuments?.let {
                parcel.writeInt(it.size)
                it.forEach { doc ->
                    parcel.writeSerializable(doc)
                }
            }
            parcel.writeInt(if (requiredMinorWPDocuments == null) 0 else 1)
            requiredMinorWPDocuments?.let {
                parcel.writeInt(it.size)
                it.forEach { doc ->
                    parcel.writeSerializable(doc)
                }
            }
            parcel.writeInt(if (requiredMajorWPDocuments == null) 0 else 1)
            requiredMajorWPDocuments?.let {
                parcel.writeInt(it.size)
                it.forEach { doc ->
                    parcel.writeSerializable(doc)
                }
            }
            parcel.writeInt(if (enableMasterAccessCards == null) 0 else 1)
            enableMasterAccessCards?.let {
                parcel.writeInt(if (it) 1 else 0)
            }
            parcel.writeInt(if (requireNationality == null) 0 else 1)
            requireNationality?.let {
                parcel.writeInt(if (it) 1 else 0)
            }
            parcel.writeInt(if (moveInRequiresChillerReg == null) 0 else 1)
            moveInRequiresChillerReg?.let {
                parcel.writeInt(if (it) 1 else 0)
            }
            parcel.writeInt(if (moveOutRequiresChillerNOC == null) 0 else 1)
            moveOutRequiresChillerNOC?.let {
                parcel.writeInt(if (it) 1 else 0)
            }
            parcel.writeInt(if (requireVehicleDetails == null) 0 else 1)
            requireVehicleDetails?.let {
                parcel.writeInt(if (it) 1 else 0)
            }
            parcel.writeInt(if (requirePetDetails == null) 0 else 1)
            requirePetDetails?.let {
                parcel.writeInt(if (it) 1 else 0)
            }
            parcel.writeInt(if (requireNumberOfResidents == null) 0 else 1)
            requireNumberOfResidents?.let {
                parcel.writeInt(if (it) 1 else 0)
            }
            parcel.writeInt(if (enableMaintenanceLocation == null) 0 else 1)
            enableMaintenanceLocation?.let {
                parcel.writeInt(if (it) 1 else 0)
            }
            parcel.writeInt(if (enteringVisitor == null) 0 else 1)
            enteringVisitor?.let {
                parcel.writeInt(if (it) 1 else 0)
            }
            parcel.writeInt(if (dontShowSCDataForCustomers == null) 0 else 1)
            dontShowSCDataForCustomers?.let {
                parcel.writeInt(if (it) 1 else 0)
            }
            // writeString handles null itself. Its position between dontShowSCDataForCustomers and
            // preventAccessCardRequests must match the readString in createFromParcel.
            parcel.writeString(defaultMaintenanceLocation)
            parcel.writeInt(if (preventAccessCardRequests == null) 0 else 1)
            preventAccessCardRequests?.let {
                parcel.writeInt(if (it) 1 else 0)
            }
            parcel.writeInt(if (preventBarrierRemoteRequests == null) 0 else 1)
            preventBarrierRemoteRequests?.let {
                parcel.writeInt(if (it) 1 else 0)
            }
            parcel.writeInt(if (noPredefinedDocuments == null) 0 else 1)
            noPredefinedDocuments?.let {
                parcel.writeInt(if (it) 1 else 0)
            }
            parcel.writeInt(if (requireUnitForBooking == null) 0 else 1)
            requireUnitForBooking?.let {
                parcel.writeInt(if (it) 1 else 0)
            }
            parcel.writeInt(if (requestsRequireResidentsDetails == null) 0 else 1)
            requestsRequireResidentsDetails?.let {
                parcel.writeInt(if (it) 1 else 0)
            }
            parcel.writeInt(if (requestsRequireStaffDetails == null) 0 else 1)
            requestsRequireStaffDetails?.let {
                parcel.writeInt(if (it) 1 else 0)
            }
            parcel.writeInt(if (requestsRequireMovingCompanyDetails == null) 0 else 1)
            requestsRequireMovingCompanyDetails?.let {
                parcel.writeInt(if (it) 1 else 0)
            }
            parcel.writeInt(if (requestsRequireMovingCompanyDetailsForMoveOutLandlord == null) 0 else 1)
            requestsRequireMovingCompanyDetailsForMoveOutLandlord?.let {
                parcel.writeInt(if (it) 1 else 0)
            }
            parcel.writeInt(if (requestsRequireMovingCompanyDetailsForMoveOutTenant == null) 0 else 1)
            requestsRequireMovingCompanyDetailsForMoveOutTenant?.let {
                parcel.writeInt(if (it) 1 else 0)
            }
            parcel.writeInt(if (requireDetailedPetDetails == null) 0 else 1)
            requireDetailedPetDetails?.let {
                parcel.writeInt(if (it) 1 else 0)
            }
            parcel.writeInt(if (enableLostFound == null) 0 else 1)
            enableLostFound?.let {
                parcel.writeInt(if (it) 1 else 0)
            }
            parcel.writeInt(if (enablePaymentProof == null) 0 else 1)
            enablePaymentProof?.let {
                parcel.writeInt(if (it) 1 else 0)
            }
            parcel.writeInt(if (enablleUnitViewing == null) 0 else 1)
            enablleUnitViewing?.let {
                parcel.writeInt(if (it) 1 else 0)
            }
            // doNotShowCommunityRule is the last flag; workDuration follows it both here and in
            // createFromParcel.
            parcel.writeInt(if (doNotShowCommunityRule == null) 0 else 1)
            doNotShowCommunityRule?.let {
                parcel.writeInt(if (it) 1 else 0)
            }

            // Each WorkDuration writes itself with the same flags. The reader then hands the
            // parcel to WorkDuration.CREATOR exactly as many times as the size written here.
            parcel.writeInt(if (workDuration == null) 0 else 1)
            workDuration?.let {
                parcel.writeInt(it.size)
                it.forEach { duration ->
                    duration.writeToParcel(parcel,flags)
                }
            }
        }
    }
}
