/*
 * Mutable data holder with twelve fields, all nullable: a nested AuthResponseToken, snake_case
 * strings, and two integer codes, response_code and status.
 */
package com.calsavia.socienta.data.remote.responses

data class AmazonAuthenticationResponse (
    var token : AuthResponseToken?,
    var installments : String?,
    var service_command : String?,
    var access_code : String?,
    var merchant_identifier : String?,
    var language : String?,
    var device_id : String?,
    var signature : String?,
    var sdk_token : String?,
    var response_message : String?,
    var response_code : Int?,
    var status : Int?
)
