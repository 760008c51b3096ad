/*
 * Holds the page number as a string under "number", and equals another page when the numbers
 * match.
 */
package ae.belvatro.libraryuaepass.business.documentsigning.model

import com.google.gson.annotations.SerializedName

class PageBean(@SerializedName("number") private var number: String? = null) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageBean) return false
        if (number != other.number) return false
        return true
    }

    /**
     * A null number hashes to 0.
     */
    override fun hashCode() = number?.hashCode() ?: 0

    override fun toString() = "PageBean(number=$number)"
}
