/*
 * Turns pre-registration document entries into AttachmentItem rows for display. Null and removed
 * entries are skipped, and a missing id, name or url is filled with placeholder text.
 */
package com.calsavia.socienta.utils.converters

import com.calsavia.socienta.model.before_registration.UserBeforeAuth
import com.calsavia.socienta.presentation.auth.my_units.model.AttachmentItem

class FileModelConverter {

    companion object{

        fun fromDocBAToFileModelList(
            input: List<UserBeforeAuth.DocBA?>
        ): MutableList<AttachmentItem>{
            val result: MutableList<AttachmentItem> = mutableListOf()

            for (doc in input){
                // Example: for [A, null, B with removed true], only A produces an item.
                if (doc != null && !doc.removed) {
                    val item = AttachmentItem(
                        id = doc.id?: "No Id",
                        name = doc.fileName?: "No Name",
                        url = doc.url?: "No Url"
                    )
                    result.add(item)
                }
            }

            return result
        }
    }
}
