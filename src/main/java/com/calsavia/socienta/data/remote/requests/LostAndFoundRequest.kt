package com.calsavia.socienta.data.remote.requests

/**
 * Body of the lost-and-found create, update and search calls. A search sets only searchBy.
 */
class LostAndFoundRequest {
    var id: String? = null
    var catName: String? = null
    var contact: String? = null
    var communityName: String? = null
    var itemCategory: String? = null
    var community: String? = null
    var type: String? = null
    var details: String? = null
    var foundLocation: String? = null
    var otherDetails: String? = null
    var status: String? = null
    var searchBy: String? = null
}
