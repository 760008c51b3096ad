/*
 * Declares an empty abstract base type with no members or behavior.
 */
package com.calsavia.socienta.data.remote.responses

abstract class AbstractRequest {

}
