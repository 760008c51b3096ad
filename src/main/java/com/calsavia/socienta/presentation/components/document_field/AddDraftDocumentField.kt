/*
 * Renders a labeled column of draft document cards, each previewing one file and offering an "Add"
 * button. AddDraftDocumentInputField passes its arguments unchanged to the private
 * AddDraftDocumentField. That function draws the label, an optional error message read from
 * errorState, and one AddDraftDocumentFieldItem for each entry in files. Each card picks a PDF
 * preview, an image preview or an unsupported-type notice, using the file name's extension or the
 * attached document's content type. It then shows the name, the size and the button, and pressing
 * the button sets the FileModel's uploaded flag and calls onAdd.
 */
package com.calsavia.socienta.presentation.components.document_field

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.calsavia.socienta.R
import com.calsavia.socienta.presentation.components.ButtonWithBorder
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.EmptyItems
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.presentation.home.preview_document.PreviewImageFile
import com.calsavia.socienta.presentation.home.preview_document.PreviewPdfFile
import com.calsavia.socienta.ui.theme.fonts
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.FileUtils

/**
 * Public entry point that adds no layout of its own. files is optional: when it is null, only the
 * label and any error are drawn.
 */
@Composable
fun AddDraftDocumentInputField(
    modifier: Modifier = Modifier,
    label: String = "Document",
    files: MutableState<List<FileModel>>? = null,
    errorState: MutableState<String?>,
    onAdd: () -> Unit = {}
) {
    AddDraftDocumentField(
        label = label,
        errorState = errorState,
        modifier = modifier,
        files = files,
        onAdd = onAdd
    )

}


/**
 * Stacks the header row, the error line and the file cards top to bottom in a single column.
 */
@Composable
private fun AddDraftDocumentField(
    label: String,
    errorState: MutableState<String?>,
    modifier: Modifier = Modifier,
    files: MutableState<List<FileModel>>?,
    onAdd: () -> Unit = {}
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header row is built from the caller's modifier rather than a fresh Modifier, so
        // whatever the caller set is applied to both the column and this row.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen.vertical_10dp)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = colorResource(R.color.my_black_1),
                            fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                            fontWeight = FontWeight.Medium,
                            fontFamily = fonts
                        )
                    ) {
                        append(label)
                    }
                },
                modifier = Modifier.weight(1f)
            )
        }

        // The error line appears only when errorState holds a non-null string that isn't blank, so
        // null, "" and "   " all hide it.
        errorState.value?.takeIf { it.isNotBlank() }?.let {
            CustomText(
                text = it,
                color = colorResource(R.color.design_default_color_error),
                fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                modifier = Modifier.padding(top = dimensionResource(R.dimen.vertical_5dp)),
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start
            )
        }
        // Cards follow list order, and a null state or null list draws none. Every card gets the
        // same onAdd, so the callback itself doesn't say which file was added.
        files?.value?.forEach { file ->
            AddDraftDocumentFieldItem(
                file = file,
                onAdd = onAdd
            )
        }
    }

}

/**
 * Builds one card: a bordered preview box on top, then a row with the file's name and size on the
 * left and the Add button on the right.
 */
@Composable
private fun AddDraftDocumentFieldItem(
    file: FileModel,
    modifier: Modifier = Modifier,
    onAdd: () -> Unit = {}
) {
    val fileSize = file.fileSize
    // Lowercasing makes the extension match case-insensitive. The result is compared against
    // values that start with a dot, such as ".pdf", and is null when getExtension finds nothing.
    val fileType = FileUtils.getExtension(file.name)?.lowercase()
    // The content type is lowercased and compared against bare names without a dot. It serves as a
    // second way to recognise the file when the name alone doesn't match.
    val docContentType = file.document?.contentType?.lowercase()
    // There are two image sets because the extension form carries a leading dot and the
    // content-type form does not, for example ".png" versus "png".
    val imageExt = setOf(".jpeg", ".jpg", ".png")
    val imageType = setOf("jpeg", "jpg", "png")

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(R.dimen.vertical_10dp))
            .background(
                colorResource(R.color.colorWhite),
                RoundedCornerShape(dimensionResource(R.dimen.vertical_12dp))
            )
            .padding(dimensionResource(R.dimen.vertical_10dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .border(
                    1.0.dp,
                    colorResource(R.color.my_light_gray),
                    RoundedCornerShape(dimensionResource(R.dimen.vertical_12dp))
                )
                .padding(dimensionResource(R.dimen.vertical_10dp))
        ) {
            // PDF is tested first, and either source matching is enough. So a fileType of ".jpg"
            // together with a docContentType of "pdf" shows the PDF preview.
            when {
                fileType == ".pdf" || docContentType == "pdf" -> {
                    //Pdf Doc
                    PreviewPdfFile(
                        fileModel = file,
                        modifier = Modifier.fillMaxWidth().height(165.dp)
                    )
                }

                fileType in imageExt || docContentType in imageType -> {
                    PreviewImageFile(
                        fileModel = file,
                        modifier = Modifier.fillMaxWidth().height(165.dp)
                    )
                }

                else -> {
                    // Reached for every other case, including a null extension together with a
                    // null document or content type.
                    EmptyItems(
                        text = "This file type isn't supported",
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }

        }
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen.vertical_12dp)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CustomText(
                    text = file.name,
                    color = colorResource(R.color.my_dark_4),
                    fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                    modifier = Modifier.padding(end = dimensionResource(R.dimen.vertical_10dp)),
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start
                )
                // The size line is drawn only when fileSize is non-null and not blank, so a
                // missing size leaves just the name.
                fileSize?.takeIf { it.isNotBlank() }?.let { size ->

                    CustomText(
                        text = size,
                        color = colorResource(R.color.my_hint_gray_color),
                        fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                        modifier = Modifier.padding(end = dimensionResource(R.dimen.vertical_10dp)),
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start
                    )
                }
            }
            // The text always reads "Add". Only the background and icon follow file.uploaded:
            // transparent with a check once uploaded, gray with a plus before that.
            ButtonWithBorder(
                text = "Add",
                textColor = colorResource(R.color.my_primary_10),
                textSize = R.dimen.text_small_size,
                backgroundColor = when (file.uploaded) {
                    true -> Color.Transparent
                    else -> {
                        colorResource(R.color.my_gray_3)
                    }
                },
                borderWidth = 1.5.dp,
                borderColor = colorResource(R.color.my_primary_10),
                textFontWeight = FontWeight.SemiBold,
                modifier = Modifier,
                startIcon = painterResource(if (file.uploaded) R.drawable.ic_check else R.drawable.ic_add_new),
                spacerSize = dimensionResource(R.dimen.vertical_10dp),
                cornerRadius = 10.dp,
                contentPadding = PaddingValues(5.dp, 0.dp, 15.dp, 0.dp),
                onClick = {
                    if (file.uploaded.not()) {
                        // The flag is set on the FileModel object itself, which is the same
                        // instance held in the list. Because of the guard, later taps on that file
                        // do nothing while uploaded stays true.
                        file.uploaded = true
                        onAdd()
                    }
                }
            )
        }
    }


}
