/*
 * Declares an empty response class with no properties or members.
 */
package com.calsavia.socienta.data.remote.responses

class ServiceChargeResponse
