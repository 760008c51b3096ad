package com.calsavia.socienta.model.documents

/**
 * link, reference and id are private and do not appear in toString.
 */
class DocumentFromServer(
    override val realPath: String,
    override val name: String,
    override val type: String,
    private var link: String,
    private var reference: String,
    private var id: String
) : AbstractDocument()
