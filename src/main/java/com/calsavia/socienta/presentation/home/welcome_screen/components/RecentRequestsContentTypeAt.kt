/*
 * Turns a per-card content-type function into the index-based form by applying it to items[index];
 * an index outside the list throws.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.components

import com.calsavia.socienta.presentation.home.my_requests.provider.MyRequestsViewModel

class RecentRequestsContentTypeAt(
    private val contentType: (MyRequestsViewModel.RequestCardV2) -> Any?,
    private val items: List<MyRequestsViewModel.RequestCardV2>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
