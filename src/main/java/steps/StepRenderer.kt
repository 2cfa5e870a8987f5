/*
 * Draws a StepRenderModel in Compose as a non-clickable, top-aligned cell whose leading icon is a
 * round badge showing the step number, next to the title and an optional subtitle. Badge size,
 * font size and colors are resolved from resources and theme attributes of the current context
 * each time it renders.
 */
package steps

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import badge.BadgeDrawable

import cells.DesignCell

import renderers.ModelRenderer

import ru.sber.nova.composecore.theming.NovaTokens
import ru.sber.nova.composecore.utils.segment.ImageSegments
import ru.sber.nova.composecore.utils.segment.SegmentTextUtils
import ru.sber.nova.composecore.utils.segment.Text

import strings.TextChecks

import theme.FontStyle
import theme.Fonts
import theme.ThemeColors

class StepRenderer : ModelRenderer<StepRenderModel> {

    override val type = StepRenderModel::class

    @Composable
    override fun render(
        model: StepRenderModel,
        actionListener: (Any?) -> Unit,
    ) {
        val title = SegmentTextUtils.textOf(model.title)
        // A null subtitle becomes an empty text, while its visibility is decided separately by
        // TextChecks.hasText on the raw subtitle.
        val subtitle: Text.SimpleText = model.subtitle?.let {
            SegmentTextUtils.textOf(it)
        } ?: Text.SimpleText.Empty
        val subtitleVisibility = TextChecks.hasText(model.subtitle)
        val number = model.stepNumber.toString()
        val context = LocalContext.current
        val resources = context.resources
        val badgeSize = resources.getDimensionPixelSize(2131166725)
        // Round badge with the step number drawn on it
        val builder = BadgeDrawable.builder()
        builder.textColor = ThemeColors.resolve(2130970708, context)
        builder.typeface = Fonts.get(context, FontStyle.BADGE)
        builder.fontSize = resources.getDimensionPixelSize(2131166883)
        // Width and height share one size, so the round badge fits a square box.
        builder.width = badgeSize
        builder.height = badgeSize
        // The badge text is the step number, e.g. stepNumber 3 draws "3".
        val badge = builder.buildRound(ThemeColors.resolve(2130970364, context), number)
        val segment = ImageSegments.fromDrawable(badge)
        DesignCell(
            segment,
            NovaTokens.leadingIconStyle(),
            title,
            subtitle = subtitle,
            subtitleMaxLines = Int.MAX_VALUE,
            subtitleVisible = subtitleVisibility,
            alignTop = true,
            isClickable = false,
        )
    }
}
