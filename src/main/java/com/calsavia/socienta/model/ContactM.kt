/*
 * ContactM holds one contact record: names, identity numbers, emails, phones, addresses and
 * several yes/no flags. It can be passed between Android components as a Parcelable and can be
 * turned into an ExpoContactResponse. The private Parcel constructor and writeToParcel form one
 * wire format, so both must handle the fields in the same order. Nullable lists and Booleans are
 * written as a presence int followed by the value. equals and hashCode cover all 34 constructor
 * fields, so two contacts match only when every field matches.
 */
package com.calsavia.socienta.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.calsavia.socienta.data.remote.responses.ExpoContactResponse

/**
 * Many fields are var and feed hashCode, so changing one after the contact is put in a HashSet or
 * used as a HashMap key makes it unfindable there. The private vals are read only by
 * toExpoContactResponse, writeToParcel, equals and hashCode.
 */
@StabilityInferred(parameters = 0)
data class ContactM(

    var id: String?,

    var name: String?,

    var middleName: String?,

    var surname: String?,

    private val type: String?,

    private val arabicName: String?,

    var gender: String?,

    var birthDate: String?,

    private val signature: String?,

    private val emiratesId: String?,

    private val passportNumber: String?,

    private val tradeLicenseId: String?,

    private val mollakId: String?,

    var emails: ArrayList<EmailAPIModel>,

    var phones: ArrayList<PhoneAPIModel>?,

    private val addresses: ArrayList<AddressAPIModel>?,

    private val isActive: Boolean?,

    private val isFirstVisit: Boolean?,

    private val registeredOn: String?,

    private val expiryOn: String?,

    private val user: String?,

    private val taxRegistrationNumber: String?,

    private val isCurrentTenant: Boolean?,

    private val companyContactId: String?,

    private val oldId: String?,

    private val migratedFrom: String?,

    private val website: String?,

    var nationality: String?,

    var occupation: String?,

    private val isUAEResident: Boolean?,

    val client: String?,

    val displayName: String?,

    private val isNew: Boolean?,

    private val clientName: String?
) : Parcelable {

    /**
     * Gives outside read access to the private isNew value. It returns null when the record does
     * not carry the flag.
     */
    fun isNew() = isNew

    /**
     * Copies each field by name into the response type and fills in defaults for missing values.
     * Null addresses and phones become empty lists. Null isActive, isCurrentTenant and
     * isUAEResident become false, while a null isFirstVisit becomes true. For example, a contact
     * with isFirstVisit = null and phones = null gives a response with isFirstVisit = true and no
     * phones.
     */
    fun toExpoContactResponse() = ExpoContactResponse(
        addresses = addresses ?: arrayListOf(),
        arabicName = arabicName,
        birthDate = birthDate,
        client = client,
        companyContactId = companyContactId,
        displayName = displayName,
        emails = emails,
        emiratesId = emiratesId,
        expiryOn = expiryOn,
        gender = gender,
        id = id,
        isActive = isActive ?: false,
        isFirstVisit = isFirstVisit ?: true,
        isCurrentTenant = isCurrentTenant ?: false,
        isUAEResident = isUAEResident ?: false,
        middleName = middleName,
        migratedFrom = migratedFrom,
        mollakId = mollakId,
        name = name,
        nationality = nationality,
        oldId = oldId,
        passportNumber = passportNumber,
        phones = phones ?: arrayListOf(),
        registeredOn = registeredOn,
        signature = signature,
        surname = surname,
        taxRegistrationNumber = taxRegistrationNumber,
        tradeLicenseId = tradeLicenseId,
        type = type,
        user = user,
        website = website,
        occupation = occupation,
        clientName = clientName
    )

    // Nullable values are preceded by a flag int: 0 means null, otherwise the value follows.
    private constructor(parcel: Parcel) : this(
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
        arrayListOf<EmailAPIModel>().apply {
            // emails has no presence flag because the property is non-null, so the stream holds
            // only a count and then that many records. This must match writeToParcel, which writes
            // emails.size with no flag.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(EmailAPIModel.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() != 0) {
            // After a non-zero flag, the next int is the element count. For example, two phones
            // are written as 1, 2 and then two phone records, while null phones are written as a
            // single 0.
            val size = parcel.readInt()
            ArrayList<PhoneAPIModel>(size).apply {
                for (i in 0 until size) {
                    add(PhoneAPIModel.createFromParcel(parcel))
                }
            }
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            // Uses the same flag, count and records layout as phones, but reads through
            // AddressAPIModel's CREATOR.
            val size = parcel.readInt()
            ArrayList<AddressAPIModel>(size).apply {
                for (i in 0 until size) {
                    add(AddressAPIModel.CREATOR.createFromParcel(parcel))
                }
            }
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            // A nullable Boolean takes two ints. For example, isActive = false is written as 1, 0
            // and read back as flag 1 then value 0, which gives false, while null is written as 0
            // alone. This block fills isActive.
            parcel.readInt() != 0
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            // Fills isFirstVisit. Its position, right after isActive, must follow the order of the
            // constructor parameters and of writeToParcel.
            parcel.readInt() != 0
        } else {
            null
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // Fills isCurrentTenant, which comes after the four strings from registeredOn to
            // taxRegistrationNumber.
            parcel.readInt() != 0
        } else {
            null
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // Fills isUAEResident, which comes after the six strings from companyContactId to
            // occupation.
            parcel.readInt() != 0
        } else {
            null
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // Fills isNew, which sits between displayName and the final clientName string.
            parcel.readInt() != 0
        } else {
            null
        },
        parcel.readString()
    )

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of the writes here is the contract that the private constructor reads back.
     * Adding, removing or moving a field in one place without the other shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(middleName)
        dest.writeString(surname)
        dest.writeString(type)
        dest.writeString(arabicName)
        dest.writeString(gender)
        dest.writeString(birthDate)
        dest.writeString(signature)
        dest.writeString(emiratesId)
        dest.writeString(passportNumber)
        dest.writeString(tradeLicenseId)
        dest.writeString(mollakId)
        // Writes the count, then each email record in list order.
        dest.writeInt(emails.size)
        emails.forEach {
            it.writeToParcel(dest, flags)
        }
        // The presence int of 0 or 1 tells the reader whether a count and records follow.
        if (phones == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // phones is a mutable var, so Kotlin will not smart-cast it after the null check,
            // hence the !!. addresses below is a val and needs no !!.
            dest.writeInt(phones!!.size)
            phones!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (addresses == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(addresses.size)
            addresses.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (isActive == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Writes the Boolean as 1 or 0 after the presence flag, the same layout used for all
            // five nullable Booleans.
            dest.writeInt(if (isActive) 1 else 0)
        }
        if (isFirstVisit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isFirstVisit) 1 else 0)
        }
        // These four strings are read back between isFirstVisit and isCurrentTenant.
        dest.writeString(registeredOn)
        dest.writeString(expiryOn)
        dest.writeString(user)
        dest.writeString(taxRegistrationNumber)
        if (isCurrentTenant == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isCurrentTenant) 1 else 0)
        }
        dest.writeString(companyContactId)
        dest.writeString(oldId)
        dest.writeString(migratedFrom)
        dest.writeString(website)
        dest.writeString(nationality)
        dest.writeString(occupation)
        if (isUAEResident == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isUAEResident) 1 else 0)
        }
        // client and displayName sit between the isUAEResident and isNew blocks in the stream.
        dest.writeString(client)
        dest.writeString(displayName)
        if (isNew == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isNew) 1 else 0)
        }
        // clientName is the last value, and the constructor reads it last.
        dest.writeString(clientName)
    }

    /**
     * Compares every field, including the private ones. The lists are compared element by element
     * through ArrayList.equals, so each element type's equals also counts.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactM) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (middleName != other.middleName) return false
        if (surname != other.surname) return false
        if (type != other.type) return false
        if (arabicName != other.arabicName) return false
        if (gender != other.gender) return false
        if (birthDate != other.birthDate) return false
        if (signature != other.signature) return false
        if (emiratesId != other.emiratesId) return false
        if (passportNumber != other.passportNumber) return false
        if (tradeLicenseId != other.tradeLicenseId) return false
        if (mollakId != other.mollakId) return false
        // emails is non-null, so it is compared directly. A null phones or addresses list equals
        // only another null list, not an empty one.
        if (emails != other.emails) return false
        if (phones != other.phones) return false
        if (addresses != other.addresses) return false
        if (isActive != other.isActive) return false
        if (isFirstVisit != other.isFirstVisit) return false
        if (registeredOn != other.registeredOn) return false
        if (expiryOn != other.expiryOn) return false
        if (user != other.user) return false
        if (taxRegistrationNumber != other.taxRegistrationNumber) return false
        if (isCurrentTenant != other.isCurrentTenant) return false
        if (companyContactId != other.companyContactId) return false
        if (oldId != other.oldId) return false
        if (migratedFrom != other.migratedFrom) return false
        if (website != other.website) return false
        if (nationality != other.nationality) return false
        if (occupation != other.occupation) return false
        if (isUAEResident != other.isUAEResident) return false
        if (client != other.client) return false
        if (displayName != other.displayName) return false
        if (isNew != other.isNew) return false
        if (clientName != other.clientName) return false

        return true
    }

    /**
     * Starts from the id hash and, for each later field, multiplies the running result by 31 and
     * adds that field's hash, with a null field adding 0. For example, with only id set, the
     * result is id.hashCode() times 31 raised to the 33rd power, overflowing as Int. It uses the
     * same fields as equals, so equal contacts hash alike.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (middleName?.hashCode() ?: 0)
        result = 31 * result + (surname?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (arabicName?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (birthDate?.hashCode() ?: 0)
        result = 31 * result + (signature?.hashCode() ?: 0)
        result = 31 * result + (emiratesId?.hashCode() ?: 0)
        result = 31 * result + (passportNumber?.hashCode() ?: 0)
        result = 31 * result + (tradeLicenseId?.hashCode() ?: 0)
        result = 31 * result + (mollakId?.hashCode() ?: 0)
        // emails cannot be null, so its hash is taken without a null fallback.
        result = 31 * result + emails.hashCode()
        result = 31 * result + (phones?.hashCode() ?: 0)
        result = 31 * result + (addresses?.hashCode() ?: 0)
        result = 31 * result + (isActive?.hashCode() ?: 0)
        result = 31 * result + (isFirstVisit?.hashCode() ?: 0)
        result = 31 * result + (registeredOn?.hashCode() ?: 0)
        result = 31 * result + (expiryOn?.hashCode() ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + (taxRegistrationNumber?.hashCode() ?: 0)
        result = 31 * result + (isCurrentTenant?.hashCode() ?: 0)
        result = 31 * result + (companyContactId?.hashCode() ?: 0)
        result = 31 * result + (oldId?.hashCode() ?: 0)
        result = 31 * result + (migratedFrom?.hashCode() ?: 0)
        result = 31 * result + (website?.hashCode() ?: 0)
        result = 31 * result + (nationality?.hashCode() ?: 0)
        result = 31 * result + (occupation?.hashCode() ?: 0)
        result = 31 * result + (isUAEResident?.hashCode() ?: 0)
        result = 31 * result + (client?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (isNew?.hashCode() ?: 0)
        result = 31 * result + (clientName?.hashCode() ?: 0)
        return result
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when recreating a Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<ContactM> {
        override fun createFromParcel(parcel: Parcel): ContactM {
            return ContactM(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ContactM?> {
            return arrayOfNulls(size)
        }
    }
}
