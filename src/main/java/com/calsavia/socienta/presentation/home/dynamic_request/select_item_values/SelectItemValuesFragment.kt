/*
 * Shows a Compose screen inside a fragment where the user picks one option from a field's
 * settings, then hands that pick back to the previous screen. The field settings are read once
 * from the fragment arguments and captured by the Compose content, which feeds both the toolbar
 * title and the option list. When an option is chosen, a FieldSelectValue pairing the value with
 * the field key goes into the previous back stack entry's saved state handle. Only after that is
 * this screen popped, so the earlier screen can observe "FIELD_SELECTED_OPTION_OBJECT".
 */
package com.calsavia.socienta.presentation.home.dynamic_request.select_item_values

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.calsavia.socienta.data.remote.responses.v2.PageSectionFieldSettings
import com.calsavia.socienta.model.version2.FieldSelectValue
import com.calsavia.socienta.presentation.components.CustomToolbar
import com.calsavia.socienta.presentation.components.SelectOptionFromItemValues
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectItemValuesFragment : Hilt_SelectItemValuesFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Stays null when there are no arguments or no "fieldSettings" entry; the title then falls
        // back to "Select Option", and the list and result get null settings and a null field key.
        var fieldSettingsArgument: PageSectionFieldSettings? = null

        arguments?.let {
            // The class-typed getParcelable overload exists only from API 33 (TIRAMISU), so older
            // devices use the untyped, deprecated form.
            fieldSettingsArgument = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("fieldSettings", PageSectionFieldSettings::class.java)
            } else {
                it.getParcelable("fieldSettings")
            }
        }

        // The returned view is built fresh on each onCreateView, so the arguments are re-read
        // whenever the fragment's view is recreated.
        return ComposeView(requireContext()).apply {
            setContent {
                // Leaving with the toolbar back action only navigates up and sets no result, so
                // the previous screen sees nothing new under the result key.
                Scaffold(
                    topBar = {
                        val toolbarTitle = fieldSettingsArgument?.label
                            ?: "Select Option"
                        CustomToolbar(
                            title = toolbarTitle,
                            onBack = {
                                findNavController().navigateUp()
                            }
                        )
                    }
                ) { padding ->
                    SelectOptionFromItemValues(
                        settings = fieldSettingsArgument,
                        controller = null,
                        modifier = Modifier.padding(padding),
                        onSelectOption = { returnedSelectedValue ->
                            // Pass the selected value back to the previous screen
                            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                                "FIELD_SELECTED_OPTION_OBJECT",
                                FieldSelectValue(returnedSelectedValue, fieldSettingsArgument?.fieldKey)
                            )
                            findNavController().popBackStack() // Go back after selection
                        }
                    )
                }
            }
        }
    }
}
