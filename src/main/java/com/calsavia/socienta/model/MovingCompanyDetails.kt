/*
 * Holds optional moving company name, vehicle details and contract number values.
 */
package com.calsavia.socienta.model

class MovingCompanyDetails(val name: String? = null, val vehicleDetails: String? = null, val contractNumber: String? = null)
