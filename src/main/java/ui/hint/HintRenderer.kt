/*
 * Draws a hint widget from a bound HintPresenter. It fills the texts, colours the hint label and
 * the whole card from the hintStyle and background keys, sets an optional tinted icon derived from
 * style, and attaches a click listener. Binding must come first, because iconResolver is lateinit
 * and reading it earlier throws.
 */
package ui.hint

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import app.ui.format.ViewStyles
import iconstyles.StatisticsStyleToImageStyleMapper
import theme.isDarkTheme
import theme.resolveAttr
import theme.resolveColor
import widget.Presenter
import widget.WidgetResult

class HintRenderer : WidgetResult<HintViewHolder, HintPresenter>() {
    override fun render(presenter: Presenter) {
        presenter as HintPresenter
        viewHolder.run {
            val title = presenter.title
            val description = presenter.description
            val hint = presenter.hintText
            val hintStyle = presenter.hintStyle.orEmpty()
            val background = presenter.background.orEmpty()

            val iconStyle = StatisticsStyleToImageStyleMapper.fromString(presenter.iconResolver, presenter.style, null)

            title?.let(titleTextView::setText)
            // Description and hint are only ever made visible here, and a null value leaves that
            // view's previous text and visibility untouched.
            description?.let {
                descriptionTextView.text = it
                descriptionTextView.visibility = View.VISIBLE
            }
            hint?.let {
                hintView.text = it
                hintView.visibility = View.VISIBLE
            }

            // hintStyle is compared in lowercase, so "ChipsInverseSelected" matches. An empty or
            // unknown style falls back to appTextAccentColor, the same colour as
            // "backgroundbrandconstant".
            ViewStyles.setRoundedBackground(
                when (hintStyle.lowercase()) {
                    "backgroundwarningconstant" -> resolveAttr(R.attr.appSurfaceWarningBackground, view.context)
                    "backgroundbrandconstant" -> resolveAttr(R.attr.appTextAccentColor, view.context)
                    "chipsinverseselected" -> resolveAttr(R.attr.appChipsInverseSelectedBackground, view.context)
                    else -> resolveAttr(R.attr.appTextAccentColor, view.context)
                },
                hintView,
                null
            )
            // The Body text appearance is used only in a dark theme with the chipsinverseselected
            // style, and every other case gets PlainInverse.
            if (isDarkTheme(view.context) && hintStyle.lowercase() == "chipsinverseselected") {
                hintView.setTextAppearance(app.ui.R.style.TextAppearance_Asphalt_Body)
            } else {
                hintView.setTextAppearance(app.ui.R.style.TextAppearance_Asphalt_PlainInverse)
            }

            // Only "yellow18alpha" uses a colour resource and an opacity of 36. Every other key
            // uses a theme attribute with 255, and unknown keys fall back to appSurfaceTapColor
            // like "backgroundtap".
            val (backgroundColor, opacity) = when (background.lowercase()) {
                "yellow18alpha" -> Pair(resolveColor(R.color.statistics_yellow, view.context), 36)
                "backgroundselected" -> Pair(resolveAttr(R.attr.appSurfaceQuaternaryBackground, view.context), 255)
                "backgroundtap" -> Pair(resolveAttr(R.attr.appSurfaceTapColor, view.context), 255)
                "backgroundtapwarning" -> Pair(resolveAttr(R.attr.appSurfaceTapWarningBackground, view.context), 255)
                else -> Pair(resolveAttr(R.attr.appSurfaceTapColor, view.context), 255)
            }
            ViewStyles.setRoundedBackground(
                backgroundColor,
                view,
                opacity
            )

            iconStyle?.let { image ->
                imageView.setImageResource(image.resId)

                // A tint id of zero or less sets no colour filter, and a null iconStyle leaves the
                // image view untouched.
                image.tint.takeIf { tintId -> tintId > 0 }?.also { tint ->
                    imageView.run {
                        val color = resolveAttr(tint, context)
                        colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
                    }
                }
            }
            view.setOnClickListener(HintClickListener(presenter))
        }
    }
}
