/*
 * Declares an empty class with no fields, constructor parameters or members.
 */
package com.calsavia.socienta.data.remote.responses

class VerifyResponse
