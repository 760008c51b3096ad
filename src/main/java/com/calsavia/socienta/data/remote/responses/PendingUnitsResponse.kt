package com.calsavia.socienta.data.remote.responses

/**
 * Class representing a response containing pending units.
 *
 * @property id Unique identifier for the response.
 * @property name Name associated with the pending unit.
 * @property project Project to which the pending unit belongs.
 * @property contact Contact name associated with the pending unit.
 * @property titleDeedDate Title deed date of the pending unit.
 * @property community Community to which the pending unit belongs.
 */
class PendingUnitsResponse(
    val id: String,
    val name: String,
    val project: String,
    val contact: String,
    val titleDeedDate: String,
    val community: String
)
