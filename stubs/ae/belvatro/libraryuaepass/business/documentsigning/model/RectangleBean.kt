// Stand-in for the ae.belvatro UAE Pass library's RectangleBean, which no registry here serves: where
// on a page a signature goes (LocationBean holds one).
package ae.belvatro.libraryuaepass.business.documentsigning.model

import com.google.gson.annotations.SerializedName

class RectangleBean(
        @SerializedName("x") private var x: Int? = null,
        @SerializedName("y") private var y: Int? = null,
        @SerializedName("width") private var width: Int? = null,
        @SerializedName("height") private var height: Int? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RectangleBean) return false
        return x == other.x && y == other.y && width == other.width && height == other.height
    }

    override fun hashCode(): Int {
        var result = x ?: 0
        result = 31 * result + (y ?: 0)
        result = 31 * result + (width ?: 0)
        result = 31 * result + (height ?: 0)
        return result
    }

    override fun toString() = "RectangleBean(x=$x, y=$y, width=$width, height=$height)"
}
