package com.calsavia.socienta.model.documents

/**
 * link, reference and id do not appear in toString.
 */
class DocumentFromServer(
    override val realPath: String,
    override val name: String,
    override val type: String,
    var link: String,
    var reference: String,
    var id: String
) : AbstractDocument()
