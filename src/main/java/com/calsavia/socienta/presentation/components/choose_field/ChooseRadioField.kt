/*
 * Renders a titled group of radio buttons for one form field, with one row per option. The
 * selected option is tracked as a value string in local remembered state, seeded from
 * initialValue. Clicking the row or the radio button stores the option's value and passes it to
 * onValueChange. The error text comes from a MutableState that the caller owns, so the caller sets
 * or clears it and this composable only displays it.
 */
package com.calsavia.socienta.presentation.components.choose_field

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.responses.v2.PageSectionFieldOption
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.ui.theme.fonts

/**
 * The options list is read only for each option's value and label. When enabled is false, both the
 * row click and the radio-button click do nothing.
 */
@Composable
fun ChooseRadioField(
    modifier: Modifier = Modifier,
    title: String = "Radio",
    isRequired: Boolean = false,
    initialValue: String? = null,
    options: ArrayList<PageSectionFieldOption>,
    errorState: MutableState<String?>,
    enabled: Boolean = true,
    onValueChange: (String) -> Unit = {}
) {
    // The remember call has no keys, so a later change to initialValue does not reset the
    // selection once the composable has first been composed.
    var selectedValue = remember { mutableStateOf(initialValue) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = colorResource(R.color.my_black_1),
                        fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                        fontWeight = FontWeight.Medium,
                        fontFamily = fonts
                    )
                ) {
                    append(title)

                }
                // Required fields get a space and an asterisk in the primary colour, for example
                // "Gender *".
                if (isRequired) {
                    withStyle(
                        style = SpanStyle(
                            color = colorResource(R.color.my_primary_10),
                            fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                            fontWeight = FontWeight.Medium,
                            fontFamily = fonts
                        )
                    ) {
                        append(" ")
                        append("*")
                    }
                }
            },
        )

        // Selection is decided by comparing values, so two options with the same value show as
        // selected together. When the current selection is null, any option whose value is null
        // also shows as selected.
        options.forEach { pageSectionFieldOption ->
            Row(
                modifier = Modifier
                    .padding(start = dimensionResource(R.dimen.vertical_10dp))
                    .padding(top = dimensionResource(R.dimen.vertical_10dp))
                    .clickable(enabled = enabled) {
                        selectedValue.value = pageSectionFieldOption.value
                        // A null option value is stored as null in the local state but reaches the
                        // callback as an empty string.
                        onValueChange.invoke(pageSectionFieldOption.value ?: "")
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The radio button handles its own clicks, so the enabled check is repeated here.
                // The row's clickable(enabled) setting covers only the row.
                RadioButton(
                    selected = selectedValue.value == pageSectionFieldOption.value,
                    onClick = {
                        if (enabled) {
                            selectedValue.value = pageSectionFieldOption.value
                            onValueChange.invoke(pageSectionFieldOption.value ?: "")
                        }
                    },
                    modifier = Modifier
                        .size(20.dp)
                        .padding(0.dp),
                )

                // This gap keeps the label apart from the 20dp radio button.
                Spacer(modifier = Modifier.width(5.dp))

                CustomText(
                    pageSectionFieldOption.label ?: "",
                    color = colorResource(R.color.my_dark_3),
                    fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                    fontWeight = FontWeight.Normal
                )

            }
        }
        // The error line appears only when the error is non-null. An empty string still adds an
        // empty text line.
        if (errorState.value != null) {
            CustomText(
                errorState.value ?: "",
                color = colorResource(id = R.color.design_default_color_error),
                fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                fontWeight = FontWeight.Normal
            )
        }

    }

}
