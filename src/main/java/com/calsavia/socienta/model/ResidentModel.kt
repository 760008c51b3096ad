/*
 * Holds one resident's profile fields plus three lists of attached files, and relies on generated
 * @Parcelize code so it can be passed between Android components.
 */
package com.calsavia.socienta.model

import android.os.Parcelable
import com.calsavia.socienta.utils.FileModel
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Each construction that uses the default draws a fresh random UUID as id, so two default
 * instances never share one.
 */
@Parcelize
data class ResidentModel(
    var id: String = UUID.randomUUID().toString(),
    var email: String = "",
    var fullName: String = "",
    var dateOfBirth: String = "",
    var gender: String = "M",
    var nationality: String = "",
    var occupation: String = "",
    var granteeContact: ContactM? = null,
    val passport: ArrayList<FileModel> = ArrayList(),
    val emirateId: ArrayList<FileModel> = ArrayList(),
    val visa: ArrayList<FileModel> = ArrayList()
) : Parcelable {

}
