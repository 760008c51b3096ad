/*
 * Holds the list of document ids to assign, starting empty.
 */
package com.calsavia.socienta.model.version2

data class AssignDocumentsModel(

    var documentIds: ArrayList<String> = arrayListOf()

)
