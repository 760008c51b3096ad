/*
 * Captures the full generic type HashMap<String, MyUnitsResponse> so Gson can deserialize into
 * that map.
 */
package com.calsavia.socienta.presentation.home

import com.google.gson.reflect.TypeToken
import com.calsavia.socienta.data.remote.responses.MyUnitsResponse

class HomeActivityCheckCommunityNumbersItemType : TypeToken<HashMap<String, MyUnitsResponse>>()
