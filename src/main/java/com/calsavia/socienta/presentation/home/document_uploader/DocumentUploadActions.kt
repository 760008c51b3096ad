/*
 * Names the user events that the document upload view model posts to its observer.
 */
package com.calsavia.socienta.presentation.home.document_uploader

enum class DocumentUploadActions {
    CHANGE_DOC,
    START_DATE_CLICKED,
    END_DATE_CLICKED,
    ISSUE_DATE_CLICKED,
    RENEWAL_DATE_CLICKED,
    EXPIRY_DATE_CLICKED,
    SUBMIT_CLICKED
}
