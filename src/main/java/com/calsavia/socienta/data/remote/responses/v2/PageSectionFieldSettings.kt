/*
 * Holds the settings of one form field, such as its type, key, label, bounds, pattern and options,
 * and carries them through an Android Parcel. writeToParcel and the private Parcel constructor
 * must handle the fields in the same order. Each nullable number or boolean goes out as a 0/1
 * presence flag followed by its value. The option list goes out as a flag, a size, then each
 * option. CREATOR rebuilds an instance from a Parcel.
 */
package com.calsavia.socienta.data.remote.responses.v2

import android.os.Parcel
import android.os.Parcelable

data class PageSectionFieldSettings(
    var fieldType: String? = null,
    var fieldKey: String? = null,
    var label: String? = null,
    var hint: String? = null,
    var min: Int? = null,
    var max: Int? = null,
    var pattern: String? = null,
    var required: Boolean? = null,
    var values: ArrayList<PageSectionFieldOption>? = null,
    var visible: Boolean? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PageSectionFieldSettings?> =
            object : Parcelable.Creator<PageSectionFieldSettings?> {
                override fun createFromParcel(`in`: Parcel): PageSectionFieldSettings {
                    return PageSectionFieldSettings(`in`)
                }

                override fun newArray(size: Int): Array<PageSectionFieldSettings?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Reads in exactly the order writeToParcel writes; adding or moving a field on one side only
     * shifts every later read.
     */
    private constructor(`in`: Parcel) : this() {
        fieldType = `in`.readString()
        fieldKey = `in`.readString()
        label = `in`.readString()
        hint = `in`.readString()
        // A 0 flag means the writer had null, so no value follows it.
        if (`in`.readInt() == 0) {
            min = null
        } else {
            min = `in`.readInt()
        }
        if (`in`.readInt() == 0) {
            max = null
        } else {
            max = `in`.readInt()
        }
        pattern = `in`.readString()
        if (`in`.readInt() == 0) {
            required = null
        } else {
            // Any nonzero int reads back as true.
            required = `in`.readInt() != 0
        }
        values = if (`in`.readInt() == 0) {
            null
        } else {
            // Size-prefixed list of options, each read with its own creator
            val size = `in`.readInt()
            val list = ArrayList<PageSectionFieldOption>(size)
            for (i in 0 until size) {
                list.add(PageSectionFieldOption.CREATOR.createFromParcel(`in`))
            }
            list
        }
        if (`in`.readInt() == 0) {
            visible = null
        } else {
            visible = `in`.readInt() != 0
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fieldType)
        dest.writeString(fieldKey)
        dest.writeString(label)
        dest.writeString(hint)
        // Example: min = 5 writes 1 then 5, while a null min writes only 0.
        if (min == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(min!!)
        }
        if (max == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(max!!)
        }
        dest.writeString(pattern)
        if (required == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            if (required!!) {
                dest.writeInt(1)
            } else {
                dest.writeInt(0)
            }
        }
        if (values == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Example: two options write 1, then 2, then each option's own fields in list order.
            dest.writeInt(values!!.size)
            for (option in values!!) {
                option.writeToParcel(dest, flags)
            }
        }
        if (visible == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (visible!!) 1 else 0)
        }
    }
}
