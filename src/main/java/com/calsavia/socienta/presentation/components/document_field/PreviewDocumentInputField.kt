/*
 * Renders a form field that lists attached documents, each with a preview, a status badge, its
 * name, and optional size and expiry lines. The public entry point passes every argument unchanged
 * to the private field composable. That composable draws a header row with the title, a required
 * marker and an add button, then an optional error line, then one item per document. The caller
 * owns the document list and error text as MutableState. This code only reads them, and it reports
 * add, remove and preview actions back through callbacks. In read-only mode the add and remove
 * controls are not drawn.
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import com.calsavia.socienta.model.DocumentStatus
import com.calsavia.socienta.model.documents.DocTemplate
import com.calsavia.socienta.presentation.components.CustomIcon
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.EmptyItems
import com.calsavia.socienta.presentation.components.SpaceH
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.presentation.home.preview_document.PreviewImageFile
import com.calsavia.socienta.presentation.home.preview_document.PreviewPdfFile
import com.calsavia.socienta.ui.theme.fonts
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.FileUtils

/**
 * Public wrapper with the same parameters as the private field. A null documents state draws the
 * header with no items, while errorState must always be supplied.
 */
@Composable
fun PreviewDocumentInputField(
    modifier: Modifier = Modifier,
    title: String = "Document",
    required: Boolean = false,
    documents: MutableState<List<FileModel>>? = null,
    errorState: MutableState<String?>,
    onAddClick: () -> Unit = {},
    onRemove: (FileModel) -> Unit = {},
    onPreviewDocument: (FileModel) -> Unit,
    isReadOnly: Boolean = false,
) =
    PreviewDocumentField(
        title = title,
        required = required,
        errorState = errorState,
        modifier = modifier,
        documents = documents,
        onAddClick = onAddClick,
        onRemove = onRemove,
        onPreviewDocument = onPreviewDocument,
        isReadOnly = isReadOnly
    )

/**
 * Draws one document card. The preview kind comes from the file name's extension or the document's
 * content type, and the badge comes from the document's status.
 */
@Composable
private fun PreviewDocumentFieldItem(
    model: FileModel, modifier: Modifier = Modifier,
    onPreviewDocument: (FileModel) -> Unit,
    onRemove: (FileModel) -> Unit = {},
    isReadOnly: Boolean,
) {
    // The document is nullable, so the status, content type and expiry below all tolerate a
    // missing document.
    val document: DocTemplate? = model.document
    val documentStatus = document?.status
    // A blank status counts as "active"; a missing or unknown one falls back to VALID
    val status =
        documentStatus?.let { DocumentStatus.fromStatusName(if (it.isBlank()) "active" else it) }
            ?: DocumentStatus.VALID
    // Captured once because the status title is resolved through a Context rather than a
    // composable resource call.
    val context = LocalContext.current

    // Both values are lowercased so that matching ignores case. Extensions are compared with a
    // leading dot, while content types are compared without one.
    val extension = FileUtils.getExtension(model.name)?.lowercase()
    val contentType = document?.contentType?.lowercase()

    // Either source is enough. For example, a file named "scan.bin" whose content type is "PNG"
    // still counts as an image.
    val isImage = (extension in setOf(".jpeg", ".jpg", ".png")) ||
            (contentType in setOf("jpeg", "jpg", "png"))
    // A file can be both a PDF and an image, for example a ".pdf" name with content type "png".
    // The when below checks isPdf first, so that case gets the PDF preview.
    val isPdf = (extension == ".pdf") || (contentType == "pdf")

    Column {
        // Box stacks its children, so the badge row is drawn on top of the preview area rather
        // than below it. The caller's modifier is applied here and again on the details column.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = R.dimen.vertical_10dp))
                .background(colorResource(id = R.color.my_background_grey))
                .padding(horizontal = dimensionResource(id = R.dimen.vertical_10dp))
        ) {
            when {
                // Both preview kinds get the same fixed 165dp height, which keeps cards uniform
                // whatever the file contents.
                isPdf -> PreviewPdfFile(model, modifier = Modifier
                    .fillMaxWidth()
                    .height(165.dp))

                isImage -> PreviewImageFile(model, modifier = Modifier
                    .fillMaxWidth()
                    .height(165.dp))

                else -> EmptyItems("This file type isn't supported", Modifier.fillMaxSize())
            }

            // SpaceBetween puts the badge at the start and the remove icon at the end. In
            // read-only mode only the badge remains, at the start.
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The badge is clipped and bordered with the same 20dp rounded shape. Its fill and
                // text colours both come from the resolved status.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(20.dp))
                        .border(
                            1.dp,
                            colorResource(id = R.color.card_stroke_color),
                            RoundedCornerShape(20.dp)
                        )
                        .background(colorResource(status.statusBackgroundColor))
                        .padding(horizontal = 10.dp, vertical = 3.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CustomText(
                        status.getStatusTitle(context),
                        colorResource(status.statusTextColor),
                        fontDimensionResourceSp(id = R.dimen.text_small_size),
                        fontWeight = FontWeight.SemiBold
                    )
                }
                // Removal is only reported through onRemove with this model. The card does not
                // change any list itself, so it disappears only once the caller updates the
                // documents state.
                if (!isReadOnly)
                    CustomIcon(
                        icon = painterResource(id = R.drawable.rect_remove_file_icon),
                        onClick = { onRemove(model) }
                    )
            }
        }
        // This column holds the text details under the preview. Its border and white background
        // set it apart from the grey preview box above.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .border(1.dp, colorResource(id = R.color.my_line_gray_color))
                .background(colorResource(id = R.color.colorWhite))
                .padding(dimensionResource(id = R.dimen.vertical_5dp))
        ) {
            // Only the file name is clickable for preview. Tapping the preview image or the badge
            // does nothing.
            CustomText(
                model.name,
                colorResource(id = R.color.my_dark_4),
                fontDimensionResourceSp(id = R.dimen.text_small_size),
                modifier = Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen.vertical_10dp))
                    .clickable {
                        onPreviewDocument(model)
                    },
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start
            )
            // A null or blank file size hides this line and its 5dp spacer. A value such as "2 MB"
            // is shown after the localized label and a colon.
            if (model.fileSize?.isNotBlank() == true) {
                SpaceH(height = 5.dp)
                CustomText(
                    stringResource(id = R.string.file_size) + ": ${model.fileSize}",
                    colorResource(id = R.color.my_hint_gray_color),
                    fontDimensionResourceSp(id = R.dimen.text_small_size),
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(id = R.dimen.vertical_10dp)),
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start
                )
            }
            // The expiry line follows the same rule: it is shown only for a non-blank expiry date
            // and is hidden when the document is missing.
            if (model.document?.expiryDate?.isNotBlank() == true) {
                SpaceH(height = 5.dp)
                CustomText(
                    stringResource(id = R.string.expiry_date) + ": ${model.document?.expiryDate}",
                    colorResource(id = R.color.my_hint_gray_color),
                    fontDimensionResourceSp(id = R.dimen.text_small_size),
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(id = R.dimen.vertical_10dp)),
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start
                )
            }
        }
    }
}

/**
 * Header, error and item list are laid out top to bottom in one Column, so the error line always
 * sits between the title row and the first document.
 */
@Composable
private fun PreviewDocumentField(
    title: String,
    required: Boolean,
    errorState: MutableState<String?>,
    modifier: Modifier = Modifier,
    documents: MutableState<List<FileModel>>?,
    onAddClick: () -> Unit = {},
    onRemove: (FileModel) -> Unit = {},
    onPreviewDocument: (FileModel) -> Unit,
    isReadOnly: Boolean
) {
    Column {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = R.dimen.vertical_20dp))
                .padding(bottom = dimensionResource(id = R.dimen.vertical_10dp)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 lets the title take all width not used by the 35dp add button, so long
            // titles wrap instead of pushing the button off screen.
            Text(
                modifier = Modifier.weight(1f),
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = colorResource(id = R.color.my_black_1),
                            fontSize = fontDimensionResourceSp(id = R.dimen.text_normal_size),
                            fontWeight = FontWeight.Medium,
                            fontFamily = fonts
                        )
                    ) {
                        append(title)
                    }
                    // Required fields get a space and an asterisk in the primary colour, so a
                    // title of "Passport" reads "Passport *".
                    if (required)
                        withStyle(
                            style = SpanStyle(
                                color = colorResource(id = R.color.my_primary_10),
                                fontSize = fontDimensionResourceSp(id = R.dimen.text_normal_size),
                                fontWeight = FontWeight.Medium,
                                fontFamily = fonts
                            )
                        ) {
                            append(" ")
                            append("*")
                        }
                }
            )
            // The add button is omitted in read-only mode, so the title then fills the whole row.
            if (!isReadOnly)
                Box(
                    Modifier
                        .size(35.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(colorResource(id = R.color.colorPrimary)),
                    contentAlignment = Alignment.Center
                ) {
                    // Clicking only calls onAddClick. Picking a file and adding it to the list are
                    // left to the caller.
                    IconButton(onClick = onAddClick, modifier) {
                        Icon(
                            painter = painterResource(id = R.drawable.add_file_icon),
                            contentDescription = stringResource(id = R.string.add_icon),
                            tint = colorResource(
                                id = R.color.colorWhite
                            )
                        )
                    }
                }
        }
        // A null or blank error shows nothing, and a longer message is cut off after six lines.
        errorState.value?.let {
            if (it.isNotBlank())
                CustomText(
                    it,
                    colorResource(id = R.color.design_default_color_error),
                    fontDimensionResourceSp(id = R.dimen.text_small_size),
                    modifier = Modifier.padding(top = dimensionResource(id = R.dimen.vertical_5dp)),
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                    maxLines = 6
                )
        }
        // Items are drawn in list order with the default modifier. A null documents state, or an
        // empty list, draws no cards.
        documents?.value?.forEach { model ->
            PreviewDocumentFieldItem(
                model,
                onPreviewDocument = onPreviewDocument,
                onRemove = onRemove,
                isReadOnly = isReadOnly
            )
        }
    }
}
