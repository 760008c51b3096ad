/*
 * Defines the auth route names used by the nav graph, plus a helper that builds the
 * option-selection route with its settings serialized into a query parameter.
 */
package com.calsavia.socienta.navigation

import android.net.Uri
import com.calsavia.socienta.data.remote.responses.v2.PageSectionFieldSettings
import com.calsavia.socienta.utils.nav_type.PageSectionFieldSettingsConverter

object AuthScreen {

    data object Welcome : Screen("Welcome")

    data object SelectLoginType : Screen("SelectLoginType")

    data object LoginMagicLink : Screen("LoginMagicLink")

    data object Properties : Screen("Properties")

    data object SelectOption : Screen("select_option"){

        fun passSelectionFieldSettings(selectionFieldSettings: PageSectionFieldSettings) : String{
            val converter = PageSectionFieldSettingsConverter()
            val serializedData = converter.fromObject(selectionFieldSettings)
            // Uri.encode escapes characters such as & or ? in the serialized text, so the whole
            // value arrives as a single settings parameter.
            return "${this.route}?settings=${Uri.encode(serializedData)}"
        }
    }
}
