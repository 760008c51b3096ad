/*
 * Names the timestamp provider under "provider_id", and two beans are equal exactly when their
 * provider ids match, nulls included.
 */
package ae.belvatro.libraryuaepass.business.documentsigning.model

import com.google.gson.annotations.SerializedName

class TimestampBean(@SerializedName("provider_id") private var providerId: String? = null) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimestampBean) return false
        if (providerId != other.providerId) return false
        return true
    }

    /**
     * A null id hashes to 0.
     */
    override fun hashCode() = providerId?.hashCode() ?: 0

    override fun toString() = "TimestampBean(providerId=$providerId)"
}
