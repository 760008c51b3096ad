/*
 * Declares a named Gson TypeToken subclass that carries type parameter T.
 */
package com.calsavia.socienta.model.fragment.base_fragment

import com.google.gson.reflect.TypeToken

class FromJsonTypeToken<T> : TypeToken<T>()
