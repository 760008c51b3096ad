/*
 * Renders a Compose document field: a header row with the title, an optional required marker and
 * an optional upload button, then an error message read from shared state, then one preview card
 * per file. The public NewPreviewDocumentInputField only forwards its arguments to the private
 * NewPreviewDocumentField. That function builds the header and calls NewPreviewDocumentFieldItem
 * once for each file. Each card shows a PDF preview, an image preview or an unsupported-type
 * message, plus a status badge, the file name, size and expiry date. Upload, removal and preview
 * only call the supplied callbacks, and the files list is never changed here.
 */
package com.calsavia.socienta.presentation.components.document_field

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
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
import com.calsavia.socienta.model.DocumentStatus
import com.calsavia.socienta.presentation.components.ButtonWithBorder
import com.calsavia.socienta.presentation.components.CustomIcon
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.EmptyItems
import com.calsavia.socienta.presentation.components.SpaceH
import com.calsavia.socienta.presentation.components.fontDimensionResourceDp
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.presentation.home.preview_document.PreviewImageFile
import com.calsavia.socienta.presentation.home.preview_document.PreviewPdfFile
import com.calsavia.socienta.ui.theme.fonts
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.FileUtils

/**
 * Public entry point; the default button text and icon are read from resources during composition,
 * so they follow the current configuration. A null files state shows no cards, while errorState is
 * required because the field reads it on every composition. Setting hideUploadButton also removes
 * the remove icon from every card.
 */
@Composable
fun NewPreviewDocumentInputField(
    modifier: Modifier = Modifier,
    title: String = "Document",
    isRequired: Boolean = false,
    files: MutableState<List<FileModel>>? = null,
    errorState: MutableState<String?>,
    onUploadClick: () -> Unit = {},
    buttonText: String = stringResource(R.string.upload),
    buttonIcon: Painter = painterResource(R.drawable.ic_upload_new),
    onRemove: (FileModel) -> Unit = {},
    onPreviewDocument: (FileModel) -> Unit,
    hideUploadButton: Boolean = false, // Hides the upload button and the per-file remove icons
) {

    // Arguments are passed by position, so this order must match NewPreviewDocumentField's
    // parameter list exactly; title and buttonText are both String, so swapping them would still
    // compile but show the wrong text.
    NewPreviewDocumentField(
        title,
        isRequired,
        errorState,
        modifier,
        files,
        buttonText,
        buttonIcon,
        onUploadClick,
        onRemove,
        onPreviewDocument,
        hideUploadButton
    )

}

/**
 * Draws one file card: a preview area with a status badge and remove icon laid over it, followed
 * by a white panel holding the name, size and expiry date.
 */
@Composable
private fun NewPreviewDocumentFieldItem(
    model: FileModel,
    modifier: Modifier = Modifier,
    onItemClick: (FileModel) -> Unit,
    onRemove:(FileModel)->Unit = {},
    hideRemove: Boolean
){
    val context = LocalContext.current

    // A missing document, a null status or a blank status all fall back to VALID; only a non-blank
    // name goes through DocumentStatus.fromStatusName, so a status of "" shows the VALID badge.
    val documentStatus = model.document?.status
        ?.takeIf { it.isNotBlank() }
        ?.let { DocumentStatus.fromStatusName(it) }
        ?: DocumentStatus.VALID

    // Lowercasing and trimming leading dots turns either "PDF" or ".PDF" into "pdf", which is the
    // form the when below compares against.
    val fileExtension = FileUtils.getExtension(model.name)
        ?.lowercase()
        ?.trimStart('.')

    // The content type is normalised the same way, and any non-null value replaces the extension
    // even if it matches no case below; for example, a contentType of "png" on a file named
    // "a.pdf" gets the image preview.
    val apiContentType = model.document?.contentType
        ?.lowercase()
        ?.trimStart('.')

    // The content type reported by the API takes precedence over the file name extension
    val fileType = apiContentType ?: fileExtension

    // Matched after lowercasing, so a "JPG" extension becomes "jpg" and counts as an image.
    val imageExtensions = setOf("jpeg", "jpg", "png")

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The badge row is declared after the preview inside this Box, so it is drawn on top of
        // the preview's upper edge and does not sit below it.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = R.dimen.vertical_10dp))
                .background(colorResource(id = R.color.my_background_grey))
                .padding(horizontal = dimensionResource(id = R.dimen.vertical_10dp))
        ) {
            // A null fileType, from no content type and no extension, falls through to the
            // unsupported message.
            when (fileType) {
                "pdf" -> {
                    PreviewPdfFile(
                        fileModel = model, modifier = Modifier
                            .fillMaxWidth()
                            .height(165.dp)
                    )
                }

                in imageExtensions -> {
                    PreviewImageFile(
                        fileModel = model, modifier = Modifier
                            .fillMaxWidth()
                            .height(165.dp)
                    )
                }

                else -> {
                    EmptyItems(
                        text = "This file type isn't supported", modifier = Modifier
                            .fillMaxSize()
                    )
                }
            }

            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The badge's background and text colours, as well as its title, all come from the
                // resolved documentStatus, so VALID is drawn whenever no status was provided.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .clip(RoundedCornerShape(20.dp)) // Clip the Box itself
                        .border(1.dp, colorResource(R.color.card_stroke_color), RoundedCornerShape(20.dp))
                        .background(colorResource(documentStatus.statusBackgroundColor))
                        .padding(horizontal = 10.dp, vertical = 3.dp)
                ) {
                    CustomText(
                        title = documentStatus.getStatusTitle(context),
                        color = colorResource(documentStatus.statusTextColor),
                        fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                        fontWeight = FontWeight.SemiBold
                    )
                }

                // hideRemove receives the field's hideUploadButton flag, so read-only fields show
                // no remove icon.
                if (!hideRemove) {
                    CustomIcon(
                        onClick = { onRemove(model) },
                        icon = painterResource(R.drawable.rect_remove_file_icon),
                    )
                }
            }

        }

        // The caller's modifier is applied both here and to the preview Box above, so any size or
        // padding it carries affects both parts of the card.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier
                .fillMaxWidth()
                .border(
                    1.dp, colorResource(
                        id = R.color.my_line_gray_color
                    )
                )
                .background(colorResource(id = R.color.colorWhite))
                .padding(dimensionResource(id = R.dimen.vertical_5dp))
        ) {

            CustomText(
                title = model.name,
                color = colorResource(R.color.my_dark_4),
                fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                modifier = Modifier
                    .padding(
                        horizontal = dimensionResource(R.dimen.vertical_10dp)
                    )
                    .clickable {
                        // Only the file name is clickable; tapping the preview area or the badge
                        // does not open the document.
                        onItemClick.invoke(model)
                    },
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
            )

            // The size line and its spacer only appear when fileSize is non-blank, so a missing
            // size leaves no empty gap.
            if (!model.fileSize.isNullOrBlank()) {
                SpaceH(5.dp)

                CustomText(
                    title = stringResource(R.string.file_size) + ": " + model.fileSize,
                    color = colorResource(R.color.my_hint_gray_color),
                    fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(R.dimen.vertical_10dp),
                    ),
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                )
            }

            // This check passes only when a document exists and its expiry date is non-blank, so
            // the safe call in the title below never inserts "null".
            if (model.document?.expiryDate.isNullOrBlank().not()) {
                SpaceH(5.dp)
                CustomText(
                    title = stringResource(R.string.expiry_date) + ": " + model.document?.expiryDate,
                    color = colorResource(R.color.my_hint_gray_color),
                    fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(R.dimen.vertical_10dp),
                    ),
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                )
            }

        }
    }
}

/**
 * Builds the header, the error text and the list of cards in one Column, in that top-to-bottom
 * order.
 */
@Composable
private fun NewPreviewDocumentField(
    title: String,
    isRequired: Boolean,
    errorState: MutableState<String?>,
    modifier: Modifier = Modifier,
    files: MutableState<List<FileModel>>?,
    buttonText: String,
    buttonIcon: Painter,
    onUploadClick: () -> Unit = {},
    onRemove: (FileModel) -> Unit = {},
    onPreviewDocument: (FileModel) -> Unit,
    hideUploadButton: Boolean
) {

    Column {
        Row(
            modifier =
                modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(R.dimen.vertical_20dp))
                    .padding(bottom = dimensionResource(R.dimen.vertical_10dp)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The title uses the primary colour, and when isRequired is true a " *" marker is
            // appended in the secondary colour, the same colour as the upload button.
            val annotatedString = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = colorResource(R.color.text_primary),
                        fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                        fontWeight = FontWeight.Bold,
                        fontFamily = fonts
                    )
                ) {
                    append(title)
                }

                if (isRequired) {
                    withStyle(
                        SpanStyle(
                            color = colorResource(R.color.text_secondary),
                            fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                            fontWeight = FontWeight.Bold,
                            fontFamily = fonts
                        )
                    ) {
                        append(" ")
                        append("*")
                    }
                }
            }

            // weight(1f) gives the title all the width the button does not use, which keeps the
            // button against the trailing edge and lets long titles wrap.
            Text(
                text = annotatedString,
                modifier = Modifier.weight(1f),
            )

            // When hidden, the header holds only the title, and every card loses its remove icon
            // too.
            if (!hideUploadButton) {
                ButtonWithBorder(
                    text = buttonText,
                    textColor = colorResource(R.color.text_secondary),
                    textSize = R.dimen.text_small_size,
                    borderColor = colorResource(R.color.text_secondary),
                    borderRadius = 8.dp,
                    borderWidth = 1.5.dp,
                    backgroundColor = Color.Transparent,
                    fontWeight = FontWeight.SemiBold,
                    icon = buttonIcon,
                    onClick= onUploadClick,
                    iconTextSpacing = 12.dp,
                    modifier = Modifier.padding(horizontal = fontDimensionResourceDp(R.dimen.vertical_16dp))
                )
            }
        }


        // The error is read from state during composition, so setting errorState.value recomposes
        // the field; setting it to null or blank hides the message, and the fallback to "" is
        // never shown.
        if (!errorState.value.isNullOrBlank()) {
            CustomText(
                title = errorState.value ?: "",
                color = colorResource(R.color.design_default_color_error),
                fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                modifier = Modifier.padding(top = dimensionResource(R.dimen.vertical_5dp)),
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
                maxLines = 6,
            )
        }

        // A null files state draws nothing, and each card gets the same preview and remove
        // callbacks, which receive that card's FileModel.
        files?.value?.forEach { fileModel ->
            NewPreviewDocumentFieldItem(fileModel, onItemClick = onPreviewDocument, onRemove = onRemove, hideRemove = hideUploadButton)
        }
    }

}
