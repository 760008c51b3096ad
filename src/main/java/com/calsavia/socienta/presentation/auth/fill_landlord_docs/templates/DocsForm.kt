/*
 * Groups three mutable DocBA lists, pp, vc and ni, each starting empty and replaceable.
 */
package com.calsavia.socienta.presentation.auth.fill_landlord_docs.templates

import com.calsavia.socienta.model.before_registration.UserBeforeAuth.DocBA

data class DocsForm(
    var pp: ArrayList<DocBA> = arrayListOf(),
    var vc: ArrayList<DocBA> = arrayListOf(),
    var ni: ArrayList<DocBA> = arrayListOf()
)
