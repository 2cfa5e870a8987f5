// Stand-in for ru.sber.nova.composecore.sectionheader.base (Nova design system, outside library): the
// section header composables, a title with an optional description and an optional action.
package ru.sber.nova.composecore.sectionheader.base

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import ru.sber.nova.composecore.utils.segment.Text as SegmentText

/** Text of a header part: a design-system Text is resolved, anything else shown as its string. */
@Composable
private fun headerText(value: Any?): String? = when (value) {
    null -> null
    is SegmentText -> value.resolve(LocalContext.current).toString()
    else -> value.toString()
}

/** A section title, with a description under it when given. */
@Composable
fun SectionHeader(
    text: SegmentText,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    description: SegmentText? = null,
    leadingSlotType: Boolean = false,
    descriptionMaxLines: Int = Int.MAX_VALUE,
) {
    Column(modifier = modifier) {
        Text(text = headerText(text).orEmpty(), maxLines = maxLines)
        headerText(description)?.takeIf { it.isNotEmpty() }?.let { Text(text = it, maxLines = descriptionMaxLines) }
    }
}

/** A section title given as a ready text. */
@Composable
fun SectionHeader(title: SegmentText.TextString, modifier: Modifier = Modifier) {
    Text(text = title.text.toString(), modifier = modifier)
}

/** A section title as the older API gives it: title text, its colour and margins. */
@Composable
fun SectionHeaderBase(
    title: Any?,
    color: Any? = null,
    marginBottom: Any? = null,
    marginTop: Any? = null,
    marginStart: Any? = null,
) {
    Text(text = headerText(title).orEmpty())
}

/** A section title with a description, in the positional form. */
@Composable
fun SectionHeaderBase(
    title: Any?,
    modifier: Modifier,
    maxLines: Int,
    description: Any?,
    isDescriptionVisible: Boolean,
    descriptionMaxLines: Int,
) {
    Column(modifier = modifier) {
        Text(text = headerText(title).orEmpty(), maxLines = maxLines)
        if (isDescriptionVisible) headerText(description)?.let { Text(text = it, maxLines = descriptionMaxLines) }
    }
}

/**
 * The action at the end of a section header (compiled name): its text, style and click. [b] makes
 * one and [c] is no action.
 */
class b(val text: SegmentText?, val style: Any?, val onClick: (() -> Unit)?) {
    companion object {
        @JvmStatic
        fun b(text: SegmentText?, style: Any?, onClick: (() -> Unit)?): b = newHeaderAction(text, style, onClick)

        @JvmField
        val c: b = newHeaderAction(null, null, null)
    }
}

private fun newHeaderAction(text: SegmentText?, style: Any?, onClick: (() -> Unit)?): b = b(text, style, onClick)

/** A section header with an action button (compiled name). */
@Composable
fun a(text: Any?, modifier: Modifier = Modifier, action: b = b.c) {
    Row(modifier = modifier) {
        Text(text = headerText(text).orEmpty())
        headerText(action.text)?.takeIf { it.isNotEmpty() }?.let { actionText ->
            androidx.compose.material3.TextButton(onClick = { action.onClick?.invoke() }) { Text(text = actionText) }
        }
    }
}
