// Stand-in for the com.lannotix.fortpaymentsdk InjectionUtils, which no registry here serves.
package com.lannotix.fortpaymentsdk.utils

import com.google.gson.Gson

object InjectionUtils {
    fun provideGson(): Gson = Gson()
}
