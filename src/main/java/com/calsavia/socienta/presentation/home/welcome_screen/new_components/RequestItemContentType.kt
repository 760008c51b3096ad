/*
 * Content-type function that maps every request card, null included, to null, giving all request
 * items one shared content type.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.new_components

import com.calsavia.socienta.presentation.home.my_requests.provider.MyRequestsViewModel

object RequestItemContentType: Function1<MyRequestsViewModel.RequestCardV2?,Void?> {
    override fun invoke(p1: MyRequestsViewModel.RequestCardV2?): Void? = null
}
