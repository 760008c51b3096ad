/*
 * Holds one property unit's record and lets it pass between Android components as a Parcelable.
 * writeToParcel writes every constructor field into the parcel in declaration order, the private
 * Parcel constructor reads them back in exactly that order, and CREATOR is the entry point the
 * platform calls to rebuild an instance. Non-null Booleans travel as a single 1/0 int, nullable
 * Strings rely on Parcel's own null handling, and nullable Int and Boolean fields carry an extra
 * presence int ahead of their value. equals, hashCode and toString cover the full field list, so
 * two instances match only when every field, private ones included, is the same.
 */
package com.calsavia.socienta.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field has a default, so Unit() builds an empty instance and callers can pass just the
 * named fields they know. Only name, community, communityName and projectName are var; changing
 * one after the object is stored in a HashSet or used as a HashMap key changes its hashCode, and
 * the collection can no longer find it. Inside com.calsavia.socienta.model the bare name Unit
 * resolves to this class rather than kotlin.Unit, so an explicit ": Unit" return type in this
 * package means this model.
 */
class Unit(
    val id: String = "",
    var name: String = "",
    var community: String = "",
    var communityName: String = "",
    var projectName: String = "",
    private val isApproved: Boolean = false,
    private val isRented: Boolean = false,
    private val suiteArea: String = "",
    private val balance: String = "0.0",
    val building: String? = "",
    private val createdAt: String? = "",
    private val costCenter: String? = "",
    private val type: String? = "",
    private val plot: String? = "",
    private val dewaId: String? = "",
    private val area: String? = "",
    private val actualArea: String? = "",
    private val balconyArea: String? = "",
    private val suitArea: String? = "",
    private val floor: String? = "",
    private val bedrooms: Int? = 0,
    private val bathrooms: Int? = 0,
    private val parkingOf: String? = "",
    private val mollakId: String? = "",
    private val mollakName: String? = "",
    private val address: String? = "",
    private val managementStartDate: String? = "",
    private val managementEndDate: String? = "",
    private val isManaged: Boolean? = false,
    private val portfolio: String? = "",
    private val updatedAt: String? = "",
    private val managementFee: String? = "",
    private val status: String? = "",
    private val marketingTitle: String? = "",
    private val marketingDescription: String? = "",
    private val marketingAltDescription: String? = "",
    private val marketingAgentSignature: String? = "",
    private val marketingCompanyProfile: String? = "",
    private val marketingProperty: String? = "",
    private val marketingCommunityDesc: String? = "",
    private val marketingTemplate: String? = "",
    private val marketingContacts: String? = "",
    private val postedBy: String? = "",
    private val detailedName: String? = "",
    private val oldId: String? = "",
    private val migratedFrom: String? = "",
    private val snagReportId: String? = "",
    private val devPlot: String? = "",
    private val dldId: String? = "",
    private val numberOfParkingSpaces: String? = "",
    private val dldNumber: String? = "",
    val isLandLord: Boolean? = false,
    private val isLeasing: Boolean? = false
): Parcelable{

    // Nullable values are preceded by a presence marker (0 = null)
    private constructor(parcel: android.os.Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { when(it){
            // The last value read is isLeasing: a zero marker means null and no second int
            // follows, which matches writeToParcel writing only the 0 for a null isLeasing.
            0 -> { null }
            else ->{
                // A nonzero marker means a value int follows; reading it here consumes the second
                // of the two ints that writeToParcel wrote, which keeps the parcel position in
                // step with the writer.
                parcel.readInt().let { secondIndex ->
                    when(secondIndex){
                        // Value 0 decodes to false and any other int to true, so markers 1 then 1
                        // rebuild isLeasing = true, while 1 then 0 rebuild false; checking the
                        // marker alone could not tell false from true.
                        0 -> { false }
                        else -> { true}
                    }
                }
            }
        } }
    )

    // Fields are written in the exact order the private constructor reads them; inserting,
    // removing or reordering a write without the matching read shifts every later value onto the
    // wrong field. flags is never consulted, so the output is the same for every flag value.
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        // id, name, community, communityName, projectName, suiteArea and balance are non-null
        // types, so the reading constructor's !! on their readString() results holds for any
        // parcel this method wrote.
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(community)
        parcel.writeString(communityName)
        parcel.writeString(projectName)
        // Non-null Booleans need no presence marker: one int, 1 for true and 0 for false, and the
        // reader treats any nonzero int as true.
        parcel.writeInt(if (isApproved) 1 else 0)
        parcel.writeInt(if (isRented) 1 else 0)
        parcel.writeString(suiteArea)
        parcel.writeString(balance)
        // From building onward the Strings are nullable; Parcel.writeString accepts null and
        // readString returns it, so these go without an explicit marker, unlike the nullable Int
        // and Boolean fields below.
        parcel.writeString(building)
        parcel.writeString(createdAt)
        parcel.writeString(costCenter)
        parcel.writeString(type)
        parcel.writeString(plot)
        parcel.writeString(dewaId)
        parcel.writeString(area)
        parcel.writeString(actualArea)
        parcel.writeString(balconyArea)
        parcel.writeString(suitArea)
        parcel.writeString(floor)
        // A nullable Int uses up to two slots: bedrooms = 3 writes 1 then 3, while null writes a
        // single 0, and the reader skips the second readInt when it sees that 0.
        if (bedrooms == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The smart cast to Int is allowed because bedrooms is a val checked for null just
            // above.
            parcel.writeInt(bedrooms)
        }
        if (bathrooms == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(bathrooms)
        }
        parcel.writeString(parkingOf)
        parcel.writeString(mollakId)
        parcel.writeString(mollakName)
        parcel.writeString(address)
        parcel.writeString(managementStartDate)
        parcel.writeString(managementEndDate)
        // A nullable Boolean combines both schemes: null writes 0, false writes 1 then 0, and true
        // writes 1 then 1, so three states fit in at most two ints.
        if (isManaged == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (isManaged) 1 else 0)
        }
        parcel.writeString(portfolio)
        parcel.writeString(updatedAt)
        parcel.writeString(managementFee)
        parcel.writeString(status)
        parcel.writeString(marketingTitle)
        parcel.writeString(marketingDescription)
        parcel.writeString(marketingAltDescription)
        parcel.writeString(marketingAgentSignature)
        parcel.writeString(marketingCompanyProfile)
        parcel.writeString(marketingProperty)
        parcel.writeString(marketingCommunityDesc)
        parcel.writeString(marketingTemplate)
        parcel.writeString(marketingContacts)
        parcel.writeString(postedBy)
        parcel.writeString(detailedName)
        parcel.writeString(oldId)
        parcel.writeString(migratedFrom)
        parcel.writeString(snagReportId)
        parcel.writeString(devPlot)
        parcel.writeString(dldId)
        parcel.writeString(numberOfParkingSpaces)
        parcel.writeString(dldNumber)
        // isLandLord and isLeasing are the final entries and use the same two-int layout as
        // isManaged; the reader decodes isLeasing with a nested when, but the result is the same.
        if (isLandLord == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (isLandLord) 1 else 0)
        }
        if (isLeasing == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (isLeasing) 1 else 0)
        }

    }

    // Zero tells the platform the parcel holds no file descriptors; every field is a String, Int
    // or Boolean.
    override fun describeContents(): Int {
        return 0
    }

    // Structural equality over every constructor parameter, private ones included, so records that
    // share an id but differ in any other field, for example balance, are not equal.
    override fun equals(other: Any?): Boolean {
        // The identity check skips the field-by-field comparison when both references point to the
        // same object.
        if (this === other) return true
        // Unit here is this model class; the class is not open, so the is-check cannot admit a
        // subclass carrying extra state.
        if (other !is Unit) return false

        // == is null-aware for the String?, Int? and Boolean? fields, so two null fields compare
        // equal and a null field never equals a non-null one.
        return id == other.id &&
                name == other.name &&
                community == other.community &&
                communityName == other.communityName &&
                projectName == other.projectName &&
                isApproved == other.isApproved &&
                isRented == other.isRented &&
                suiteArea == other.suiteArea &&
                balance == other.balance &&
                building == other.building &&
                createdAt == other.createdAt &&
                costCenter == other.costCenter &&
                type == other.type &&
                plot == other.plot &&
                dewaId == other.dewaId &&
                area == other.area &&
                actualArea == other.actualArea &&
                balconyArea == other.balconyArea &&
                suitArea == other.suitArea &&
                floor == other.floor &&
                bedrooms == other.bedrooms &&
                bathrooms == other.bathrooms &&
                parkingOf == other.parkingOf &&
                mollakId == other.mollakId &&
                mollakName == other.mollakName &&
                address == other.address &&
                managementStartDate == other.managementStartDate &&
                managementEndDate == other.managementEndDate &&
                isManaged == other.isManaged &&
                portfolio == other.portfolio &&
                updatedAt == other.updatedAt &&
                managementFee == other.managementFee &&
                status == other.status &&
                marketingTitle == other.marketingTitle &&
                marketingDescription == other.marketingDescription &&
                marketingAltDescription == other.marketingAltDescription &&
                marketingAgentSignature == other.marketingAgentSignature &&
                marketingCompanyProfile == other.marketingCompanyProfile &&
                marketingProperty == other.marketingProperty &&
                marketingCommunityDesc == other.marketingCommunityDesc &&
                marketingTemplate == other.marketingTemplate &&
                marketingContacts == other.marketingContacts &&
                postedBy == other.postedBy &&
                detailedName == other.detailedName &&
                oldId == other.oldId &&
                migratedFrom == other.migratedFrom &&
                snagReportId == other.snagReportId &&
                devPlot == other.devPlot &&
                dldId == other.dldId &&
                numberOfParkingSpaces == other.numberOfParkingSpaces &&
                dldNumber == other.dldNumber &&
                isLandLord == other.isLandLord &&
                isLeasing == other.isLeasing
    }

    // Folds in the same fields that equals compares, so equal instances always produce equal
    // hashes, as HashMap and HashSet require.
    override fun hashCode(): Int {
        // Starts from id, which is non-null and hashed directly.
        var result = id.hashCode()
        // Each step multiplies the running value by 31 before adding the next field's hash; Int
        // overflow wraps silently, so the result can be any Int, negative included.
        result = 31 * result + name.hashCode()
        result = 31 * result + community.hashCode()
        result = 31 * result + communityName.hashCode()
        result = 31 * result + projectName.hashCode()
        result = 31 * result + isApproved.hashCode()
        result = 31 * result + isRented.hashCode()
        result = 31 * result + suiteArea.hashCode()
        result = 31 * result + balance.hashCode()
        // A null field adds 0, so null and a non-null value that happens to hash to 0 contribute
        // alike; equals still tells them apart.
        result = 31 * result + (building?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (costCenter?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (plot?.hashCode() ?: 0)
        result = 31 * result + (dewaId?.hashCode() ?: 0)
        result = 31 * result + (area?.hashCode() ?: 0)
        result = 31 * result + (actualArea?.hashCode() ?: 0)
        result = 31 * result + (balconyArea?.hashCode() ?: 0)
        result = 31 * result + (suitArea?.hashCode() ?: 0)
        result = 31 * result + (floor?.hashCode() ?: 0)
        result = 31 * result + (bedrooms?.hashCode() ?: 0)
        result = 31 * result + (bathrooms?.hashCode() ?: 0)
        result = 31 * result + (parkingOf?.hashCode() ?: 0)
        result = 31 * result + (mollakId?.hashCode() ?: 0)
        result = 31 * result + (mollakName?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (managementStartDate?.hashCode() ?: 0)
        result = 31 * result + (managementEndDate?.hashCode() ?: 0)
        result = 31 * result + (isManaged?.hashCode() ?: 0)
        result = 31 * result + (portfolio?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (managementFee?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (marketingTitle?.hashCode() ?: 0)
        result = 31 * result + (marketingDescription?.hashCode() ?: 0)
        result = 31 * result + (marketingAltDescription?.hashCode() ?: 0)
        result = 31 * result + (marketingAgentSignature?.hashCode() ?: 0)
        result = 31 * result + (marketingCompanyProfile?.hashCode() ?: 0)
        result = 31 * result + (marketingProperty?.hashCode() ?: 0)
        result = 31 * result + (marketingCommunityDesc?.hashCode() ?: 0)
        result = 31 * result + (marketingTemplate?.hashCode() ?: 0)
        result = 31 * result + (marketingContacts?.hashCode() ?: 0)
        result = 31 * result + (postedBy?.hashCode() ?: 0)
        result = 31 * result + (detailedName?.hashCode() ?: 0)
        result = 31 * result + (oldId?.hashCode() ?: 0)
        result = 31 * result + (migratedFrom?.hashCode() ?: 0)
        result = 31 * result + (snagReportId?.hashCode() ?: 0)
        result = 31 * result + (devPlot?.hashCode() ?: 0)
        result = 31 * result + (dldId?.hashCode() ?: 0)
        result = 31 * result + (numberOfParkingSpaces?.hashCode() ?: 0)
        result = 31 * result + (dldNumber?.hashCode() ?: 0)
        result = 31 * result + (isLandLord?.hashCode() ?: 0)
        result = 31 * result + (isLeasing?.hashCode() ?: 0)
        return result
    }

    // Prints every field by name, private ones included, in constructor order; no method in this
    // class parses the text back.
    override fun toString(): String {
        return "Unit(id=$id, name=$name, community=$community, communityName=$communityName, projectName=$projectName, isApproved=$isApproved, isRented=$isRented, suiteArea=$suiteArea, balance=$balance, building=$building, createdAt=$createdAt, costCenter=$costCenter, type=$type, plot=$plot, dewaId=$dewaId, area=$area, actualArea=$actualArea, balconyArea=$balconyArea, suitArea=$suitArea, floor=$floor, bedrooms=$bedrooms, bathrooms=$bathrooms, parkingOf=$parkingOf, mollakId=$mollakId, mollakName=$mollakName, address=$address, managementStartDate=$managementStartDate, managementEndDate=$managementEndDate, isManaged=$isManaged, portfolio=$portfolio, updatedAt=$updatedAt, managementFee=$managementFee, status=$status, marketingTitle=$marketingTitle, marketingDescription=$marketingDescription, marketingAltDescription=$marketingAltDescription, marketingAgentSignature=$marketingAgentSignature, marketingCompanyProfile=$marketingCompanyProfile, marketingProperty=$marketingProperty, marketingCommunityDesc=$marketingCommunityDesc, marketingTemplate=$marketingTemplate, marketingContacts=$marketingContacts, postedBy=$postedBy, detailedName=$detailedName, oldId=$oldId, migratedFrom=$migratedFrom, snagReportId=$snagReportId, devPlot=$devPlot, dldId=$dldId, numberOfParkingSpaces=$numberOfParkingSpaces, dldNumber=$dldNumber, isLandLord=$isLandLord, isLeasing=$isLeasing)"
    }

    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<Unit> {
            // Delegates to the private Parcel constructor, so the read order lives in one place.
            override fun createFromParcel(parcel: android.os.Parcel): Unit {
                return Unit(parcel)
            }

            // Returns an array of the requested size filled with nulls, which the caller fills
            // slot by slot.
            override fun newArray(size: Int): Array<Unit?> {
                return arrayOfNulls(size)
            }
        }
    }
}
