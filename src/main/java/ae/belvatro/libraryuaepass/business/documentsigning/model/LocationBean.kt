/*
 * Places a signature on a page and a rectangle, written under "page" and "rectangle"; equality,
 * hashing and text all use both parts.
 */
package ae.belvatro.libraryuaepass.business.documentsigning.model

import com.google.gson.annotations.SerializedName

class LocationBean(
        @SerializedName("page") private var page: PageBean? = null,
        @SerializedName("rectangle") private var rectangle: RectangleBean? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationBean) return false
        if (page != other.page) return false
        if (rectangle != other.rectangle) return false
        return true
    }

    /**
     * Combines hashes as 31 times the page hash plus the rectangle hash, with nulls counting as 0,
     * so a null page leaves just the rectangle's hash.
     */
    override fun hashCode(): Int {
        var result = page?.hashCode() ?: 0
        result = 31 * result + (rectangle?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "LocationBean(page=$page, rectangle=$rectangle)"
}
