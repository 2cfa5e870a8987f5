/*
 * Draws a tappable period-selection field. It is a rounded gradient tile that holds a read-only
 * text field with a floating label and a calendar icon, with optional helper text underneath.
 * PeriodLabeledContent wraps ChangePeriodButton, which lays out PeriodLabelText in a weighted slot
 * and PeriodIconButton at the end of the same row. The text is never edited here: the caller
 * supplies the TextFieldValue and receives only icon taps through onClick. ScreenState.ALTERNATE
 * switches the background, label and selection colours to their alternate tokens, and null or any
 * other state uses the default ones.
 */
package app.compose.statements

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image as FoundationImage
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Text as MaterialText
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.lerp
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import modifiers.gradientBackground
import ru.sber.nova.composecore.theming.NovaTokens
import ru.sber.nova.composecore.theming.gradient.NovaGradientTokens
import ru.sber.nova.composecore.utils.segment.Image
import ru.sber.nova.composecore.utils.segment.SegmentImageUtils
import ru.sber.nova.composecore.utils.segment.SegmentTextUtils
import ru.sber.nova.composecore.utils.segment.Text
import state.ScreenState
import typography.LocalAppTypography

/**
 * Builds the tile row: the label and value take the remaining width, and the calendar icon sits at
 * the end. The tile's height never drops below the animated minimum, which here targets 56dp.
 */
@Composable
fun ChangePeriodButton(
    labelText: Text.TextString,
    text: TextFieldValue,
    state: ScreenState?,
    onClick: (() -> Unit)?
) {
    val minHeight by animateDpAsState(targetValue = 56.dp)
    val tileBorderBrush = if (state == ScreenState.ALTERNATE) {
        NovaGradientTokens.BackgroundAlternate.colors()
    } else {
        NovaGradientTokens.Background.colors()
    }
    // The first vertical padding is applied before the gradient background, so stacked tiles keep
    // an 8dp gap outside the tile. The end padding comes after the background, so it insets the
    // icon inside the tile.
    Row(
        modifier = Modifier
            .padding(vertical = 8.dp)
            .defaultMinSize(minHeight = minHeight)
            .fillMaxWidth()
            .gradientBackground(tileBorderBrush, RoundedCornerShape(8.dp))
            .padding(end = 8.dp)
    ) {
        PeriodLabelText(
            labelText = labelText,
            text = text,
            state = state
        )
        // The icon is passed as enabled and valid, so it is always tinted with the active icon
        // colour. When onClick is null the safe call turns a tap into a no-op rather than an
        // error.
        PeriodIconButton(
            image = Image.ImageRes(R.drawable.statement_ic_calendar),
            onClick = { onClick?.invoke() },
            text = SegmentTextUtils.textOf("\u0412\u044b\u0431\u0440\u0430\u0442\u044c \u0434\u0440\u0443\u0433\u043e\u0439 \u043f\u0435\u0440\u0438\u043e\u0434"),
            enabled = true,
            validation = true
        )
    }
}

/**
 * Must run in RowScope because weight(1f) gives this box all the row width left over after the
 * icon.
 */
@Composable
private fun RowScope.PeriodLabelText(
    labelText: Text.TextString,
    text: TextFieldValue,
    state: ScreenState?
) {
    val endPadding by animateDpAsState(targetValue = 8.dp)
    // isBlank treats whitespace-only text as empty, so a value of only spaces still shows the
    // large, lower label.
    val isEmpty = text.text.isBlank()
    // An empty field pushes the label down to 18dp. Once there is text, the label moves up to 8dp
    // so it sits above the value.
    val labelTopPadding = if (isEmpty) 18.dp else 8.dp
    // The label grows to the body style while the field is empty
    val labelStyleFraction = if (isEmpty) 1f else 0f

    Box(
        modifier = Modifier
            .weight(1f)
            .padding(end = endPadding)
    ) {
        val typography = LocalAppTypography.current
        // The fraction is only ever 1 or 0, so the style is exactly body (empty field) or exactly
        // caption (filled field), never a blend.
        val labelStyle = lerp(typography.caption, typography.body, labelStyleFraction)
        val label = SegmentTextUtils.resolve(labelText)

        MaterialText(
            text = label.annotatedString,
            modifier = Modifier.padding(start = 16.dp, top = labelTopPadding),
            color = if (state == ScreenState.ALTERNATE) {
                NovaTokens.LabelTextAlternate.color()
            } else {
                NovaTokens.LabelText.color()
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = labelStyle
        )

        val labelColor = if (state == ScreenState.ALTERNATE) {
            NovaTokens.SelectionAlternate.color()
        } else {
            NovaTokens.Selection.color()
        }
        // Selection handles use the token colour at full strength, while the selected-text
        // background uses the same colour at 30% alpha.
        val selectionColors = TextSelectionColors(labelColor, labelColor.copy(alpha = 0.3f))

        // Every colour of the field is transparent; only its text is drawn
        val transparent = Color.Transparent
        val colors = TextFieldDefaults.colors(
            transparent, transparent, transparent, transparent, transparent,
            transparent, transparent, transparent, transparent, transparent,
            TextSelectionColors(transparent, transparent),
            transparent, transparent, transparent, transparent, transparent,
            transparent, transparent, transparent, transparent, transparent,
            transparent, transparent, transparent, transparent, transparent,
            transparent, transparent, transparent, transparent, transparent,
            transparent, transparent, transparent, transparent, transparent,
            transparent, transparent, transparent, transparent, transparent,
            transparent, transparent, transparent
        )
        val interactionSource = remember { MutableInteractionSource() }
        val focusRequester = remember { FocusRequester() }
        val inputStyle = typography.body.copy(color = NovaTokens.InputText.color())

        CompositionLocalProvider(LocalTextSelectionColors provides selectionColors) {
            // The field is read-only and its change callback does nothing, so the shown value
            // comes only from the text parameter. It is declared after the label in the same Box,
            // so it draws on top of the label.
            TextField(
                value = text,
                onValueChange = {},
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester),
                readOnly = true,
                textStyle = inputStyle,
                colors = colors,
                interactionSource = interactionSource
            )
        }
    }
}

/**
 * Pads the tile 16dp on each side and 8dp on top, then shows the helper line under it only when
 * the helper text resolves to a non-null annotated string.
 */
@Composable
fun PeriodLabeledContent(
    modifier: Modifier = Modifier,
    labelText: Text.TextString,
    text: TextFieldValue,
    helperText: Text.TextString?,
    state: ScreenState?,
    onClick: (() -> Unit)?
) {
    val helperModel = helperText?.let { SegmentTextUtils.resolve(it) }
    // The bottom padding is 8dp only when a helper line will be drawn. A null helperText, or one
    // that resolves without an annotated string, gives 0dp.
    val bottomPadding = if (helperModel?.annotatedString != null) 8.dp else 0.dp
    Column(
        modifier = modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = bottomPadding)
    ) {
        ChangePeriodButton(
            labelText = labelText,
            text = text,
            state = state,
            onClick = onClick
        )

        if (helperModel?.annotatedString != null) {
            val helperColor = NovaTokens.LabelText.color()
            MaterialText(
                text = helperModel.annotatedString,
                modifier = Modifier
                    .semantics { contentDescription = helperModel.annotatedString.text }
                    .padding(start = 16.dp),
                color = helperColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalAppTypography.current.caption
            )
        }
    }
}

/**
 * Renders a clickable image whose description is the resolved text. validation chooses between the
 * active and inactive tint colours, and enabled decides whether any tint is applied at all.
 */
@Composable
internal fun PeriodIconButton(
    image: Image.ImageRes,
    onClick: () -> Unit,
    text: Text.TextString,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    validation: Boolean
) {
    val tint = if (validation) NovaTokens.IconActive.color() else NovaTokens.IconInactive.color()
    val painter = SegmentImageUtils.painter(image)
    val contentDescription = SegmentTextUtils.resolveString(text)
    // When enabled is false the colour filter is removed entirely, so the drawable shows its own
    // colours and validation has no visible effect.
    val colorFilter = if (enabled) ColorFilter.tint(tint) else null

    // Because clickable comes after padding(top = 8.dp), the 8dp strip above the icon does not
    // respond to taps; only the sized area below it does.
    FoundationImage(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier
            .padding(top = 8.dp)
            .size(40.dp)
            .clickable(onClick = { onClick() })
            .size(36.dp),
        alignment = Alignment.CenterStart,
        contentScale = ContentScale.Inside,
        colorFilter = colorFilter
    )
}
