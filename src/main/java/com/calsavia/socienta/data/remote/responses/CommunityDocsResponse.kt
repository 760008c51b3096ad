/*
 * Groups a community's identifier and name with its uploaded file entries.
 */
package com.calsavia.socienta.data.remote.responses

data class CommunityDocsResponse(
    var community: String?,
    var communityName: String?,
    var docs: ArrayList<UploadFileResponse>
)
