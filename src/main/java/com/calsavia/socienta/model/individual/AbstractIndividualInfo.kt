/*
 * Declares an empty abstract base that IndividualInfo extends.
 */
package com.calsavia.socienta.model.individual

abstract class AbstractIndividualInfo
