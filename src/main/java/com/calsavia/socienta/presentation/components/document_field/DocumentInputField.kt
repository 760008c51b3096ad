/*
 * Renders a form field for attaching documents: a header row with the title, an optional required
 * marker and, unless read-only, upload and reuse actions, then an optional error message and one
 * card per attached file. The public entry point passes its arguments on to a private layout
 * function, which hands each file to an item composable that draws its name, size and approval
 * badge. The states for the files and the error are owned by the caller and read during
 * composition, so changing them redraws the field. Every action only invokes a callback, so the
 * caller must update the files state for the list to change.
 */
package com.calsavia.socienta.presentation.components.document_field

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.calsavia.socienta.R
import com.calsavia.socienta.model.RequestStatus
import com.calsavia.socienta.presentation.components.CustomButton
import com.calsavia.socienta.presentation.components.CustomIcon
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.CustomTextWithIcon
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.ui.theme.fonts
import com.calsavia.socienta.utils.FileModel

/**
 * Public entry point. The title defaults to "Document", and a null files state means no file cards
 * are drawn. The preview callback is required because each file name is tappable.
 */
@Composable
fun DocumentInputField(
    modifier: Modifier = Modifier,
    title: String = "Document",
    isRequired: Boolean = false,
    showReuse: Boolean = false,
    files: MutableState<List<FileModel>>? = null,
    errorState: MutableState<String?>,
    onUpload: () -> Unit = {},
    onReuse: () -> Unit = {},
    onRemove: (FileModel) -> Unit = {},
    onPreviewDocument: (FileModel) -> Unit,
    isReadOnly: Boolean = false
) {
    // The caller's modifier goes only to the header row (see the Column below), not to the whole
    // field.
    DocumentField(
        title = title,
        modifier = modifier,
        isRequired = isRequired,
        showReuse = showReuse,
        files = files,
        isReadOnly = isReadOnly,
        errorState = errorState,
        onUpload = onUpload,
        onReuse = onReuse,
        onRemove = onRemove,
        onPreview = onPreviewDocument
    )
}

@Composable
private fun DocumentField(
    title: String,
    isRequired: Boolean,
    showReuse: Boolean,
    errorState: MutableState<String?>,
    modifier: Modifier = Modifier,
    files: MutableState<List<FileModel>>?,
    onUpload: () -> Unit = {},
    onReuse: () -> Unit = {},
    onRemove: (FileModel) -> Unit = {},
    onPreview: (FileModel) -> Unit,
    isReadOnly: Boolean
) {

    // The outer Column uses a fresh Modifier, so padding or sizing passed by the caller affects
    // the header row but not the error text or the file cards.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(R.dimen.vertical_10dp)
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title takes all width left by the buttons, because of weight(1f), so the actions
            // stay pinned to the end of the row.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = colorResource(R.color.my_black_1),
                            fontSize = fontDimensionResourceSp(id = R.dimen.text_tab_size),
                            fontWeight = FontWeight.Medium,
                            fontFamily = fonts
                        )
                    ) {
                        append(title)
                    }

                    // The required marker is a separate span with the primary colour, so a title
                    // "Passport" renders as "Passport *" with only the star and its leading space
                    // coloured.
                    if (isRequired) {
                        withStyle(
                            style = SpanStyle(
                                color = colorResource(R.color.my_primary_10),
                                fontSize = fontDimensionResourceSp(id = R.dimen.text_tab_size),
                                fontWeight = FontWeight.Medium,
                                fontFamily = fonts
                            )
                        ) {
                            append(" ")
                            append("*")
                        }
                    }
                },
                modifier = Modifier.weight(1f),
            )
            // In read-only mode both actions are hidden, so showReuse has no effect there.
            if (isReadOnly.not()) {
                CustomButton(
                    text = stringResource(R.string.upload),
                    textColor = colorResource(R.color.colorWhite),
                    textSize = fontDimensionResourceSp(id = R.dimen.text_small_size),
                    fontWeight = FontWeight.SemiBold,
                    backgroundColor = colorResource(R.color.my_primary_10),
                    iconPadding = dimensionResource(R.dimen.vertical_12dp),
                    icon = painterResource(R.drawable.ic_upload_new),
                    iconToTextSpace = dimensionResource(R.dimen.vertical_5dp),
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(R.dimen.vertical_5dp)
                    ),
                    onClick = {
                        onUpload()
                    }
                )
                // The reuse action shows only when showReuse is true and the field is editable.
                // The clickable comes after both paddings, so only the area inside them reacts to
                // taps.
                if (showReuse) CustomTextWithIcon(
                    text = stringResource(R.string.reuse),
                    textColor = colorResource(R.color.my_primary_10),
                    textSize = fontDimensionResourceSp(id = R.dimen.text_small_size),
                    fontWeight = FontWeight.SemiBold,
                    rightIcon = painterResource(R.drawable.ic_upload_new),
                    rightIconColor = colorResource(R.color.my_primary_10),
                    modifier = Modifier
                        .padding(
                            top = dimensionResource(R.dimen.vertical_5dp)
                        )
                        .padding(start = dimensionResource(R.dimen.vertical_8dp))
                        .clickable {
                            onReuse()
                        }
                )
            }
        }

        // The error is shown only for a non-null, non-blank value: null, "" and "   " all hide it,
        // while "Required" shows. Long messages wrap to at most six lines.
        if (errorState.value.isNullOrBlank().not()) {
            CustomText(
                text = errorState.value ?: "",
                textColor = colorResource(R.color.design_default_color_error),
                textSize = fontDimensionResourceSp(id = R.dimen.text_small_size),
                modifier = Modifier.padding(
                    top = dimensionResource(R.dimen.vertical_5dp)
                ),
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
                maxLines = 6,
            )
        }

        // A null state draws no cards, and so does an empty list. Otherwise there is one card per
        // file, in list order.
        files?.value?.forEach {
            DocumentFieldItem(
                model = it,
                modifier = Modifier,
                onPreview = onPreview,
                onRemove = onRemove,
                isReadOnly = isReadOnly
            )
        }

    }
}


/**
 * Draws one file as a bordered, rounded white card. The name and badge are on the left, and the
 * remove icon is on the right unless the field is read-only.
 */
@Composable
private fun DocumentFieldItem(
    model: FileModel,
    modifier: Modifier = Modifier,
    onPreview: (FileModel) -> Unit,
    onRemove: (FileModel) -> Unit = {},
    isReadOnly: Boolean
) {
    // Derives the badge status from approvalStatus. A null value yields no badge, a blank value
    // such as "" is treated as "pending", and any other string is looked up with
    // RequestStatus.fromStatusName. The badge is drawn only when the result is non-null.
    val status = model.approvalStatus
        ?.ifBlank { "pending" }
        ?.let { RequestStatus.fromStatusName(it) }


    // The context is needed only to resolve the localized status title for the badge.
    val context = LocalContext.current
    // Modifier order matters here. The first padding adds space above the card outside its border,
    // the border and background share the same rounded shape, and the last padding insets the
    // content within the card.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                top = dimensionResource(R.dimen.vertical_10dp)
            )
            .border(
                1.dp,
                colorResource(R.color.my_light_gray),
                RoundedCornerShape(dimensionResource(R.dimen.vertical_12dp))
            )
            .background(
                colorResource(R.color.colorWhite),
                RoundedCornerShape(
                    dimensionResource(
                        R.dimen.vertical_12dp
                    )
                )
            )
            .padding(dimensionResource(R.dimen.vertical_10dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // SpaceBetween with a weighted text column keeps the remove icon at the end, however long
        // the file name is.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Only the file name is tappable for preview; taps elsewhere on the card do
                // nothing.
                CustomText(
                    text = model.name,
                    textColor = colorResource(R.color.my_dark_4),
                    textSize = fontDimensionResourceSp(id = R.dimen.text_small_size),
                    modifier = Modifier
                        .padding(
                            end = dimensionResource(R.dimen.vertical_10dp)
                        )
                        .clickable {
                            onPreview(model)
                        },
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start
                )
                // The size line appears only when fileSize is non-null and not blank, and it is
                // shown as the given string, without formatting.
                if (model.fileSize.isNullOrBlank().not()) CustomText(
                    text = model.fileSize ?: "",
                    textColor = colorResource(R.color.my_hint_gray_color),
                    textSize = fontDimensionResourceSp(id = R.dimen.text_small_size),
                    modifier = Modifier.padding(
                        end = dimensionResource(R.dimen.vertical_10dp)
                    ),
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                )

                if (status != null) {
                    // The badge clips to a pill shape before drawing its background, so the colour
                    // fills only the rounded area. The inner padding spaces the text within the
                    // pill.
                    Box(
                        modifier = Modifier.padding(top = 5.dp).clip(
                            shape = RoundedCornerShape(20.dp)
                        ).background(colorResource(status.statusBackgroundColor)).padding(
                            horizontal = 10.dp,
                            vertical = 3.dp
                        ), contentAlignment = Alignment.Center
                    ) {
                        // The title and text colour both come from the resolved status, so each
                        // status draws with its own label and colours.
                        CustomText(
                            text = status.getStatusTitle(context),
                            textColor = colorResource(status.statusTextColor),
                            fontWeight = FontWeight.SemiBold,
                            textSize = fontDimensionResourceSp(R.dimen.text_small_size)
                        )
                    }
                }
            }
            // The remove icon only reports the file to onRemove. The card disappears only after
            // the caller drops it from the files state, and read-only mode hides the icon
            // entirely.
            if (isReadOnly.not()) {
                CustomIcon(
                    onClick = {
                        onRemove(model)
                    },
                    icon = painterResource(R.drawable.rect_remove_file_icon)
                )
            }
        }

    }
}
