// Stand-in for androidx.compose.material3 (Jetpack Compose Material 3, served only as an AAR), the members
// that the app calls. Components emit their text, description and click action to the node list; containers
// run their content; colours and elevations are plain values, as nothing is drawn.
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.ComposeHost
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.ImageVector
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.node.UiNodes
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Leaf components call UiNodes.emit with their text or description, and containers call
 * UiNodes.container and run their content lambdas inside it. A disabled control passes no click
 * action. Most style, shape and elevation arguments are taken and dropped, and the defaults
 * objects build small holders that keep only some of the colours passed to them.
 */
@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterial3Api

private object RowScopeImpl : RowScope
private object ColumnScopeImpl : ColumnScope

val LocalContentColor = staticCompositionLocalOf { Color.Black }
val LocalTextStyle = staticCompositionLocalOf { TextStyle.Default }

fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: Any? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    // Unlike the library, which calls onTextLayout after each layout, this stub never calls it,
    // and no style argument reaches the node.
    UiNodes.emit("Text", modifier, text = text)
}

fun Text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: Any? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, Any> = emptyMap(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
) {
    UiNodes.emit("Text", modifier, text = text.text)
}

fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    UiNodes.emit("Icon", modifier, contentDescription = contentDescription)
}

fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    UiNodes.emit("Icon", modifier, contentDescription = contentDescription)
}

class ButtonColors(val containerColor: Color, val contentColor: Color)

object ButtonDefaults {
    fun buttonColors(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified): ButtonColors =
        ButtonColors(containerColor, contentColor)
    val ContentPadding: PaddingValues = PaddingValues(Dp(24f), Dp(8f))
}

fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    elevation: Any? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: MutableInteractionSource? = null,
    content: RowScope.() -> Unit,
) {
    UiNodes.container("Button", modifier, onClick = if (enabled) onClick else null, role = "Button") { RowScopeImpl.content() }
}

fun OutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: RowScope.() -> Unit,
) {
    UiNodes.container("Button", modifier, onClick = if (enabled) onClick else null, role = "Button") { RowScopeImpl.content() }
}

fun TextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: RowScope.() -> Unit,
) {
    UiNodes.container("Button", modifier, onClick = if (enabled) onClick else null, role = "Button") { RowScopeImpl.content() }
}

/**
 * Unlike the library's class, this one keeps only two colours, so the disabled colours that
 * iconButtonColors takes are dropped.
 */
class IconButtonColors(val containerColor: Color, val contentColor: Color) {
    fun copy(containerColor: Color = this.containerColor, contentColor: Color = this.contentColor) = IconButtonColors(containerColor, contentColor)
}

object IconButtonDefaults {
    fun iconButtonColors(
        containerColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified,
        disabledContentColor: Color = Color.Unspecified,
    ): IconButtonColors = IconButtonColors(containerColor, contentColor)
}

fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: IconButtonColors = IconButtonDefaults.iconButtonColors(),
    interactionSource: MutableInteractionSource? = null,
    content: () -> Unit,
) {
    UiNodes.container("IconButton", modifier, onClick = if (enabled) onClick else null, role = "Button") { content() }
}

class CardColors(val containerColor: Color, val contentColor: Color)
class CardElevation(val defaultElevation: Dp)

object CardDefaults {
    /**
     * Unlike the library, whose card shape has rounded corners, this gives a plain rectangle.
     */
    val shape: Shape get() = RectangleShape
    fun cardColors(
        containerColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified,
        disabledContentColor: Color = Color.Unspecified,
    ): CardColors = CardColors(containerColor, contentColor)
    fun cardElevation(
        defaultElevation: Dp = Dp(0f),
        pressedElevation: Dp = defaultElevation,
        focusedElevation: Dp = defaultElevation,
        hoveredElevation: Dp = defaultElevation,
        draggedElevation: Dp = defaultElevation,
        disabledElevation: Dp = defaultElevation,
    ): CardElevation = CardElevation(defaultElevation)
}

fun Card(
    modifier: Modifier = Modifier,
    shape: Shape = CardDefaults.shape,
    colors: CardColors = CardDefaults.cardColors(),
    elevation: CardElevation = CardDefaults.cardElevation(),
    border: BorderStroke? = null,
    content: ColumnScope.() -> Unit,
) {
    UiNodes.container("Card", modifier) { ColumnScopeImpl.content() }
}

fun Card(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = CardDefaults.shape,
    colors: CardColors = CardDefaults.cardColors(),
    elevation: CardElevation = CardDefaults.cardElevation(),
    border: BorderStroke? = null,
    content: ColumnScope.() -> Unit,
) {
    UiNodes.container("Card", modifier, onClick = if (enabled) onClick else null) { ColumnScopeImpl.content() }
}

/**
 * Unlike the library, where the default colour follows the theme's surface colour, this stub
 * defaults to plain white, and elevation is not recorded.
 */
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = Color.White,
    contentColor: Color = Color.Unspecified,
    tonalElevation: Dp = Dp(0f),
    shadowElevation: Dp = Dp(0f),
    border: BorderStroke? = null,
    content: () -> Unit,
) {
    UiNodes.container("Surface", modifier) { content() }
}

fun Surface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    color: Color = Color.White,
    contentColor: Color = Color.Unspecified,
    tonalElevation: Dp = Dp(0f),
    shadowElevation: Dp = Dp(0f),
    border: BorderStroke? = null,
    content: () -> Unit,
) {
    UiNodes.container("Surface", modifier, onClick = if (enabled) onClick else null) { content() }
}

/** Runs the top bar, the bottom bar, the floating button and the content, in that order. */
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: () -> Unit = {},
    bottomBar: () -> Unit = {},
    snackbarHost: () -> Unit = {},
    floatingActionButton: () -> Unit = {},
    floatingActionButtonPosition: Any? = null,
    containerColor: Color = Color.White,
    contentColor: Color = Color.Unspecified,
    contentWindowInsets: Any? = null,
    content: (PaddingValues) -> Unit,
) {
    // Unlike the library, which passes the room taken by the bars, this stub always hands the
    // content zero padding. The content runs right after the top bar, ahead of the bottom bar, the
    // floating button and the snackbar host.
    UiNodes.container("Scaffold", modifier) {
        topBar()
        content(PaddingValues(Dp(0f)))
        bottomBar()
        floatingActionButton()
        snackbarHost()
    }
}

fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    strokeWidth: Dp = Dp(4f),
    trackColor: Color = Color.Transparent,
    strokeCap: Any? = null,
) {
    UiNodes.emit("CircularProgressIndicator", modifier)
}

fun CircularProgressIndicator(progress: () -> Float, modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    UiNodes.emit("CircularProgressIndicator", modifier)
}

object DividerDefaults {
    val Thickness: Dp = Dp(1f)
    /**
     * Unlike the library, where this colour follows the theme's colour scheme, this stub uses a
     * fixed light grey.
     */
    val color: Color get() = Color.LightGray
}

fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = DividerDefaults.Thickness, color: Color = DividerDefaults.color) {
    UiNodes.container("Divider", modifier) {}
}

fun Divider(modifier: Modifier = Modifier, thickness: Dp = DividerDefaults.Thickness, color: Color = DividerDefaults.color) {
    UiNodes.container("Divider", modifier) {}
}

class CheckboxColors(val checkedColor: Color, val uncheckedColor: Color, val checkmarkColor: Color)

object CheckboxDefaults {
    fun colors(
        checkedColor: Color = Color.Unspecified,
        uncheckedColor: Color = Color.Unspecified,
        checkmarkColor: Color = Color.Unspecified,
        disabledCheckedColor: Color = Color.Unspecified,
        disabledUncheckedColor: Color = Color.Unspecified,
        disabledIndeterminateColor: Color = Color.Unspecified,
    ): CheckboxColors = CheckboxColors(checkedColor, uncheckedColor, checkmarkColor)
}

fun Checkbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: CheckboxColors = CheckboxDefaults.colors(),
    interactionSource: MutableInteractionSource? = null,
) {
    val click = if (enabled && onCheckedChange != null) ({ onCheckedChange(!checked) }) else null
    UiNodes.emit("Checkbox", modifier, text = null, onClick = click, role = "Checkbox")
}

/** A chip: its label's text reaches the node list with the chip's click action. */
fun FilterChip(
    selected: Boolean,
    onClick: () -> Unit,
    label: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    leadingIcon: (() -> Unit)? = null,
    trailingIcon: (() -> Unit)? = null,
    shape: Shape = RectangleShape,
    colors: Any? = null,
    elevation: Any? = null,
    border: BorderStroke? = null,
    interactionSource: MutableInteractionSource? = null,
) {
    // Unlike the library, where a filter chip carries its selected state, this stub does not
    // record selected on the node and gives it no role.
    UiNodes.container("FilterChip", modifier, onClick = if (enabled) onClick else null) {
        leadingIcon?.invoke()
        label()
        trailingIcon?.invoke()
    }
}

class TextFieldColors(val focusedContainerColor: Color, val unfocusedContainerColor: Color)

object TextFieldDefaults {
    fun colors(
        focusedTextColor: Color = Color.Unspecified,
        unfocusedTextColor: Color = Color.Unspecified,
        disabledTextColor: Color = Color.Unspecified,
        errorTextColor: Color = Color.Unspecified,
        focusedContainerColor: Color = Color.Unspecified,
        unfocusedContainerColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified,
        errorContainerColor: Color = Color.Unspecified,
        cursorColor: Color = Color.Unspecified,
        errorCursorColor: Color = Color.Unspecified,
        selectionColors: androidx.compose.foundation.text.selection.TextSelectionColors? = null,
        focusedIndicatorColor: Color = Color.Unspecified,
        unfocusedIndicatorColor: Color = Color.Unspecified,
        disabledIndicatorColor: Color = Color.Unspecified,
        errorIndicatorColor: Color = Color.Unspecified,
        focusedLeadingIconColor: Color = Color.Unspecified,
        unfocusedLeadingIconColor: Color = Color.Unspecified,
        disabledLeadingIconColor: Color = Color.Unspecified,
        errorLeadingIconColor: Color = Color.Unspecified,
        focusedTrailingIconColor: Color = Color.Unspecified,
        unfocusedTrailingIconColor: Color = Color.Unspecified,
        disabledTrailingIconColor: Color = Color.Unspecified,
        errorTrailingIconColor: Color = Color.Unspecified,
        focusedLabelColor: Color = Color.Unspecified,
        unfocusedLabelColor: Color = Color.Unspecified,
        disabledLabelColor: Color = Color.Unspecified,
        errorLabelColor: Color = Color.Unspecified,
        focusedPlaceholderColor: Color = Color.Unspecified,
        unfocusedPlaceholderColor: Color = Color.Unspecified,
        disabledPlaceholderColor: Color = Color.Unspecified,
        errorPlaceholderColor: Color = Color.Unspecified,
        focusedSupportingTextColor: Color = Color.Unspecified,
        unfocusedSupportingTextColor: Color = Color.Unspecified,
        disabledSupportingTextColor: Color = Color.Unspecified,
        errorSupportingTextColor: Color = Color.Unspecified,
        focusedPrefixColor: Color = Color.Unspecified,
        unfocusedPrefixColor: Color = Color.Unspecified,
        disabledPrefixColor: Color = Color.Unspecified,
        errorPrefixColor: Color = Color.Unspecified,
        focusedSuffixColor: Color = Color.Unspecified,
        unfocusedSuffixColor: Color = Color.Unspecified,
        disabledSuffixColor: Color = Color.Unspecified,
        errorSuffixColor: Color = Color.Unspecified,
        // Compiled callers pass one colour more than the ones above; it is taken and not used.
        extraColor: Color = Color.Unspecified,
    ): TextFieldColors = TextFieldColors(focusedContainerColor, unfocusedContainerColor)
}

/** A text field: its value reaches the node list as the node's text; the label and placeholder run too. */
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: (() -> Unit)? = null,
    placeholder: (() -> Unit)? = null,
    leadingIcon: (() -> Unit)? = null,
    trailingIcon: (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource? = null,
    shape: Shape = RectangleShape,
    colors: TextFieldColors = TextFieldDefaults.colors(),
) {
    // The node has no text-entry action, so onValueChange is never called here. The label,
    // placeholder and icons run after the field's node is emitted, so any nodes they add follow it
    // in the list rather than sitting inside it.
    UiNodes.emit("TextField", modifier, text = value)
    label?.invoke()
    placeholder?.invoke()
    leadingIcon?.invoke()
    trailingIcon?.invoke()
}

fun TextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: (() -> Unit)? = null,
    placeholder: (() -> Unit)? = null,
    leadingIcon: (() -> Unit)? = null,
    trailingIcon: (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource? = null,
    shape: Shape = RectangleShape,
    colors: TextFieldColors = TextFieldDefaults.colors(),
) {
    UiNodes.emit("TextField", modifier, text = value.text)
    label?.invoke()
    placeholder?.invoke()
    leadingIcon?.invoke()
    trailingIcon?.invoke()
}

/** How a top app bar reacts to scrolling: it never collapses here, as nothing scrolls by touch. */
interface TopAppBarScrollBehavior {
    val nestedScrollConnection: NestedScrollConnection
}

object TopAppBarDefaults {
    /**
     * All three behaviours come from here, with a connection that keeps the interface defaults and
     * never reads state or canScroll. This differs from the library, where enterAlways and
     * exitUntilCollapsed collapse the bar as content scrolls.
     */
    fun enterAlwaysScrollBehavior(state: Any? = null, canScroll: () -> Boolean = { true }): TopAppBarScrollBehavior =
        object : TopAppBarScrollBehavior {
            override val nestedScrollConnection: NestedScrollConnection = object : NestedScrollConnection {}
        }
    fun pinnedScrollBehavior(state: Any? = null, canScroll: () -> Boolean = { true }): TopAppBarScrollBehavior =
        enterAlwaysScrollBehavior(state, canScroll)
    fun exitUntilCollapsedScrollBehavior(state: Any? = null, canScroll: () -> Boolean = { true }): TopAppBarScrollBehavior =
        enterAlwaysScrollBehavior(state, canScroll)
}

fun TopAppBar(
    title: () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: () -> Unit = {},
    actions: RowScope.() -> Unit = {},
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    UiNodes.container("TopAppBar", modifier) {
        navigationIcon()
        title()
        RowScopeImpl.actions()
    }
}

fun ripple(bounded: Boolean = true, radius: Dp = Dp.Unspecified, color: Color = Color.Unspecified): Indication =
    object : Indication {}

class ColorScheme(val primary: Color = Color(0xFF6650a4), val surface: Color = Color.White, val background: Color = Color.White)
/**
 * Unlike the library's full type scale with set sizes, this has only two styles, both
 * TextStyle.Default.
 */
class Typography(val bodyMedium: TextStyle = TextStyle.Default, val titleMedium: TextStyle = TextStyle.Default)
class Shapes

object MaterialTheme {
    val colorScheme: ColorScheme get() = LocalColorScheme.current
    val typography: Typography get() = LocalTypography.current
}

val LocalColorScheme = staticCompositionLocalOf { ColorScheme() }
val LocalTypography = staticCompositionLocalOf { Typography() }

fun MaterialTheme(
    colorScheme: ColorScheme = MaterialTheme.colorScheme,
    shapes: Shapes = Shapes(),
    typography: Typography = MaterialTheme.typography,
    content: () -> Unit,
) {
    // Unlike the library, which provides shapes to the content, this stub takes shapes and never
    // provides it.
    androidx.compose.runtime.CompositionLocalProvider(LocalColorScheme provides colorScheme, LocalTypography provides typography) {
        content()
    }
}
