package com.calsavia.socienta.model.documents

abstract class AbstractDocument {
    /**
     * name of the file
     */
    abstract val name: String

    /**
     * the real path of the file
     */
    abstract val realPath: String

    // TODO : convert these into (enums)
    /**
     * type of the file
     */
    abstract val type: String

    /**
     * Only name, realPath and type appear here; fields added by subclasses are left out.
     */
    override fun toString(): String {
        return "Name: " + name +
                "Real Path: " + realPath +
                "Type: " + type
    }
}
