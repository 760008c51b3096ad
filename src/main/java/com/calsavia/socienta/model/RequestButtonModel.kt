/*
 * Describes one request button: its title, type, icon resource and optional flags, plus an
 * AvailableRequest for dynamic requests.
 */
package com.calsavia.socienta.model

import com.calsavia.socienta.model.version2.AvailableRequest

data class RequestButtonModel(
    val title:String,
    val type:String,
    val icon:Int,
    val redFlag:Boolean? = false,
    val isNewProofOfPayment: Boolean? = false,
    val dynamicRequestObj:AvailableRequest? = null
)
