/*
 * Turns a list index into a content type: the request card at that index, possibly null, is passed
 * to contentType. An out-of-range index throws.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.new_components

import com.calsavia.socienta.presentation.home.my_requests.provider.MyRequestsViewModel

class RequestItemProvider(
    private val contentType: (MyRequestsViewModel.RequestCardV2?) -> Any?,
    private val items: List<MyRequestsViewModel.RequestCardV2?>
): Function1<Int, Any?> {
    override fun invoke(itemIndex: Int): Any? =
        contentType(
            itemIndex.let { items.get(it) }
        )
}
