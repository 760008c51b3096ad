/*
 * Declares an empty class with no fields or methods.
 */
package com.calsavia.socienta.data.remote.responses

class CancelEventBooking
