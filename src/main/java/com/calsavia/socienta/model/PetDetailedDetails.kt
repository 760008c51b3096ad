/*
 * Plain holder for three optional pet strings; equality is by identity.
 */
package com.calsavia.socienta.model

class PetDetailedDetails(
     val petType:String? = null,
     val vaccinationDate:String? = null,
     val petId:String? = null,
)
