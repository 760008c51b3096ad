/*
 * Fixed os type, release and build number values for an update check.
 */
package com.calsavia.socienta.data.remote.requests

class CheckUpdateAppRequest {
    var osType: String = "android"
    var release: String = "1.1.0.244-prd-"
    var buildNumber: String = "405"

}
