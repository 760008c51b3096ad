/*
 * Defines the small Compose pieces the screens share: texts, images, icon boxes, filled and
 * outlined buttons, a top bar menu button, check and radio rows and an announcement card. Widgets
 * with alias parameters resolve each setting by trying the aliases in turn. They use ?: for
 * nullable values and takeOrElse for Color, Dp and TextUnit, whose unset value is Unspecified
 * rather than null. They then fall back to a fixed default, a colour resource or the surrounding
 * style. Every Text here is drawn in the theme's fonts family, and text sizes given as dimension
 * resource ids go through fontDimensionResourceSp. Only the expandable text and the private
 * IconMenuButton keep state of their own, a remembered open flag; the check box is driven by the
 * caller's State.
 */
package com.calsavia.socienta.presentation.components

import androidx.annotation.DimenRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.takeOrElse
import coil.compose.AsyncImage
import com.calsavia.socienta.R
import com.calsavia.socienta.ui.theme.fonts
import com.calsavia.socienta.ui.theme.white

/*
 * The small widgets the Compose screens share. The screens name the same argument in several
 * ways (text, title, value, label, ...), so a widget takes each of those names; where a caller
 * gives more than one of them, the first in the parameter list wins.
 */

/** A text size from a dimension resource, in sp, so that it follows the user's font scale. */
@Composable
@ReadOnlyComposable
fun fontDimensionResourceSp(@DimenRes id: Int): TextUnit = dimensionResource(id).value.sp

/** The same for a resource id written first: R.dimen.x.fontDimensionResourceSp(). */
@Composable
@ReadOnlyComposable
@JvmName("fontDimensionResourceSpOf")
fun @receiver:DimenRes Int.fontDimensionResourceSp(): TextUnit = fontDimensionResourceSp(this)

/** A spacing from a dimension resource, in dp. */
@Composable
@ReadOnlyComposable
fun fontDimensionResourceDp(@DimenRes id: Int): Dp = dimensionResource(id)

/** Vertical gap of the given height. */
@Composable
@JvmName("SpaceH_8Feqmps")
fun SpaceH(height: Dp) {
    // Sets only the height, so the width stays zero and it adds vertical space in a Column without
    // widening it.
    Spacer(modifier = Modifier.height(height))
}

/**
 * One block of text in the app font. For example, text = null and title = "Hi" shows Hi, and with
 * every text argument null it shows an empty string. Text that runs past the line limit is cut
 * with an ellipsis.
 */
@Composable
fun CustomText(
    text: String? = null,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    modifier: Modifier = Modifier,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    // other names for the same values
    title: String? = null, strText: String? = null, value: String? = null,
    textColor: Color = Color.Unspecified,
    textSize: TextUnit = TextUnit.Unspecified, fontSp: TextUnit = TextUnit.Unspecified,
    textFontSize: TextUnit = TextUnit.Unspecified,
    weight: FontWeight? = null, fontTextWeight: FontWeight? = null, textFontWeight: FontWeight? = null,
    align: TextAlign? = null, textAlignment: TextAlign? = null, alignment: TextAlign? = null,
    maxLine: Int? = null,
) {
    // Colour and size stay Unspecified when no alias is set, and Text then takes them from its
    // style and the surrounding content colour. maxLine, though listed last, overrides maxLines
    // whenever it is non-null. Compose rejects a minLines greater than the resulting maxLines.
    Text(
        text = text ?: title ?: strText ?: value ?: "",
        modifier = modifier,
        color = color.takeOrElse { textColor },
        fontSize = fontSize.takeOrElse { textSize }.takeOrElse { fontSp }.takeOrElse { textFontSize },
        fontWeight = fontWeight ?: weight ?: fontTextWeight ?: textFontWeight,
        fontFamily = fonts,
        textAlign = textAlign ?: align ?: textAlignment ?: alignment,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLine ?: maxLines,
        minLines = minLines
    )
}

/** Text cut to three lines; a tap shows all of it, another tap folds it again. */
@Composable
fun CustomExpandableText(
    value: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
) {
    // remember keeps the flag across recompositions but not across recreation of the activity, so
    // after a rotation the text starts folded again.
    var expanded by remember { mutableStateOf(false) }
    // The whole text area is the tap target; when folded, an ellipsis ends the third line only if
    // the text runs longer.
    Text(
        text = value,
        modifier = modifier.clickable { expanded = !expanded },
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fonts,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        maxLines = if (expanded) Int.MAX_VALUE else 3
    )
}

/** Text given as HTML (bold, italics, links, line breaks). */
@Composable
fun CustomHtmlText(htmlText: String, modifier: Modifier = Modifier) {
    // fromHtml turns the tags into styles and link annotations in one AnnotatedString; colour and
    // size come from resources and can't be set by the caller.
    Text(
        text = AnnotatedString.fromHtml(htmlText),
        modifier = modifier,
        color = colorResource(R.color.my_black_1),
        fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
        fontFamily = fonts
    )
}

/** Text with an optional icon before it and an optional icon after it. */
@Composable
fun CustomTextWithIcon(
    text: String? = null,
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    textColor: Color = Color.Unspecified,
    textSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    iconSize: Dp = 16.dp,
    rightIcon: Painter? = null,
    rightIconColor: Color = Color.Unspecified,
    // other names for the same values
    content: String? = null,
    svg: Painter? = null, iconBefore: Painter? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    endIconColor: Color = Color.Unspecified,
) {
    // The start icon is the first non-null of the three painter names; with none, the text starts
    // at the row's edge with no gap.
    val startIcon = icon ?: svg ?: iconBefore
    // One tint serves both icons, so rightIconColor also colours the start icon; when it is
    // Color.Unspecified, Icon draws each painter in its own colours.
    val iconTint = rightIconColor.takeOrElse { endIconColor }
    // Centring vertically keeps icons of iconSize level with the text whatever their heights.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        if (startIcon != null) {
            Icon(startIcon, contentDescription = null, modifier = Modifier.size(iconSize), tint = iconTint)
            Spacer(modifier = Modifier.width(5.dp))
        }
        // Here textSize wins over fontSize; with both unset the size comes from the text style.
        Text(
            text = text ?: content ?: "",
            color = textColor,
            fontSize = textSize.takeOrElse { fontSize },
            fontWeight = fontWeight,
            fontFamily = fonts
        )
        // The right icon mirrors the left one: a 5dp gap, then the same size and tint.
        if (rightIcon != null) {
            Spacer(modifier = Modifier.width(5.dp))
            Icon(rightIcon, contentDescription = null, modifier = Modifier.size(iconSize), tint = iconTint)
        }
    }
}

/** An image from a link, or from a painter; the painter also stands in while the link loads or when it fails. */
@Composable
fun CustomImage(
    imageUrl: String? = null,
    painter: Painter? = null,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null,
    // other names for the same values
    url: String? = null,
    imageRes: Painter? = null, placeholder: Painter? = null, placeHolder: Painter? = null,
    icon: Painter? = null, drawable: Painter? = null, nameImage: Painter? = null,
    imageDrawable: Painter? = null, imageLocalId: Painter? = null,
    tintColor: ColorFilter? = null,
) {
    // imageUrl wins when both link names are given.
    val link = imageUrl ?: url
    val image = painter ?: imageRes ?: placeholder ?: placeHolder ?: icon ?: drawable ?: nameImage
        ?: imageDrawable ?: imageLocalId
    // No colour filter applies unless one is given, so images keep their own colours by default.
    val filter = colorFilter ?: tintColor
    // isNullOrBlank treats an empty or whitespace-only link as no link, so the painter is drawn
    // directly and Coil is not asked to load anything.
    if (!link.isNullOrBlank()) {
        AsyncImage(
            model = link,
            contentDescription = null,
            modifier = modifier,
            placeholder = image,
            error = image,
            fallback = image,
            contentScale = contentScale,
            colorFilter = filter
        )
    } else if (image != null) {
        // With no usable link and no painter, nothing is emitted, so the modifier, including any
        // size, takes no space.
        Image(image, contentDescription = null, modifier = modifier, contentScale = contentScale, colorFilter = filter)
    }
}

/** A clickable icon shown in its own colours. */
@Composable
fun CustomIcon(
    icon: Painter? = null,
    onClick: (() -> Unit)? = null,
    // other names for the same values
    imageController: Painter? = null,
    onImageClick: (() -> Unit)? = null,
) {
    // The elvis with return leaves early when neither painter name is given, drawing nothing.
    val image = icon ?: imageController ?: return
    // onClick is tried before onImageClick when the tap happens; the image stays clickable with
    // neither, and a tap then has no effect.
    Image(
        image,
        contentDescription = null,
        modifier = Modifier.clickable { (onClick ?: onImageClick)?.invoke() }
    )
}

/** An icon on a circle, e.g. the support button. */
@Composable
fun CustomCircleIcon(
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    backgroundColor: Color = Color.Unspecified,
    iconColor: Color = Color.Unspecified,
    onClick: (() -> Unit)? = null,
    // other names for the same values
    image: Painter? = null,
    circleColor: Color = Color.Unspecified,
    tint: Color = Color.Unspecified, textColor: Color = Color.Unspecified,
    onClickListener: (() -> Unit)? = null, onclick: (() -> Unit)? = null,
) {
    // Returns early, drawing nothing, when neither icon nor image is given.
    val painter = icon ?: image ?: return
    // Modifier order matters here. clip comes before background and clickable, so both the fill
    // and the press ripple are circular; swapping clip and background would paint a 40dp square.
    // With no colour set, the background chain ends at Transparent.
    Box(
        modifier = modifier
            .size(40.dp)
            .clip(CircleShape)
            .background(backgroundColor.takeOrElse { circleColor }.takeOrElse { Color.Transparent })
            .clickable { (onClick ?: onClickListener ?: onclick)?.invoke() },
        contentAlignment = Alignment.Center
    ) {
        // A 20dp icon centred in the 40dp box leaves 10dp on each side. The tint tries iconColor,
        // tint and textColor, and if all are unspecified the painter keeps its own colours.
        Icon(
            painter,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = iconColor.takeOrElse { tint }.takeOrElse { textColor }
        )
    }
}

/** An image on a circle; without a background colour the circle stays clear. */
@Composable
fun CustomIconWithBackground(
    modifier: Modifier = Modifier,
    imageRes: Painter,
    backgroundColor: Color? = null,
) {
    // The box has no size of its own and wraps the image, so the circle follows the painter's
    // intrinsic size; on a non-square image CircleShape gives a pill.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(backgroundColor ?: Color.Transparent),
        contentAlignment = Alignment.Center
    ) {
        // No size and no tint are set, so the image is drawn at its intrinsic size in its own
        // colours.
        Image(imageRes, contentDescription = null)
    }
}

/** An icon in a square with rounded corners. */
@Composable
fun CustomIconWithRectBackground(
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    paddingDp: Dp = 10.dp,
    sizeDp: Dp = 48.dp,
    radiusDp: Dp = 8.dp,
    color: Color = Color.Unspecified,
    borderColor: Color = Color.Unspecified,
    backgroundColor: Color = Color.Unspecified,
    // other names for the same values
    icon: Painter? = null, drawableId: Painter? = null,
    rectBackgroundColor: Color = Color.Unspecified,
    iconColor: Color = Color.Unspecified, iconTint: Color = Color.Unspecified,
) {
    // Returns early, drawing nothing, unless one of the three painter names is given.
    val image = painter ?: icon ?: drawableId ?: return
    // The same shape serves the clip and the border so their outlines line up.
    val shape = RoundedCornerShape(radiusDp)
    // The defaults give a 48dp square with 8dp corners; the background chain ends at Transparent
    // when no colour is set.
    var box = modifier
        .size(sizeDp)
        .clip(shape)
        .background(backgroundColor.takeOrElse { rectBackgroundColor }.takeOrElse { Color.Transparent })
    // The border is added only for a set colour and, coming after background, is drawn over the
    // edge of the fill.
    if (borderColor != Color.Unspecified) box = box.border(1.dp, borderColor, shape)
    Box(modifier = box, contentAlignment = Alignment.Center) {
        // padding followed by fillMaxSize makes the icon fill what the padding leaves: with the
        // defaults, 48 − 2 × 10 = 28dp. Its tint tries color, iconColor and iconTint, keeping the
        // painter's colours if all are unspecified.
        Icon(
            image,
            contentDescription = null,
            modifier = Modifier
                .padding(paddingDp)
                .fillMaxSize(),
            tint = color.takeOrElse { iconColor }.takeOrElse { iconTint }
        )
    }
}

/**
 * A top bar button: an icon on a see-through square. When selected and given items (name to
 * phone number), a tap opens a menu of the names and reports the chosen entry; otherwise a tap
 * calls onClick.
 */
@Composable
fun CustomIconWithRectBlurBackground(
    modifier: Modifier = Modifier,
    painter: Painter,
    tint: Color = white,
    isSelected: Boolean = false,
    items: State<Map<String, String>>? = null,
    onItemClick: (Map.Entry<String, String>) -> Unit = {},
    onClick: () -> Unit = {},
) {
    // Passing null items when not selected makes this a plain button: with isSelected = false, a
    // tap calls onClick even if items are given.
    IconMenuButton(modifier, painter, tint, if (isSelected) items else null, onItemClick, onClick)
}

/** The same top bar button for the new home screen; isDropDown opens the menu of data. */
@Composable
fun CustomNewIconWithRectBlurBackground(
    modifier: Modifier = Modifier,
    painter: Painter,
    iconColor: Color = white,
    isDropDown: Boolean = false,
    data: State<Map<String, String>>? = null,
    onItemSelectListener: (Map.Entry<String, String>) -> Unit = {},
    onClick: () -> Unit = {},
) {
    // Same mapping: isDropDown = false discards data and the tap goes to onClick.
    IconMenuButton(modifier, painter, iconColor, if (isDropDown) data else null, onItemSelectListener, onClick)
}

/**
 * Shared body of both top bar buttons. A non-null items switches the tap from calling onClick to
 * opening the menu, so one tap never does both.
 */
@Composable
private fun IconMenuButton(
    modifier: Modifier,
    painter: Painter,
    tint: Color,
    items: State<Map<String, String>>?,
    onItemClick: (Map.Entry<String, String>) -> Unit,
    onClick: () -> Unit,
) {
    // Open state of the menu, held per button and set back to false on dismissal or after a
    // choice.
    var expanded by remember { mutableStateOf(false) }
    // The outer box holds both the button and the menu, so DropdownMenu is placed relative to the
    // button.
    Box(modifier = modifier) {
        // A 40dp square with 10dp corners, filled with white at 20% opacity so the screen behind
        // shows through.
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(Color.White.copy(alpha = 0.2f))
                .clickable { if (items != null) expanded = true else onClick() },
            contentAlignment = Alignment.Center
        ) {
            // The 20dp icon takes the given tint, white by default in both public wrappers.
            Icon(painter, contentDescription = null, modifier = Modifier.size(20.dp), tint = tint)
        }
        // The menu is composed only when there are items, so plain-button mode carries no popup.
        if (items != null) {
            // Tapping outside or pressing back closes the menu without reporting a choice.
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                // items.value is read during composition, so a new map in the State rebuilds the
                // list. Entries appear in the map's iteration order and show their keys. The
                // chosen entry, value included, goes to onItemClick after the menu is closed.
                items.value.entries.forEach { entry ->
                    DropdownMenuItem(
                        text = { Text(entry.key, fontFamily = fonts) },
                        onClick = {
                            expanded = false
                            onItemClick(entry)
                        }
                    )
                }
            }
        }
    }
}

/** The filled button of the app, with an optional icon before its text. */
@Composable
fun CustomButton(
    modifier: Modifier = Modifier,
    text: String? = null,
    textColor: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    backgroundColor: Color = Color.Unspecified,
    cornerRadius: Dp = 8.dp,
    icon: Painter? = null,
    iconSize: Dp = 16.dp,
    iconPadding: Dp = 5.dp,
    iconToTextSpace: Dp = Dp.Unspecified,
    textModifier: Modifier = Modifier,
    strokeColor: Color = Color.Unspecified,
    // other names for the same values
    buttonText: String? = null, title: String? = null,
    titleColor: Color = Color.Unspecified, fontColor: Color = Color.Unspecified,
    textSize: TextUnit = TextUnit.Unspecified, textFontSize: TextUnit = TextUnit.Unspecified,
    fontsize: TextUnit = TextUnit.Unspecified,
    textWeight: FontWeight? = null, fontTextWeight: FontWeight? = null,
    textFontWeight: FontWeight? = null, typeface: FontWeight? = null,
    backGroundColor: Color = Color.Unspecified, buttonColor: Color = Color.Unspecified,
    buttonBackgroundColor: Color = Color.Unspecified, gradientColor: Color = Color.Unspecified,
    insteadIcon: Painter? = null,
    onClickListener: (() -> Unit)? = null, onClicked: (() -> Unit)? = null,
    onButtonClick: (() -> Unit)? = null,
    onClick: () -> Unit = {},
) {
    // icon is tried before insteadIcon for the painter drawn before the text.
    val leadingIcon = icon ?: insteadIcon
    // The background falls back through five names to my_primary_10; for example, with only
    // buttonColor given, that colour is used. colorResource can sit inside takeOrElse because that
    // function is inline, so the lambda runs in this composable's scope.
    val container = backgroundColor.takeOrElse { backGroundColor }.takeOrElse { buttonColor }
        .takeOrElse { buttonBackgroundColor }.takeOrElse { gradientColor }
        .takeOrElse { colorResource(R.color.my_primary_10) }
    // Text and icon content colour falls back to white when none of the three names is set.
    val content = textColor.takeOrElse { titleColor }.takeOrElse { fontColor }.takeOrElse { white }
    // onClick has a non-null default, so it is the last resort and the button always has a
    // handler. A stroke is drawn only when strokeColor is set.
    Button(
        onClick = onClickListener ?: onClicked ?: onButtonClick ?: onClick,
        modifier = modifier,
        shape = RoundedCornerShape(cornerRadius),
        colors = ButtonDefaults.buttonColors(containerColor = container, contentColor = content),
        border = if (strokeColor != Color.Unspecified) BorderStroke(1.dp, strokeColor) else null
    ) {
        // The icon and its gap appear only with a painter, so a text-only button has no leading
        // space.
        if (leadingIcon != null) {
            // A Color.Unspecified tint keeps the icon's own colours instead of the content colour;
            // the gap after it is iconToTextSpace, else iconPadding, 5dp by default.
            Icon(leadingIcon, contentDescription = null, modifier = Modifier.size(iconSize), tint = Color.Unspecified)
            Spacer(modifier = Modifier.width(iconToTextSpace.takeOrElse { iconPadding }))
        }
        // No colour is passed, so the text is drawn in the content colour resolved above, which
        // Button provides to its content.
        Text(
            text = text ?: buttonText ?: title ?: "",
            modifier = textModifier,
            fontSize = fontSize.takeOrElse { textSize }.takeOrElse { textFontSize }.takeOrElse { fontsize },
            fontWeight = fontWeight ?: textWeight ?: fontTextWeight ?: textFontWeight ?: typeface,
            fontFamily = fonts
        )
    }
}

/**
 * The outlined button of the app, with an optional icon before its text. contentColor (or
 * textColor) colours the text; the text size is a dimension resource.
 */
@Composable
fun ButtonWithBorder(
    text: String? = null,
    contentColor: Color = Color.Unspecified,
    @DimenRes textSize: Int? = null,
    backgroundColor: Color = Color.Unspecified,
    borderColor: Color = Color.Unspecified,
    borderWidth: Dp = 1.dp,
    cornerRadius: Dp = 8.dp,
    fontWeight: FontWeight? = null,
    icon: Painter? = null,
    iconSize: Dp = 16.dp,
    iconSpacing: Dp = 5.dp,
    contentPadding: PaddingValues? = null,
    modifier: Modifier = Modifier,
    // other names for the same values
    value: String? = null, label: String? = null, title: String? = null,
    textColor: Color = Color.Unspecified, titleColor: Color = Color.Unspecified,
    @DimenRes fontSize: Int? = null, @DimenRes size: Int? = null,
    bgColor: Color = Color.Unspecified,
    color: Color = Color.Unspecified, borderStrokeColor: Color = Color.Unspecified,
    strokeColor: Color = Color.Unspecified, buttonBorderColor: Color = Color.Unspecified,
    boarderColor: Color = Color.Unspecified,
    borderStrokeWidth: Dp = Dp.Unspecified, borderStroke: Dp = Dp.Unspecified, width: Dp = Dp.Unspecified,
    corner: Dp = Dp.Unspecified, borderRadius: Dp = Dp.Unspecified,
    textWeight: FontWeight? = null, textFontWeight: FontWeight? = null,
    leadingIcon: Painter? = null, painter: Painter? = null, drawableLeading: Painter? = null,
    startIcon: Painter? = null, leftDrawable: Painter? = null, btnIcon: Painter? = null,
    icSize: Dp = Dp.Unspecified, imageWidth: Dp = Dp.Unspecified, imageHeight: Dp = Dp.Unspecified,
    iconTextSpacing: Dp = Dp.Unspecified, spacerSize: Dp = Dp.Unspecified,
    horizontalPadding: Dp = Dp.Unspecified,
    contentPaddingValues: PaddingValues? = null, paddingButton: PaddingValues? = null,
    paddingValues: PaddingValues? = null, padding: PaddingValues? = null,
    verticalPadding: PaddingValues? = null,
    buttonModifier: Modifier? = null,
    onButtonClick: (() -> Unit)? = null,
    onClick: () -> Unit = {},
) {
    // The first of seven painter names becomes the icon before the text; with none, only the text
    // is shown.
    val leading = icon ?: leadingIcon ?: painter ?: drawableLeading ?: startIcon ?: leftDrawable ?: btnIcon
    // In this widget color is a border colour; the chain ends at my_primary_10 when all six names
    // are unset.
    val border = borderColor.takeOrElse { color }.takeOrElse { borderStrokeColor }.takeOrElse { strokeColor }
        .takeOrElse { buttonBorderColor }.takeOrElse { boarderColor }
        .takeOrElse { colorResource(R.color.my_primary_10) }
    // borderWidth, though listed first, is tried last. For example, width = 2dp with the others
    // unset gives a 2dp stroke, and with none set the 1dp default of borderWidth applies.
    val stroke = borderStrokeWidth.takeOrElse { borderStroke }.takeOrElse { width }.takeOrElse { borderWidth }
    // Corners follow the same pattern: corner, then borderRadius, then cornerRadius with its 8dp
    // default.
    val shape = RoundedCornerShape(corner.takeOrElse { borderRadius }.takeOrElse { cornerRadius })
    // The first non-null padding wins, and verticalPadding is a full PaddingValues like the
    // others; with none given, ButtonDefaults.ContentPadding applies.
    val inner = contentPadding ?: contentPaddingValues ?: paddingButton ?: paddingValues ?: padding
        ?: verticalPadding ?: ButtonDefaults.ContentPadding
    // buttonModifier replaces modifier rather than adding to it. The content colour falls back to
    // the border colour, so by default the text matches the outline, and the fill stays
    // transparent unless a background is given.
    OutlinedButton(
        onClick = onButtonClick ?: onClick,
        modifier = buttonModifier ?: modifier,
        shape = shape,
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = backgroundColor.takeOrElse { bgColor }.takeOrElse { Color.Transparent },
            contentColor = contentColor.takeOrElse { textColor }.takeOrElse { titleColor }.takeOrElse { border }
        ),
        border = BorderStroke(stroke, border),
        contentPadding = inner
    ) {
        // horizontalPadding adds a spacer at each end inside the content padding; 8dp gives the
        // content 8dp more on both sides.
        if (horizontalPadding != Dp.Unspecified) Spacer(modifier = Modifier.width(horizontalPadding))
        if (leading != null) {
            // Width and height resolve separately: icSize sets both, otherwise imageWidth and
            // imageHeight each apply, otherwise iconSize. imageWidth = 20dp alone gives a 20 ×
            // 16dp icon.
            Icon(
                leading,
                contentDescription = null,
                modifier = Modifier.size(
                    width = icSize.takeOrElse { imageWidth }.takeOrElse { iconSize },
                    height = icSize.takeOrElse { imageHeight }.takeOrElse { iconSize }
                ),
                tint = Color.Unspecified
            )
            // The gap after the icon is iconTextSpacing, then spacerSize, then iconSpacing at 5dp.
            Spacer(modifier = Modifier.width(iconTextSpacing.takeOrElse { spacerSize }.takeOrElse { iconSpacing }))
        }
        // All three size names are dimension resource ids, not sp values; the first non-null is
        // read through fontDimensionResourceSp, and text_tab_size applies when none is given.
        Text(
            text = text ?: value ?: label ?: title ?: "",
            fontSize = fontDimensionResourceSp(textSize ?: fontSize ?: size ?: R.dimen.text_tab_size),
            fontWeight = fontWeight ?: textWeight ?: textFontWeight,
            fontFamily = fonts
        )
        // Closing spacer that matches the one before the icon, so the content stays centred.
        if (horizontalPadding != Dp.Unspecified) Spacer(modifier = Modifier.width(horizontalPadding))
    }
}

/** A pill-shaped outlined button of a fixed height, with an icon before its text. */
@Composable
fun CustomOutLineButton(
    text: String,
    borderColor: Color,
    modifier: Modifier = Modifier,
    @DimenRes textFontSize: Int = R.dimen.text_tab_size,
    backgroundColorButton: Color = Color.Transparent,
    cornerRadius: Dp = 100.dp,
    textColor: Color = Color.Unspecified,
    textFontWeight: FontWeight? = null,
    icon: Painter? = null,
    iconSize: Dp = 10.dp,
    height: Dp = 24.dp,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    onClick: () -> Unit,
) {
    // The height is fixed on the modifier, 24dp by default. A 100dp radius exceeds half of that,
    // and RoundedCornerShape scales it down, so the ends become full semicircles.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.height(height),
        shape = RoundedCornerShape(cornerRadius),
        colors = ButtonDefaults.outlinedButtonColors(containerColor = backgroundColorButton, contentColor = textColor),
        border = BorderStroke(1.dp, borderColor),
        contentPadding = contentPadding
    ) {
        if (icon != null) {
            // The icon takes textColor as its tint, so icon and text share a colour;
            // Color.Unspecified leaves the painter's own colours.
            Icon(icon, contentDescription = null, modifier = Modifier.size(iconSize), tint = textColor)
            Spacer(modifier = Modifier.width(5.dp))
        }
        // textFontSize is a dimension resource id, read in sp.
        Text(
            text = text,
            fontSize = fontDimensionResourceSp(textFontSize),
            fontWeight = textFontWeight,
            fontFamily = fonts
        )
    }
}

/** A check box with its text; onClick gets the new checked value. */
@Composable
fun MyCheckbox(
    state: State<Boolean>,
    paddingValues: PaddingValues = PaddingValues(0.dp),
    text: String,
    onClick: (Boolean) -> Unit,
) {
    // A tap anywhere on the row reports the opposite of the current value, the same value the
    // Checkbox itself would pass.
    Row(
        modifier = Modifier
            .padding(paddingValues)
            .clickable { onClick(!state.value) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The box shows state.value only and does not flip itself; it changes once the caller
        // updates that State from onClick.
        Checkbox(
            checked = state.value,
            onCheckedChange = onClick,
            colors = CheckboxDefaults.colors(checkedColor = colorResource(R.color.my_primary_10))
        )
        // The label's colour and size are fixed from resources.
        Text(
            text = text,
            color = colorResource(R.color.my_black_1),
            fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
            fontFamily = fonts
        )
    }
}

/** A radio button with its text, framed with rounded corners when rounded. */
@Composable
fun MyRadioButton(
    modifier: Modifier = Modifier,
    selected: Boolean,
    paddingValues: PaddingValues = PaddingValues(0.dp),
    text: String,
    onClick: () -> Unit,
    rounded: Boolean = false,
    fontSize: Int = 14,
) {
    // The frame is added only when rounded, and before padding, so paddingValues falls inside the
    // border.
    var row = modifier
    if (rounded) row = row.border(1.dp, colorResource(R.color.my_line_gray_color), RoundedCornerShape(8.dp))
    Row(modifier = row.padding(paddingValues), verticalAlignment = Alignment.CenterVertically) {
        // selected comes from the caller, and onClick gets no value, so the caller decides the new
        // selection.
        RadioButton(
            selected = selected,
            onClick = onClick,
            colors = RadioButtonDefaults.colors(selectedColor = colorResource(R.color.my_primary_10))
        )
        // fontSize is a plain number read as sp: the default 14 gives 14.sp.
        Text(
            text = text,
            color = colorResource(R.color.my_black_1),
            fontSize = fontSize.sp,
            fontFamily = fonts
        )
    }
}

/** The home screen card of one announcement: its subject and, below it, when and where from. */
@Composable
fun MyNewAnnouncementCard(title: String, date: String, modifier: Modifier = Modifier) {
    // The border comes before padding, so the 15dp inset sits inside the frame with its 20dp
    // corners.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .border(1.dp, colorResource(R.color.my_line_gray_color), RoundedCornerShape(20.dp))
            .padding(horizontal = 15.dp, vertical = 15.dp)
    ) {
        // The subject is cut after two lines with an ellipsis.
        Text(
            title,
            color = colorResource(R.color.text_primary),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fonts,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
        // A 5dp gap separates the subject from the date line.
        SpaceH(5.dp)
        // The date line uses a grey hint colour and smaller type, also capped at two lines.
        Text(
            date,
            color = colorResource(R.color.my_hint_gray_color),
            fontSize = 12.sp,
            fontFamily = fonts,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
    }
}
