/*
 * Carries one document's metadata, including its url, type string, status and the record it points
 * to through refType and refId, and is Parcelable so it can be passed between Android components.
 */
package com.calsavia.socienta.model.documents

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocTemplate(
    var id:String = "",
    var url:String = "",
    var type:String = "",
    var refType:String = "",
    var refId:String = "",
    private val isRequired: Boolean? = null,
    val status: String? = null,
    val contentType: String? = null,
    var  requestSubType:String = "",
) : Parcelable {
    /**
     * Parcelize writes only primary-constructor properties, so these body dates are not parcelled,
     * and the data class also leaves them out of equals, hashCode, copy and toString.
     */
    var issueDate: String = ""
    set(value) {
        field = value
    }
    var expiryDate: String = ""
        set(value) {
            field = value
        }

    var startDate: String = ""
        set(value) {
            field = value
        }

    var endDate: String = ""
        set(value) {
            field = value
        }

    var renewalDate: String = ""
        set(value) {
            field = value
        }

    var notificationRange: String = ""
        set(value) {
            field = value
        }
}
