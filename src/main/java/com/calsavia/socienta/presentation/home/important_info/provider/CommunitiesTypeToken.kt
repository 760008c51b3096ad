/*
 * Captures the generic type ArrayList of Unit so Gson can deserialize it.
 */
package com.calsavia.socienta.presentation.home.important_info.provider

import com.google.gson.reflect.TypeToken
import com.calsavia.socienta.model.Unit

class CommunitiesTypeToken : TypeToken<ArrayList<Unit>>()
