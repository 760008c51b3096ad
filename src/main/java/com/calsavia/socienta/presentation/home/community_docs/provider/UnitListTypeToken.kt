/*
 * Captures the ArrayList of the model's Unit so Gson can read such lists.
 */
package com.calsavia.socienta.presentation.home.community_docs.provider

import com.google.gson.reflect.TypeToken
import com.calsavia.socienta.model.Unit

class UnitListTypeToken internal constructor() : TypeToken<ArrayList<Unit>>()
