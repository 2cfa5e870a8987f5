// Stand-in for ru.sber.nova.composecore.theming.NovaTokens (Nova design system, outside library): the
// design tokens as plain fixed colours that keep text readable (dark content on light backgrounds).
package ru.sber.nova.composecore.theming

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * A design token: a colour, or a group of a background and a content colour. Each accessor gives
 * the same plain colour whatever composer or state it is asked with.
 */
open class NovaToken(
    private val value: Int,
    private val background: Int = value,
    private val content: Int = value,
) {
    /** The token's colour. */
    @Composable
    fun color(): Color = Color(value)

    /** The token's colour, asked through a composer or a state. */
    fun color(composer: Any?): Color = Color(value)

    fun toColor(): Color = Color(value)

    /** The token's colour as read by compiled composables. */
    fun k2(): Color = Color(value)

    fun k2(composer: Any?): Color = Color(value)

    val backgroundColor: Color get() = Color(background)

    val contentColor: Color get() = Color(content)

    val primaryColor: Color get() = Color(content)

    @Composable
    fun backgroundColor(): Color = Color(background)

    @Composable
    fun selectedBackgroundColor(): Color = Color(0xFFF2F2F5.toInt())

    @Composable
    fun screenBackgroundColor(): Color = Color(background)

    /** Content colour for a group of states (or through a composer). */
    fun contentColor(group: Any?): Color = Color(content)

    fun tintColor(composer: Any?): Color = Color(content)
}

/** The design system's tokens. */
object NovaTokens : NovaToken(0xFF1F1F22.toInt(), 0xFFFFFFFF.toInt(), 0xFF1F1F22.toInt()) {
    /** The default token set, for Java callers that take it by value. */
    @JvmField
    val DEFAULT: NovaTokens = this

    @JvmField val a1: NovaToken = NovaToken(0xFFF2F2F5.toInt())
    @JvmField val ACCENT: NovaToken = NovaToken(0xFF107F3A.toInt())
    @JvmField val accentBrand: NovaToken = NovaToken(0xFF107F3A.toInt())
    @JvmField val accentProgress: NovaToken = NovaToken(0xFF107F3A.toInt())
    @JvmField val AvatarBackground: NovaToken = NovaToken(0xFFF2F2F5.toInt())
    @JvmField val b: NovaToken = NovaToken(0xFFDADADF.toInt())
    @JvmField val b5: NovaToken = NovaToken(0xFF8A8A93.toInt())
    @JvmField val Background: NovaToken = NovaToken(0xFFFFFFFF.toInt())
    @JvmField val BACKGROUND_PRIMARY: NovaToken = NovaToken(0xFFFFFFFF.toInt())
    @JvmField val BACKGROUND_SECONDARY: NovaToken = NovaToken(0xFFF2F2F5.toInt())
    @JvmField val BackgroundCard: NovaToken = NovaToken(0xFFF7F7FA.toInt())
    @JvmField val backgroundLoading: NovaToken = NovaToken(0xFFF2F2F5.toInt())
    @JvmField val backgroundPrimary: NovaToken = NovaToken(0xFFFFFFFF.toInt())
    @JvmField val backgroundSecondary: NovaToken = NovaToken(0xFFF2F2F5.toInt())
    @JvmField val BackgroundTile: NovaToken = NovaToken(0xFFF2F2F5.toInt())
    @JvmField val Border: NovaToken = NovaToken(0xFFDADADF.toInt())
    @JvmField val borderButton: NovaToken = NovaToken(0xFFDADADF.toInt())
    @JvmField val BorderCard: NovaToken = NovaToken(0xFFDADADF.toInt())
    @JvmField val BorderDefault: NovaToken = NovaToken(0xFFDADADF.toInt())
    @JvmField val CancelIconColor: NovaToken = NovaToken(0xFF5E5E66.toInt())
    @JvmField val CardBackground: NovaToken = NovaToken(0xFFF7F7FA.toInt())
    @JvmField val CardBorder: NovaToken = NovaToken(0xFFDADADF.toInt())
    @JvmField val CellBackground: NovaToken = NovaToken(0xFFFFFFFF.toInt())
    @JvmField val CheckboxBorderDefault: NovaToken = NovaToken(0xFF5E5E66.toInt())
    @JvmField val CheckboxBorderError: NovaToken = NovaToken(0xFFC62828.toInt())
    @JvmField val CheckboxChecked: NovaToken = NovaToken(0xFF107F3A.toInt())
    @JvmField val CheckboxCheckmark: NovaToken = NovaToken(0xFFFFFFFF.toInt())
    @JvmField val ChipBackgroundAccent: NovaToken = NovaToken(0xFF107F3A.toInt())
    @JvmField val ChipBackgroundAdditional: NovaToken = NovaToken(0xFFF2F2F5.toInt())
    @JvmField val ChipBackgroundBright: NovaToken = NovaToken(0xFFE07B00.toInt())
    @JvmField val ChipBackgroundDefault: NovaToken = NovaToken(0xFFF2F2F5.toInt())
    @JvmField val ChipIconAccent: NovaToken = NovaToken(0xFFFFFFFF.toInt())
    @JvmField val ChipIconAdditional: NovaToken = NovaToken(0xFF1F1F22.toInt())
    @JvmField val ChipIconBright: NovaToken = NovaToken(0xFFFFFFFF.toInt())
    @JvmField val ChipIconDefault: NovaToken = NovaToken(0xFF1F1F22.toInt())
    @JvmField val ChipTextAccent: NovaToken = NovaToken(0xFFFFFFFF.toInt())
    @JvmField val ChipTextAdditional: NovaToken = NovaToken(0xFF1F1F22.toInt())
    @JvmField val ChipTextBright: NovaToken = NovaToken(0xFFFFFFFF.toInt())
    @JvmField val ChipTextDefault: NovaToken = NovaToken(0xFF1F1F22.toInt())
    @JvmField val contentPrimary: NovaToken = NovaToken(0xFF1F1F22.toInt())
    @JvmField val contentSecondary: NovaToken = NovaToken(0xFF5E5E66.toInt())
    @JvmField val d: NovaToken = NovaToken(0xFF5E5E66.toInt())
    @JvmField val f2: NovaToken = NovaToken(0xFFF2F2F5.toInt())
    @JvmField val G3: NovaToken = NovaToken(0xFF1F1F22.toInt())
    @JvmField val I2: NovaToken = NovaToken(0xFF5E5E66.toInt())
    @JvmField val ICON_NEGATIVE: NovaToken = NovaToken(0xFFC62828.toInt())
    @JvmField val ICON_PRIMARY: NovaToken = NovaToken(0xFF1F1F22.toInt())
    @JvmField val IconAccent: NovaToken = NovaToken(0xFF107F3A.toInt())
    @JvmField val IconActive: NovaToken = NovaToken(0xFF107F3A.toInt())
    @JvmField val IconBackground: NovaToken = NovaToken(0xFFF2F2F5.toInt())
    @JvmField val IconBrand: NovaToken = NovaToken(0xFF107F3A.toInt())
    @JvmField val IconBrandInverse: NovaToken = NovaToken(0xFFFFFFFF.toInt())
    @JvmField val IconConstant: NovaToken = NovaToken(0xFF1F1F22.toInt())
    @JvmField val IconConstant2: NovaToken = NovaToken(0xFF5E5E66.toInt())
    @JvmField val IconCritical: NovaToken = NovaToken(0xFFC62828.toInt())
    @JvmField val IconFill: NovaToken = NovaToken(0xFF1F1F22.toInt())
    @JvmField val IconInactive: NovaToken = NovaToken(0xFF8A8A93.toInt())
    @JvmField val IconInverse: NovaToken = NovaToken(0xFFFFFFFF.toInt())
    @JvmField val IconInverseSecondary: NovaToken = NovaToken(0xFFF2F2F5.toInt())
    @JvmField val IconPrimary: NovaToken = NovaToken(0xFF1F1F22.toInt())
    @JvmField val IconSecondary: NovaToken = NovaToken(0xFF5E5E66.toInt())
    @JvmField val IconSecondary2: NovaToken = NovaToken(0xFF5E5E66.toInt())
    @JvmField val IconSecondaryConstant: NovaToken = NovaToken(0xFF5E5E66.toInt())
    @JvmField val IconTertiary: NovaToken = NovaToken(0xFF8A8A93.toInt())
    @JvmField val IconTint: NovaToken = NovaToken(0xFF1F1F22.toInt())
    @JvmField val IconUnspecified: NovaToken = NovaToken(0xFF1F1F22.toInt())
    @JvmField val IconWarning: NovaToken = NovaToken(0xFFE07B00.toInt())
    @JvmField val InputText: NovaToken = NovaToken(0xFF1F1F22.toInt())
    @JvmField val J2: NovaToken = NovaToken(0xFF1F1F22.toInt())
    @JvmField val K3: NovaToken = NovaToken(0xFF5E5E66.toInt())
    @JvmField val l0: NovaToken = NovaToken(0xFF1F1F22.toInt())
    @JvmField val l2: NovaToken = NovaToken(0xFF5E5E66.toInt())
    @JvmField val L4: NovaToken = NovaToken(0xFF107F3A.toInt())
    @JvmField val LabelText: NovaToken = NovaToken(0xFF5E5E66.toInt())
    @JvmField val LabelTextAlternate: NovaToken = NovaToken(0xFF8A8A93.toInt())
    @JvmField val P3: NovaToken = NovaToken(0xFF1F1F22.toInt())
    @JvmField val q: NovaToken = NovaToken(0xFFFFFFFF.toInt())
    @JvmField val RepeatIconColor: NovaToken = NovaToken(0xFF107F3A.toInt())
    @JvmField val s: NovaToken = NovaToken(0xFFF2F2F5.toInt())
    @JvmField val S4: NovaToken = NovaToken(0xFF5E5E66.toInt())
    @JvmField val ScreenBackground: NovaToken = NovaToken(0xFFFFFFFF.toInt())
    @JvmField val Selection: NovaToken = NovaToken(0xFFF2F2F5.toInt())
    @JvmField val SelectionAlternate: NovaToken = NovaToken(0xFFDADADF.toInt())
    @JvmField val SendIconColor: NovaToken = NovaToken(0xFF107F3A.toInt())
    @JvmField val shimmerTint: NovaToken = NovaToken(0xFFDADADF.toInt())
    @JvmField val surfaceAvatar: NovaToken = NovaToken(0xFFF2F2F5.toInt())
    @JvmField val surfaceButton: NovaToken = NovaToken(0xFFF2F2F5.toInt())
    @JvmField val surfaceCard: NovaToken = NovaToken(0xFFF7F7FA.toInt())
    @JvmField val surfaceTile: NovaToken = NovaToken(0xFFF2F2F5.toInt())
    @JvmField val SwitchBackground: NovaToken = NovaToken(0xFFDADADF.toInt())
    @JvmField val T4: NovaToken = NovaToken(0xFF5E5E66.toInt())
    @JvmField val TextLink: NovaToken = NovaToken(0xFF1565C0.toInt())
    @JvmField val TextPrimary: NovaToken = NovaToken(0xFF1F1F22.toInt())
    @JvmField val TextSecondary: NovaToken = NovaToken(0xFF5E5E66.toInt())
    @JvmField val TextTertiary: NovaToken = NovaToken(0xFF8A8A93.toInt())
    @JvmField val U0: NovaToken = NovaToken(0xFF1F1F22.toInt())
    @JvmField val V: NovaToken = NovaToken(0xFF5E5E66.toInt())
    @JvmField val W0: NovaToken = NovaToken(0xFFFFFFFF.toInt())
    @JvmField val W2: NovaToken = NovaToken(0xFF5E5E66.toInt())
    @JvmField val w3: NovaToken = NovaToken(0xFF1F1F22.toInt())
    @JvmField val z: NovaToken = NovaToken(0xFFFFFFFF.toInt())

    @JvmField val Accent: NovaToken = NovaToken(0xFFFFFFFF.toInt(), 0xFF107F3A.toInt(), 0xFFFFFFFF.toInt())
    @JvmField val Base: NovaToken = NovaToken(0xFF1F1F22.toInt(), 0xFFFFFFFF.toInt(), 0xFF1F1F22.toInt())
    @JvmField val Brand: NovaToken = NovaToken(0xFFFFFFFF.toInt(), 0xFF107F3A.toInt(), 0xFFFFFFFF.toInt())
    @JvmField val Default: NovaToken = NovaToken(0xFF1F1F22.toInt(), 0xFFFFFFFF.toInt(), 0xFF1F1F22.toInt())
    @JvmField val Palette: NovaToken = NovaToken(0xFF1F1F22.toInt(), 0xFFF2F2F5.toInt(), 0xFF1F1F22.toInt())
    @JvmField val Primary: NovaToken = NovaToken(0xFF1F1F22.toInt(), 0xFFFFFFFF.toInt(), 0xFF1F1F22.toInt())
    @JvmField val Secondary: NovaToken = NovaToken(0xFF1F1F22.toInt(), 0xFFF2F2F5.toInt(), 0xFF1F1F22.toInt())
    @JvmField val header: NovaToken = NovaToken(0xFF1F1F22.toInt(), 0xFFFFFFFF.toInt(), 0xFF1F1F22.toInt())
    @JvmField val loader: NovaToken = NovaToken(0xFF107F3A.toInt(), 0xFFFFFFFF.toInt(), 0xFF107F3A.toInt())
    @JvmField val muted: NovaToken = NovaToken(0xFF5E5E66.toInt(), 0xFFF2F2F5.toInt(), 0xFF5E5E66.toInt())
    @JvmField val primary: NovaToken = NovaToken(0xFF1F1F22.toInt(), 0xFFFFFFFF.toInt(), 0xFF1F1F22.toInt())
    @JvmField val screen: NovaToken = NovaToken(0xFF1F1F22.toInt(), 0xFFFFFFFF.toInt(), 0xFF1F1F22.toInt())

    val systemBarsColor: Color get() = Color(0xFFFFFFFF.toInt())

    @Composable
    fun bannerBackground(): Color = Color(0xFFF2F2F5.toInt())

    @Composable
    fun loaderColor(): Color = Color(0xFF107F3A.toInt())

    fun surfaceColor(composer: Any?): Color = Color(0xFFF7F7FA.toInt())

    /** Tint of leading icons in list rows. */
    @Composable
    fun leadingIconStyle(): NovaToken = IconSecondary
}
