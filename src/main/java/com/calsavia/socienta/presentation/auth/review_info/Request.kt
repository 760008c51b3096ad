/*
 * Request states whose message is stored on the shared enum constant, so it persists between uses.
 */
package com.calsavia.socienta.presentation.auth.review_info

enum class Request {
    REQUEST_PERMISSION,
    SUBMIT_DONE,
    SUBMIT_FAILED,
    LOADING;

    var message : String = ""
}
