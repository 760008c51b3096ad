/*
 * Captures ArrayList<Unit> for Gson, the same as UnitListTypeToken.
 */
package com.calsavia.socienta.data.requests

import com.google.gson.reflect.TypeToken
import com.calsavia.socienta.model.Unit

class UnitListTypeToken2: TypeToken<ArrayList<Unit>>()
