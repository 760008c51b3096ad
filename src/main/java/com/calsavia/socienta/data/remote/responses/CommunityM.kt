/*
 * Holds one community record (role flags, building counts, registration, tax and governance
 * strings, and nested settings and payment configuration) and moves it between Android components
 * as a Parcelable. writeToParcel writes the constructor fields in declaration order, and
 * CREATOR.createFromParcel reads them back by position in that same order, so the two lists must
 * always change together. Nullable nested objects and the nullable isActive flag are each preceded
 * by an int marker, 1 when present and 0 when absent. toCommunitiesResponse copies a subset of the
 * fields into a CommunitiesResponse.
 */
package com.calsavia.socienta.data.remote.responses

import android.os.Parcel
import android.os.Parcelable
import com.calsavia.socienta.model.PaymentProcessing

/**
 * settings has no default value, so every constructor call must pass it, even if only as null.
 * createFromParcel passes all arguments by position, so reordering parameters of the same type
 * would silently swap values.
 */
data class CommunityM(
    var id: String? = "",
    var name: String? = "",
    var isOA: Boolean = false,
    var isPM: Boolean = false,
    var isUM: Boolean = false,
    val address: Boolean = false,
    val unitCount: Int = 0,
    val floorCount: Int = 0,
    val entitlementType: String? = "",
    val aggregateEntitlement: Double = 0.0,
    val certificationOfOccupationOn: String? = "0",
    val planRegisteredOn: String? = "0",
    val planLastUpdatedOn: String? = "0",
    val plotType: String? = "",
    val plotNumber: String? = "",
    val presentUse: String? = "",
    val marketingDescription: String? = "",
    val governanceStructure: String? = "",
    var mollakId: String? = "",
    val vatStartingDate: String? = "",
    val vatOpeningBalance: String? = "",
    val vatOpeningDate: String? = "",
    var arabicName: String? = "",
    val ccDefault: String? = "",
    var mollakName: String? = "",
    val trn: String? = "",
    val grace: String? = "",
    val overduePenalty: String? = "",
    val fyStart: String? = "",
    val firstGeneralAssemblyOn: String? = "",
    val lastGeneralAssemblyOn: String? = "",
    var status: String? = "",
    val commonArea: String? = "",
    val coolingSystem: String? = "",
    val signature: String? = "",
    val mollakReceiptAutoSyncStart: String? = "",
    val geography: String? = "",
    val oldId: String? = "",
    val migratedFrom: String? = "",
    val snagReportId: String? = "",
    val abbreviation: String? = "",
    var client: String? = "",
    val shouldClean: String? = "",
    var settings: CommunitiesResponse.CommunitySettings?,
    val subCommunityId: String? = null,
    val snagProject: String? = null,
    val captureEmail: String? = null,
    val isActive: Boolean? = false,
    val paymentProcessing: PaymentProcessing? = null,
    val movInDisclaimer: String? = null,
    val movOutDisclaimer: String? = null,
    val workPermitDisclaimer: String? = null
): Parcelable {

    // Null strings become "" before they are passed on, while the flags, settings and client are
    // passed through unchanged, so client can still be null. The arguments are positional and must
    // follow CommunitiesResponse's parameter order.
    fun toCommunitiesResponse(): CommunitiesResponse{
        return CommunitiesResponse(arabicName ?: "",id ?: "",mollakName ?: "",mollakId ?: "",name ?: "",status ?: "",isOA,isPM,isUM,settings,client)
    }


    // Returns 0 because nothing written here needs special marshalling flags such as a file
    // descriptor.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // Booleans are written as 1 or 0 because the reader rebuilds them with readInt() != 0.
        parcel.writeInt(if (isOA) 1 else 0)
        parcel.writeInt(if (isPM) 1 else 0)
        parcel.writeInt(if (isUM) 1 else 0)
        parcel.writeInt(if (address) 1 else 0)
        parcel.writeInt(unitCount)
        parcel.writeInt(floorCount)
        parcel.writeString(entitlementType)
        // This is the only double in the stream, and it is read back with readDouble at the same
        // position.
        parcel.writeDouble(aggregateEntitlement)
        parcel.writeString(certificationOfOccupationOn)
        parcel.writeString(planRegisteredOn)
        parcel.writeString(planLastUpdatedOn)
        parcel.writeString(plotType)
        parcel.writeString(plotNumber)
        parcel.writeString(presentUse)
        parcel.writeString(marketingDescription)
        parcel.writeString(governanceStructure)
        parcel.writeString(mollakId)
        parcel.writeString(vatStartingDate)
        parcel.writeString(vatOpeningBalance)
        parcel.writeString(vatOpeningDate)
        parcel.writeString(arabicName)
        parcel.writeString(ccDefault)
        parcel.writeString(mollakName)
        parcel.writeString(trn)
        parcel.writeString(grace)
        parcel.writeString(overduePenalty)
        parcel.writeString(fyStart)
        parcel.writeString(firstGeneralAssemblyOn)
        parcel.writeString(lastGeneralAssemblyOn)
        parcel.writeString(status)
        parcel.writeString(commonArea)
        parcel.writeString(coolingSystem)
        parcel.writeString(signature)
        parcel.writeString(mollakReceiptAutoSyncStart)
        parcel.writeString(geography)
        parcel.writeString(oldId)
        parcel.writeString(migratedFrom)
        parcel.writeString(snagReportId)
        parcel.writeString(abbreviation)
        parcel.writeString(client)
        parcel.writeString(shouldClean)
        // The marker int lets the reader decide whether to call CommunitySettings.CREATOR. If it
        // were dropped, every later read would be misaligned.
        settings?.let {
            parcel.writeInt(1)
            settings?.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(subCommunityId)
        parcel.writeString(snagProject)
        parcel.writeString(captureEmail)
        // A nullable Boolean needs three states. null writes 0, false writes 1 then 0, and true
        // writes 1 then 1. Inside let, isActive is smart-cast to Boolean because it is a val.
        isActive?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (isActive) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
        // Uses the same present-or-absent marker as settings, and the reader pairs it with
        // PaymentProcessing.CREATOR.
        paymentProcessing?.let {
            parcel.writeInt(1)
            paymentProcessing?.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        // The three disclaimers are written last and match the last three readString calls in
        // createFromParcel.
        parcel.writeString(movInDisclaimer)
        parcel.writeString(movOutDisclaimer)
        parcel.writeString(workPermitDisclaimer)
    }

    // Android looks up the static CREATOR field by name to rebuild instances, so the companion
    // object keeps that name.
    companion object CREATOR : Parcelable.Creator<CommunityM> {
        override fun createFromParcel(parcel: Parcel): CommunityM {
            return parcel.run {
                // Each read consumes exactly what the matching write produced, in the same order.
                // readString can return null, which the nullable String parameters accept. The
                // marker-guarded reads return null when the marker is 0.
                CommunityM(
                    readString(),
                    readString(),
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0,
                    readInt(),
                    readInt(),
                    readString(),
                    readDouble(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readInt().let { it != 0 }.let { if (it) CommunitiesResponse.CommunitySettings.CREATOR.createFromParcel(parcel) else null },
                    readString(),
                    readString(),
                    readString(),
                    readInt().let { it != 0 }.let { if (it) readInt() != 0 else null },
                    readInt().let { it != 0 }.let { if (it) PaymentProcessing.CREATOR.createFromParcel(parcel) else null },
                    readString(),
                    readString(),
                    readString()
                )
            }
        }
        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<CommunityM?> {
            return arrayOfNulls(size)
        }
    }

}
