/*
 * Callback receiving the ClientInfo attached to a clicked client-change action.
 */
package com.calsavia.socienta.presentation.home

import com.calsavia.socienta.data.remote.responses.ClientInfo

interface ItemClientChangedListener {
    fun onClientChangedClicked(clientInfo: ClientInfo)
}
