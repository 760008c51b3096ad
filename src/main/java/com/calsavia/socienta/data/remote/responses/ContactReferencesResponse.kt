/*
 * Declares an empty class that holds no properties and defines no behavior.
 */
package com.calsavia.socienta.data.remote.responses

class ContactReferencesResponse
