/*
 * Mutable holder for seller, buyer and unit details of a service charge request, plus two lists of
 * passport files.
 */
package com.calsavia.socienta.model

import com.calsavia.socienta.utils.FileModel

import java.util.ArrayList

class ServiceChargeModel (
    var sellerFullName: String,
    var newOwnerName: String,
    var sellerEmail: String,
    var buyerEmail: String,
    private var sellerNationalityId: String,
    var sellerNationalityName: String,
    var newOwnerPassportNum: String,
    var newOwnerIdNum: String,
    var unitId: String,
    var buildingId: String,
    private var generatedId: String,
    var communityId: String,
    var communityName: String,
    var buildingNum: String,
    var unitNum: String,
    var sellerPhoneNum: String,
    var buyerPhoneNum: String,
    var buyerAltPhoneNum: String,
    var requiremnts: String,
    val sellerPassport: ArrayList<FileModel>,
    val buyerPassport: ArrayList<FileModel>)
{
    /**
     * Sets all nineteen strings to empty and gives each passport list its own new ArrayList, so a
     * blank form can be filled field by field and lists extended with add without null checks.
     */
    constructor():this("","","","","","",
        "","","","","",
        "","","","",
        "","","","",
        ArrayList(),ArrayList())
}
