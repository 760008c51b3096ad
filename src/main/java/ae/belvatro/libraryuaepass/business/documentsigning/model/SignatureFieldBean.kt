/*
 * Describes a named signature field with its location and appearance, comparing by all three so
 * the field's values, not its instance, decide equality.
 */
package ae.belvatro.libraryuaepass.business.documentsigning.model

import com.google.gson.annotations.SerializedName

class SignatureFieldBean(
        @SerializedName("name") private var name: String? = null,
        @SerializedName("location") private var location: LocationBean? = null,
        @SerializedName("appearance") private var appearance: AppearanceBean? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignatureFieldBean) return false
        if (name != other.name) return false
        if (location != other.location) return false
        if (appearance != other.appearance) return false
        return true
    }

    /**
     * Folds hashes left to right with factor 31 and nulls as 0: a null name, location hash L and
     * appearance hash A give 31*L + A.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (appearance?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "SignatureFieldBean(name=$name, location=$location, appearance=$appearance)"
}
