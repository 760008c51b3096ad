/*
 * Holds a company's registration details along with a map of its documents. It can be built from
 * the four core fields, or by copying an existing CompanyInfo and keeping part of a supplied
 * document map. The copy path passes the core fields through the primary constructor first, then
 * copies the website and contact lists in its body.
 */
package com.calsavia.socienta.model.company

import com.calsavia.socienta.model.contact_utils.addresses.Address
import com.calsavia.socienta.model.contact_utils.emails.Email
import com.calsavia.socienta.model.contact_utils.phones.Phone
import com.calsavia.socienta.model.documents.AbstractDocument

import java.util.Date

class CompanyInfoWithDoc(
    companyName: String,
    taxRegistrationNumber: String, tradeLicenseNumber: String,
    tradeLicenseExpiryDate: Date
): CompanyInfo(companyName, taxRegistrationNumber, tradeLicenseNumber, tradeLicenseExpiryDate) {
    override var id: String? = null
    override var website: String?=null
    override val companyName: String=companyName
    override val taxRegistrationNumber: String =taxRegistrationNumber
    override val tradeLicenseNumber: String =tradeLicenseNumber
    override val tradeLicenseExpiryDate: Date = tradeLicenseExpiryDate
    override var emails: List<Email> = mutableListOf()
    override var phones: List<Phone> = mutableListOf()
    override var addresses: List<Address> = mutableListOf()
    private val Tag = "CompanyInfoWithDocs"
    /**
     * Keyed by document group. It stays empty after the primary constructor. After the copy
     * constructor it holds the tl entry, which is an empty list when the given map has none.
     */
    val docs: HashMap<String, List<AbstractDocument>> = hashMapOf()

    constructor(companyInfo: CompanyInfo,  docs: HashMap<String, List<AbstractDocument>>) : this (
        companyInfo.companyName, companyInfo.taxRegistrationNumber,
        companyInfo.tradeLicenseNumber, companyInfo.tradeLicenseExpiryDate)
    {
        website= companyInfo.website
        // toMutableList makes new lists, so later changes here leave the source object's lists
        // unchanged.
        emails = companyInfo.emails.toMutableList()
        phones = companyInfo.phones.toMutableList()
        addresses = companyInfo.addresses.toMutableList()
        "Received Docs: $docs"
        // Only the trade licence documents are taken over
        this.docs["tl"] = docs["tl"]?: ArrayList()
    }
}
