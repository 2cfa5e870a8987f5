/*
 * Renders a card made of a header, a horizontal row of option chips and a line of text whose
 * placeholder is filled with the chosen option's value. renderContainer checks the card and the
 * index before anything is drawn. renderItem then holds the saved selection and passes it in three
 * directions: to renderList for the chips, to renderCheckboxButton's click for the action, and to
 * buildStyledText for the value text. The selection is stored twice, once in renderItem and once
 * in renderList. Both copies start from index and are kept equal by the chip callback. The
 * overloads at the end adapt other argument forms to these functions, and the last one turns the
 * chosen option into a card action.
 */
@file:JvmName("ChecklistKt")

package app.compose.render

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.structure.ComposeCardData
import app.structure.ComposeCardData.Option
import cards.Layout
import ru.sber.nova.composecore.theming.NovaTokens
import ru.sber.nova.composecore.utils.segment.Text.TextString
import ru.sber.nova.composecore.utils.segment.g
import segments.SegmentText
import theme.LocalTextStyles
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList

/**
 * Lays out one card as a column: header, chips, then the calculation line. The chosen option index
 * starts at index and survives recreation, so a later change of the index argument does not reset
 * it. Tapping the header button passes the option at that index to onAction, or null when the
 * index is outside card.options.
 */
@Composable
private fun renderItem(
    card: ComposeCardData, onAction: (Option?) -> Unit,
    modifier: Modifier = Modifier,
    index: Int,
    textStyle: TextStyle,
    valueColor: Color,
    textColor: Color
) {
    Column(modifier = modifier) {
        val selectedProduct = rememberSaveable {
            mutableIntStateOf(index)
        }
        // The button's click action and icon exist only when card.hint is non-null, and hint is
        // read only for that test.
        renderCheckboxButton(
            text = card.title,
            checked = card.hint != null,
            onButtonClick = {
                onAction.invoke(card.options.getOrNull(selectedProduct.intValue))
            }
        )
        // A chip tap only writes the new position here. That write recomposes this column, so the
        // value text below shows the newly chosen option.
        renderList(
            items = card.options.map { it.chipLabel }.toPersistentList(),
            content = { position, _ ->
                selectedProduct.intValue = position
            },
            index = index,
            contentPadding = PaddingValues(horizontal = 12.dp)
        )
        // Text before and after the {checkboxCalculation} placeholder
        val annotatedString = remember(card.calculationText) {
            // substringBefore returns the whole text when the placeholder is missing, while
            // substringAfter is given an empty default, so the text is never repeated. Example:
            // "Save {checkboxCalculation} a month" gives "Save " and " a month". With no
            // placeholder, the value is appended after the whole text.
            Pair(
                buildStyledText(
                    color = textColor,
                    textStyle = textStyle,
                    text = card.calculationText.substringBefore("{checkboxCalculation}")
                ),
                buildStyledText(
                    color = textColor,
                    textStyle = textStyle,
                    text = card.calculationText.substringAfter("{checkboxCalculation}", "")
                )
            )
        }
        // Joins the prefix, the chosen option's calculationValue in valueColor, and the suffix. If
        // the selection is out of range, the middle part is empty.
        Text(
            text = annotatedString.first
                .plus(
                    buildStyledText(
                        color = valueColor,
                        textStyle = textStyle,
                        text = card.options.getOrNull(selectedProduct.intValue)?.calculationValue.orEmpty()
                    )
                ).plus(
                    annotatedString.second
                ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 4.dp)
                .padding(bottom = 4.dp)
        )
    }
}

/**
 * Draws nothing when the provider returns null, the card has no options, or index is not below
 * options.size. renderItem starts at index, so this check keeps the starting index in range.
 */
@Composable
fun renderContainer(
    dataProvider: () -> ComposeCardData?,
    onEvent: (Option?) -> Unit,
    modifier: Modifier = Modifier,
    index: Int = 0,
    textStyle: TextStyle = LocalTextStyles.current.TextS400,
    valueColor: Color = NovaTokens.L4.k2(),
    textColor: Color = NovaTokens.T4.k2()
) {
    // The provider is invoked on every recomposition of this function, so the card is read afresh
    // each time.
    val card = dataProvider.invoke()
    if (card != null) {
        val options = card.options
        // A negative index passes this check. getOrNull in renderItem then gives null, so no chip
        // is selected, the value text is empty and the action receives null.
        if (options.isNotEmpty() && index < options.size) {
            Layout(modifier) {
                renderItem(
                    card = card,
                    onAction = onEvent,
                    index = index,
                    textStyle = textStyle,
                    valueColor = valueColor,
                    textColor = textColor
                )
            }
        }
    }
}

/**
 * Shows the labels as a horizontally scrolling row of filter chips, with at most one shown as
 * selected. Positions are list indices, so they match card.options only because renderItem builds
 * items from options in the same order.
 */
@Composable
private fun renderList(
    items: PersistentList<String>,
    content: (Int, String) -> Unit,
    modifier: Modifier = Modifier,
    index: Int,
    contentPadding: PaddingValues
) {
    val listState = rememberLazyListState()
    // This is saved across recreation, like the selection in renderItem. The caller
    // is notified through content after the local highlight changes.
    val valueList = rememberSaveable {
        mutableIntStateOf(index)
    }
    LazyRow(
        modifier = modifier,
        state = listState,
        contentPadding = contentPadding
    ) {
        // Items carry no key, so each chip is identified by its position. If items changes order,
        // the highlight stays on the same position rather than the same label.
        itemsIndexed(items) { position, item ->
            FilterChip(
                selected = valueList.intValue == position,
                onClick = {
                    valueList.intValue = position
                    content(position, item)
                },
                label = { Text(text = item) }
            )
        }
    }
}

/**
 * Draws the header: the segment text across the full width and, when checked, a 24dp rounded icon
 * square at the end inside a larger touch area. The accessibility click and both tap areas all
 * call onButtonClick. index is passed straight to painterResource.
 */
@Composable
fun renderCheckboxButton(
    text: TextString,
    checked: Boolean,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    // drawable resource of the button icon
    index: Int = 2131233178,
    label: String = g(text)
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the own semantics of the text and the icon box, so
                // screen readers see one node described by label.
                contentDescription = label
                // When unchecked there is no onClick action, so the node is announced but cannot
                // be activated, just as there is no icon button to tap.
                if (checked) {
                    onClick {
                        onButtonClick()
                        // Returning true reports that the action was handled.
                        true
                    }
                }
            }
    ) {
        // The wider end padding when checked leaves room at the end for the icon's touch area.
        SegmentText(
            text,
            Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = if (checked) 48.dp else 16.dp,
                    bottom = 8.dp
                )
                .align(Alignment.CenterStart)
        )
        if (checked) {
            // One interaction source is shared by both clickables. A press anywhere in the 48dp
            // area therefore reaches the inner clickable's indication, and the ripple is drawn
            // only on the clipped 24dp square.
            val interactionSource = remember { MutableInteractionSource() }
            // Modifier order matters here. The first clickable covers the 48dp box and shows no
            // feedback. Padding of 12+12 and 16+8 then leaves exactly 24dp each way, and clip and
            // background shape that square before the second clickable adds the ripple.
            Box(
                modifier = Modifier
                    .clearAndSetSemantics { }
                    .align(Alignment.CenterEnd)
                    .padding(end = 4.dp)
                    .size(48.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        role = Role.Button,
                        onClick = onButtonClick
                    )
                    .padding(start = 12.dp, top = 16.dp, end = 12.dp, bottom = 8.dp)
                    .size(24.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(NovaTokens.I2.k2())
                    .clickable(
                        interactionSource = interactionSource,
                        indication = LocalIndication.current,
                        role = Role.Button,
                        onClick = onButtonClick
                    ),
                contentAlignment = Alignment.Center
            ) {
                // contentDescription is null because the surrounding semantics already carry
                // label.
                Icon(
                    painter = painterResource(index),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = NovaTokens.W2.k2()
                )
            }
        }
    }
}

/**
 * Wraps the text in a single span. toSpanStyle keeps only the character-level attributes of
 * textStyle, so paragraph settings such as alignment or line height are not carried into the
 * annotated string.
 */
private fun buildStyledText(color: Color, textStyle: TextStyle, text: String): AnnotatedString {
    val value = buildAnnotatedString {
        with(this) {
            withStyle(textStyle.copy(color = color).toSpanStyle()) {
                append(text)
            }
        }
    }
    return value
}

// The forms that the compiled restart blocks (ContentRenderAction, StatefulRenderAction, ListRenderAction,
// TextRenderAction) call: the composer and changed flags after the arguments, colours as their packed values.
@Composable
fun renderContainer(dataProvider: () -> ComposeCardData?, onEvent: (Option?) -> Unit, modifier: androidx.compose.ui.Modifier, index: Int,
    textStyle: composeshape.ItemShape, valueColor: Long, textColor: Long, composer: androidx.compose.runtime.Composer, changed: Int) =
    renderContainer(dataProvider, onEvent, modifier as? Modifier ?: Modifier, index, textStyle as TextStyle, Color(valueColor.toULong()), Color(textColor.toULong()))

/**
 * Forwards to the private renderItem, and composer and changed are not used. A modifier of another
 * type falls back to an empty Modifier. textStyle is cast with as and throws ClassCastException if
 * it is not a TextStyle. Each Long is reinterpreted as an unsigned value for Color.
 */
@Composable
fun renderItem(card: ComposeCardData, onAction: (Option?) -> Unit, modifier: androidx.compose.ui.Modifier, index: Int,
    textStyle: composeshape.ItemShape, valueColor: Long, textColor: Long, composer: androidx.compose.runtime.Composer, changed: Int) =
    renderItem(card, onAction, modifier as? Modifier ?: Modifier, index, textStyle as TextStyle, Color(valueColor.toULong()), Color(textColor.toULong()))

/**
 * Applies the same adaptation for renderList: composer and changed are ignored, and contentPadding
 * is cast to the foundation PaddingValues.
 */
@Composable
fun renderList(items: PersistentList<String>, content: (Int, String) -> Unit, modifier: androidx.compose.ui.Modifier, index: Int,
    contentPadding: composelayout.PaddingValues, composer: androidx.compose.runtime.Composer, changed: Int) =
    renderList(items, content, modifier as? Modifier ?: Modifier, index, contentPadding as PaddingValues)

/**
 * Applies the same adaptation for renderCheckboxButton. defaults is ignored too, so index and
 * label are always taken from the arguments.
 */
@Composable
fun renderCheckboxButton(text: TextString, checked: Boolean, onButtonClick: () -> Unit, modifier: androidx.compose.ui.Modifier, index: Int,
    label: String, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
    renderCheckboxButton(text, checked, onButtonClick, modifier as? Modifier ?: Modifier, index, label)

/**
 * The form the card's content (ComposableContent) calls: the card's action goes to [onAction] when its
 * button is tapped, a deeplink with the chosen option's value in its `{checkboxValue}` place (as UiActionRunner
 * sends it); colours as their packed values.
 */
@Composable
fun renderItem(card: ComposeCardData, onAction: (analytics.event.SourceBase) -> Unit, modifier: Modifier?, index: Int,
    textStyle: textstyle.TextStyleHolder, valueColor: Long, textColor: Long) =
    renderItem(card, { option ->
        card.action?.let { action ->
            if (action is analytics.event.DeeplinkEventData && option != null) {
                // Only a deeplink with a chosen option is rewritten: every {checkboxValue} in its
                // uri becomes the option's calculationValue. For example, "?sum={checkboxValue}"
                // with value 500 becomes "?sum=500". A null uri stays null.
                onAction(action.withUri(action.uri?.replace("{checkboxValue}", option.calculationValue)))
            } else {
                // Any other action, or a deeplink with no chosen option, is sent unchanged. When
                // card.action is null, nothing is sent at all.
                onAction(action)
            }
        }
    }, modifier ?: Modifier, index, textStyle.style, Color(valueColor.toULong()), Color(textColor.toULong()))
