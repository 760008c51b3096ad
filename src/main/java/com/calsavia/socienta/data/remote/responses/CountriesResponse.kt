/*
 * Holds a country's numeric and letter codes, short name and nationality as a Serializable value.
 */
package com.calsavia.socienta.data.remote.responses

import java.io.Serializable

data class CountriesResponse(
    val num_code:String?="",
    val alpha_2_code:String?="",
    val alpha_3_code:String?="",
    val en_short_name:String?="",
    val nationality:String=""
):Serializable
