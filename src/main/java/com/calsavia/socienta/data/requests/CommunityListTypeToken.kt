/*
 * Gives Gson the full generic type ArrayList<Community> for deserializing JSON arrays.
 */
package com.calsavia.socienta.data.requests

import com.google.gson.reflect.TypeToken
import com.calsavia.socienta.model.Community

class CommunityListTypeToken: TypeToken<ArrayList<Community>>()
