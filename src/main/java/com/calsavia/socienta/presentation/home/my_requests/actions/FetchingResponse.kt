package com.calsavia.socienta.presentation.home.my_requests.actions

import com.calsavia.socienta.presentation.home.my_requests.provider.MyRequestsViewModel

/**
 * States of a fetch of request cards: LOADING, SUCCESS, DATA_ERROR and EXCEPTION.
 */
enum class FetchingResponse {
    /**
     * Each constant is one shared instance, so an error set on it is seen by every user of that
     * constant.
     */
    LOADING,
    SUCCESS,
    DATA_ERROR,
    EXCEPTION;

    private var value: List<MyRequestsViewModel.RequestCard> = mutableListOf()

    /** Error description attached to this state. */
    var error: String = ""
}
