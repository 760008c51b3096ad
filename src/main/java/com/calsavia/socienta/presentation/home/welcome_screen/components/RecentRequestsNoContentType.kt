/*
 * Returns null as the content type whatever card it gets. Its function type matches what
 * RecentRequestsContentTypeAt accepts.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.components

import com.calsavia.socienta.presentation.home.my_requests.provider.MyRequestsViewModel

// Recent request items carry no content type.
object RecentRequestsNoContentType : (MyRequestsViewModel.RequestCardV2) -> Any? {
    override fun invoke(item: MyRequestsViewModel.RequestCardV2): Any? {
        return null
    }
}
