/*
 * Captures the Double type so Gson can parse a JSON number.
 */
package com.calsavia.socienta.data.requests

import com.google.gson.reflect.TypeToken

class DoubleTypeToken:TypeToken<Double>()
