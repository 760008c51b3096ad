/*
 * Captures ArrayList<Unit> so Gson can deserialize a list of units.
 */
package com.calsavia.socienta.data.requests

import com.google.gson.reflect.TypeToken
import com.calsavia.socienta.model.Unit

class UnitListTypeToken: TypeToken<ArrayList<Unit>>()
