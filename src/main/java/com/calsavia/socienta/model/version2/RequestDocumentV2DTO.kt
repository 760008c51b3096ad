/*
 * Carries only a non-null document identifier, with no Parcelable support.
 */
package com.calsavia.socienta.model.version2

data class RequestDocumentV2DTO(var documentId: String)
