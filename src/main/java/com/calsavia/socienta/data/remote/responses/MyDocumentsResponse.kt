/*
 * Pairs two mutable document lists: UploadFileResponse items and CommunityDocsResponse items.
 */
package com.calsavia.socienta.data.remote.responses

import java.util.ArrayList

data class MyDocumentsResponse(
    var contactDocs: ArrayList<UploadFileResponse>,
    var communityDocs: ArrayList<CommunityDocsResponse>
)
