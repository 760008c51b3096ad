/*
 * Declares an empty abstract base type that CompanyInfo extends.
 */
package com.calsavia.socienta.model.company

abstract class AbstractCompanyInfo
