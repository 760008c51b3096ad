/*
 * Turns document kinds into string keys and labels, and the companion lookup maps a key back to
 * its entry. UNKNOWN is the one entry whose key and label are mutable: it reads two private fields
 * that callers overwrite at runtime. Enum entries are single shared instances, so whatever is set
 * on UNKNOWN is seen by every later reader. Some keys are shared by more than one entry, so the
 * reverse lookup resolves them by declaration order.
 */
package com.calsavia.socienta.model.documents

/**
 * Each entry maps to a wire key through type and a display label through typeName. Neither
 * when has an else branch, so a new entry needs a branch in both before it compiles.
 */
enum class DocumentType {
    /**
     * Declaration order matters to getDocumentTypeObject, which takes the first match: VISA_COPY
     * comes before VI for "vi", INS before INSURANCE for "ins", and JOPD before
     * PROJECT_DOCUMENTS_SECTION_H09 for the h09 key.
     */
    VISA_COPY, PASSPORT, JOPD, COPY_OF_DEWA, COPY_OF_CHILLER, COPY_OF_GAS, NOC_FROM_OWNER, TITLE_DEED,
    POWER_OF_ATTORNEY, NATIONAL_ID, EMIRATES_ID, EMIRATES_ID_OR_VISA, DUBAI_TOURISM_LICENSE, LEASE_AGREEMENT, ATTACHMENT,
    ATTACHMENTS, TRADE_LICENSE, TENANCY_CONTRACT, EJARI_REGISTRATION, NOC,  VEHICLE_REGISTRATION_CARD_NUMBER, OTHER_DOC, PROJECT_DOCUMENTS_SECTION_A01, CORPORATE_DOCUMENT_CER1, INS, VI, PROJECT_DOCUMENTS_SECTION_C18, PROJECT_DOCUMENTS_SECTION_F02,
    PROJECT_DOCUMENTS_SECTION_E02, PROJECT_DOCUMENTS_SECTION_E01, PROJECT_DOCUMENTS_SECTION_H01, PROJECT_DOCUMENTS_SECTION_H02, PROJECT_DOCUMENTS_SECTION_H03, PROJECT_DOCUMENTS_SECTION_H04, PROJECT_DOCUMENTS_SECTION_H05, PROJECT_DOCUMENTS_SECTION_H06,
    PROJECT_DOCUMENTS_SECTION_H07, PROJECT_DOCUMENTS_SECTION_H08, PROJECT_DOCUMENTS_SECTION_H09, PROJECT_DOCUMENTS_SECTION_H10, PROJECT_DOCUMENTS_SECTION_H11, METHODS_STATEMENT, RISK_ASSESSMENT, OPERATOR_CERTIFICATE,
    DRAWINGS_PLANS, STATUTORY_APPROVALS, INSURANCE, UNDERTAKING_LETTER, BOOKER_LICENSE, BOOKER_EMIRATE_ID,
    CONFIRMATION_APPROVAL, NOC_DEVELOPER, LOST_FOUND_IMAGES,PROOF_OF_PAYMENT_ATTACHMENT, UNKNOWN,PROFILE_IMAGE;

    /**
     * Every entry carries these two fields, but only the UNKNOWN branches of type and typeName
     * read them. Values stored on any other entry are never returned. With the defaults, UNKNOWN
     * reports "unknown" as both key and label.
     */
    private var unknownType = "unknown"
    private var unknownName = "unknown"

    /**
     * This writes to the shared enum instance, so after UNKNOWN.setUnknownType("x"), every reader
     * of UNKNOWN.type gets "x". getDocumentTypeObject("x") also returns UNKNOWN, unless an earlier
     * entry already uses "x".
     */
    fun setUnknownType(unknownType: String) {
        this.unknownType = unknownType
    }

    /**
     * Sets the label that UNKNOWN.typeName returns, with the same shared, app-wide effect as
     * setUnknownType.
     */
    fun setUnknownName(unknownName: String) {
        this.unknownName = unknownName
    }

    val type: String get() = when (this) {
        // VISA_COPY and VI both produce "vi". Reading the key back therefore gives VISA_COPY,
        // because it is declared first.
        VISA_COPY -> "vi"
        VI -> "vi"
        PASSPORT -> "pp"
        ATTACHMENT -> "at"
        ATTACHMENTS -> "attachments"
        // JOPD reuses the PROJECT_DOCUMENTS_SECTION_H09 key. A lookup of
        // "project-documents-section-h09" returns JOPD, which is declared earlier.
        JOPD -> "project-documents-section-h09"
        COPY_OF_DEWA -> "final-payment-dewa"
        COPY_OF_CHILLER -> "final-payment-chiller"
        COPY_OF_GAS -> "final-payment-gas"
        PROFILE_IMAGE-> "profile_image"
        NOC_FROM_OWNER -> "owner-noc"
        DUBAI_TOURISM_LICENSE -> "dtl"
        LEASE_AGREEMENT -> "lease-agreement"
        TITLE_DEED -> "td"
        NATIONAL_ID -> "ni"
        TRADE_LICENSE -> "tl"
        TENANCY_CONTRACT -> "tc"
        EJARI_REGISTRATION -> "er"
        EMIRATES_ID -> "eid"
        EMIRATES_ID_OR_VISA -> "eidOrVisa"
        NOC -> "no"
        VEHICLE_REGISTRATION_CARD_NUMBER -> "vhc"
        POWER_OF_ATTORNEY -> "pa"
        OTHER_DOC -> "od"
        PROJECT_DOCUMENTS_SECTION_A01 -> "project-documents-section-a01"
        CORPORATE_DOCUMENT_CER1 -> "corporate-document-cer1"
        INS -> "ins"
        NOC_DEVELOPER -> "developer-noc"
        PROJECT_DOCUMENTS_SECTION_C18 -> "project-documents-section-c18"
        PROJECT_DOCUMENTS_SECTION_F02 -> "project-documents-section-f02"
        PROJECT_DOCUMENTS_SECTION_E02 -> "project-documents-section-e02"
        PROJECT_DOCUMENTS_SECTION_E01 -> "project-documents-section-e01"
        PROJECT_DOCUMENTS_SECTION_H01 -> "project-documents-section-h01"
        PROJECT_DOCUMENTS_SECTION_H02 -> "project-documents-section-h02"
        PROJECT_DOCUMENTS_SECTION_H03 -> "project-documents-section-h03"
        PROJECT_DOCUMENTS_SECTION_H04 -> "project-documents-section-h04"
        PROJECT_DOCUMENTS_SECTION_H05 -> "project-documents-section-h05"
        PROJECT_DOCUMENTS_SECTION_H06 -> "project-documents-section-h06"
        PROJECT_DOCUMENTS_SECTION_H07 -> "project-documents-section-h07"
        PROJECT_DOCUMENTS_SECTION_H08 -> "project-documents-section-h08"
        PROJECT_DOCUMENTS_SECTION_H09 -> "project-documents-section-h09"
        PROJECT_DOCUMENTS_SECTION_H10 -> "project-documents-section-h10"
        PROJECT_DOCUMENTS_SECTION_H11 -> "project-documents-section-h11"
        METHODS_STATEMENT -> "ms"
        RISK_ASSESSMENT -> "ra"
        OPERATOR_CERTIFICATE -> "oc"
        DRAWINGS_PLANS -> "dnp"
        STATUTORY_APPROVALS -> "sa"
        // INSURANCE has the same key as INS. Because INS is declared first, a lookup of "ins"
        // returns INS.
        INSURANCE -> "ins"
        UNDERTAKING_LETTER -> "ul"
        BOOKER_LICENSE -> "broker-license"
        BOOKER_EMIRATE_ID -> "broker-id"
        CONFIRMATION_APPROVAL -> "viewing-approval-confirmation"
        LOST_FOUND_IMAGES  -> "att"
        PROOF_OF_PAYMENT_ATTACHMENT -> "payProof"
        // Gives the value most recently passed to setUnknownType on UNKNOWN, or "unknown" if it
        // was never called.
        UNKNOWN -> unknownType
    }

    val typeName: String get() = when (this) {
        VISA_COPY -> "Visa Copy"
        PASSPORT -> "Passport"
        // Both entries show the same label, but their keys differ ("at" and "attachments"), so
        // they stay apart when sent or read back.
        ATTACHMENT, ATTACHMENTS -> "Attachments"
        JOPD -> "JOPD"
        COPY_OF_DEWA -> "Copy of Final Dewa Payment Receipt"
        COPY_OF_CHILLER -> "Copy of Final Chiller Payment Receipt"
        COPY_OF_GAS -> "Copy of Final Gas Payment Receipt"
        NOC_FROM_OWNER -> "NOC from owner"
        DUBAI_TOURISM_LICENSE -> "Company Dubai Tourism License"
        LEASE_AGREEMENT -> "Lease Agreement"
        TITLE_DEED -> "Title Deed"
        NATIONAL_ID -> "Nationality Id"
        TRADE_LICENSE -> "Trade License"
        TENANCY_CONTRACT -> "Tenancy Contract"
        EJARI_REGISTRATION -> "Ejari Registration"
        EMIRATES_ID -> "Emirates ID"
        EMIRATES_ID_OR_VISA -> "Emirates ID Or Visa Copy"
        NOC -> "NOC"
        VEHICLE_REGISTRATION_CARD_NUMBER -> "Vehicle Registeration Card Number"
        POWER_OF_ATTORNEY -> "Power Of Attorney"
        OTHER_DOC -> "Other Docs"
        PROJECT_DOCUMENTS_SECTION_A01 -> "Project Documents"
        CORPORATE_DOCUMENT_CER1 -> "Corporate Document CER1"
        INS -> "INS"
        VI -> "VI"
        NOC_DEVELOPER -> "Noc from Developer"
        PROJECT_DOCUMENTS_SECTION_C18 -> "Project Documents Section C18"
        PROJECT_DOCUMENTS_SECTION_F02 -> "Project Documents Section F02"
        PROJECT_DOCUMENTS_SECTION_E02 -> "Project Documents Section E02"
        PROJECT_DOCUMENTS_SECTION_E01 -> "Project Documents Section E01"
        PROJECT_DOCUMENTS_SECTION_H01 -> "Project Documents Section H01"
        PROJECT_DOCUMENTS_SECTION_H02 -> "Project Documents Section H02"
        PROJECT_DOCUMENTS_SECTION_H03 -> "Project Documents Section H03"
        PROJECT_DOCUMENTS_SECTION_H04 -> "Project Documents Section H04"
        PROJECT_DOCUMENTS_SECTION_H05 -> "Project Documents Section H05"
        PROJECT_DOCUMENTS_SECTION_H06 -> "Project Documents Section H06"
        PROJECT_DOCUMENTS_SECTION_H07 -> "Project Documents Section H07"
        PROJECT_DOCUMENTS_SECTION_H08 -> "Project Documents Section H08"
        PROJECT_DOCUMENTS_SECTION_H09 -> "Project Documents Section H09"
        PROJECT_DOCUMENTS_SECTION_H10 -> "Project Documents Section H10"
        PROJECT_DOCUMENTS_SECTION_H11 -> "Project Documents Section H11"
        METHODS_STATEMENT -> "Methods Statement"
        RISK_ASSESSMENT -> "Risk Assessment"
        OPERATOR_CERTIFICATE -> "Operator Certificate"
        DRAWINGS_PLANS -> "Drawings Plans"
        STATUTORY_APPROVALS -> "Statutory Approvals"
        INSURANCE -> "Insurance"
        UNDERTAKING_LETTER -> "Undertaking Letter"
        BOOKER_LICENSE -> "Booker License"
        BOOKER_EMIRATE_ID -> "Booker Emirate ID"
        CONFIRMATION_APPROVAL -> "Confirmation Approval"
        LOST_FOUND_IMAGES -> "Lost and found images"
        PROOF_OF_PAYMENT_ATTACHMENT -> "Proof Of Payment"
        // Gives the value most recently passed to setUnknownName on UNKNOWN, or "unknown" by
        // default.
        UNKNOWN -> unknownName
        PROFILE_IMAGE-> "Profile Image"
    }

    companion object {
        // First entry whose type key matches, or null when none does.
        fun getDocumentTypeObject(typeName: String): DocumentType? {
            // The comparison uses each entry's type key and is exact and case-sensitive. For
            // example, "pp" finds PASSPORT, while the label "Passport" finds nothing and returns
            // null. The string "unknown" finds UNKNOWN only while its key is still the default.
            return entries.find { it.type == typeName }
        }
    }
}
