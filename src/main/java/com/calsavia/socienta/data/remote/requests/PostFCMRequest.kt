/*
 * Wraps a single push token, which is null by default.
 */
package com.calsavia.socienta.data.remote.requests

class PostFCMRequest (
    var token: String? = null
    )
{
}
