package com.calsavia.socienta.data.remote.responses

/**
 * Class representing a pending unit in an API response.
 *
 * @property id Unique identifier for the pending unit.
 * @property contact Contact name associated with the pending unit.
 * @property titleDeedDate Title deed date of the pending unit.
 * @property community Community to which the pending unit belongs.
 * @property unit Unit identifier or description.
 */
class PendingUnitResponse(
    val id: String,
    val contact: String,
    val titleDeedDate: String,
    val community: String,
    val unit: String
)
