// Stand-in for ru.sber.nova.composecore.theming.NovaTokens (Nova design system, outside library): the
// design tokens as plain fixed colours that keep text readable (dark content on light backgrounds).
package ru.sber.nova.composecore.theming

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * A design token (or the default token set): a colour, or a group of a background and a content colour. Each accessor gives
 * the same plain colour whatever composer or state it is asked with.
 */
open class NovaTokens(
    private val value: Int,
    private val background: Int = value,
    private val content: Int = value,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(value)
        dest.writeInt(background)
        dest.writeInt(content)
    }

    /** The token's colour. */
    @Composable
    fun color(): Color = Color(value)

    /** The token's colour, asked through a composer or a state. */
    @JvmName("color")
    fun color(composer: Any?): Color = Color(value)

    fun toColor(): Color = Color(value)

    /** The token's colour as read by compiled composables. */
    fun k2(): Color = Color(value)

    @JvmName("k2")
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
    @JvmName("contentColor")
    fun contentColor(group: Any?): Color = Color(content)

    fun tintColor(composer: Any?): Color = Color(content)

    /** The colour of divider lines. */
    fun dividerColor(composer: Any?): Color = Color(0xFFE4E4E9.toInt())

        /** The design system's tokens. */
        companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NovaTokens> = object : Parcelable.Creator<NovaTokens> {
            override fun createFromParcel(source: Parcel): NovaTokens = NovaTokens(source.readInt(), source.readInt(), source.readInt())
            override fun newArray(size: Int): Array<NovaTokens?> = arrayOfNulls(size)
        }

        /** The default token set, light background and dark content. */
        @JvmField
        val INSTANCE: NovaTokens = NovaTokens(0xFF1F1F22.toInt(), 0xFFFFFFFF.toInt(), 0xFF1F1F22.toInt())

        /** The default token set, for Java callers that take it by value. */
        @JvmField
        val DEFAULT: NovaTokens = INSTANCE

        @JvmField val a1: NovaTokens = NovaTokens(0xFFF2F2F5.toInt())
        @JvmField val ACCENT: NovaTokens = NovaTokens(0xFF107F3A.toInt())
        @JvmField val accentBrand: NovaTokens = NovaTokens(0xFF107F3A.toInt())
        @JvmField val accentProgress: NovaTokens = NovaTokens(0xFF107F3A.toInt())
        @JvmField val AvatarBackground: NovaTokens = NovaTokens(0xFFF2F2F5.toInt())
        @JvmField val b: NovaTokens = NovaTokens(0xFFDADADF.toInt())
        @JvmField val b5: NovaTokens = NovaTokens(0xFF8A8A93.toInt())
        @JvmField val Background: NovaTokens = NovaTokens(0xFFFFFFFF.toInt())
        @JvmField val BACKGROUND_PRIMARY: NovaTokens = NovaTokens(0xFFFFFFFF.toInt())
        @JvmField val BACKGROUND_SECONDARY: NovaTokens = NovaTokens(0xFFF2F2F5.toInt())
        @JvmField val BackgroundCard: NovaTokens = NovaTokens(0xFFF7F7FA.toInt())
        @JvmField val backgroundLoading: NovaTokens = NovaTokens(0xFFF2F2F5.toInt())
        @JvmField val backgroundPrimary: NovaTokens = NovaTokens(0xFFFFFFFF.toInt())
        @JvmField val backgroundSecondary: NovaTokens = NovaTokens(0xFFF2F2F5.toInt())
        @JvmField val BackgroundTile: NovaTokens = NovaTokens(0xFFF2F2F5.toInt())
        @JvmField val Border: NovaTokens = NovaTokens(0xFFDADADF.toInt())
        @JvmField val borderButton: NovaTokens = NovaTokens(0xFFDADADF.toInt())
        @JvmField val BorderCard: NovaTokens = NovaTokens(0xFFDADADF.toInt())
        @JvmField val BorderDefault: NovaTokens = NovaTokens(0xFFDADADF.toInt())
        @JvmField val CancelIconColor: NovaTokens = NovaTokens(0xFF5E5E66.toInt())
        @JvmField val CardBackground: NovaTokens = NovaTokens(0xFFF7F7FA.toInt())
        @JvmField val CardBorder: NovaTokens = NovaTokens(0xFFDADADF.toInt())
        @JvmField val CellBackground: NovaTokens = NovaTokens(0xFFFFFFFF.toInt())
        @JvmField val CheckboxBorderDefault: NovaTokens = NovaTokens(0xFF5E5E66.toInt())
        @JvmField val CheckboxBorderError: NovaTokens = NovaTokens(0xFFC62828.toInt())
        @JvmField val CheckboxChecked: NovaTokens = NovaTokens(0xFF107F3A.toInt())
        @JvmField val CheckboxCheckmark: NovaTokens = NovaTokens(0xFFFFFFFF.toInt())
        @JvmField val ChipBackgroundAccent: NovaTokens = NovaTokens(0xFF107F3A.toInt())
        @JvmField val ChipBackgroundAdditional: NovaTokens = NovaTokens(0xFFF2F2F5.toInt())
        @JvmField val ChipBackgroundBright: NovaTokens = NovaTokens(0xFFE07B00.toInt())
        @JvmField val ChipBackgroundDefault: NovaTokens = NovaTokens(0xFFF2F2F5.toInt())
        @JvmField val ChipIconAccent: NovaTokens = NovaTokens(0xFFFFFFFF.toInt())
        @JvmField val ChipIconAdditional: NovaTokens = NovaTokens(0xFF1F1F22.toInt())
        @JvmField val ChipIconBright: NovaTokens = NovaTokens(0xFFFFFFFF.toInt())
        @JvmField val ChipIconDefault: NovaTokens = NovaTokens(0xFF1F1F22.toInt())
        @JvmField val ChipTextAccent: NovaTokens = NovaTokens(0xFFFFFFFF.toInt())
        @JvmField val ChipTextAdditional: NovaTokens = NovaTokens(0xFF1F1F22.toInt())
        @JvmField val ChipTextBright: NovaTokens = NovaTokens(0xFFFFFFFF.toInt())
        @JvmField val ChipTextDefault: NovaTokens = NovaTokens(0xFF1F1F22.toInt())
        @JvmField val contentPrimary: NovaTokens = NovaTokens(0xFF1F1F22.toInt())
        @JvmField val contentSecondary: NovaTokens = NovaTokens(0xFF5E5E66.toInt())
        @JvmField val d: NovaTokens = NovaTokens(0xFF5E5E66.toInt())
        @JvmField val f2: NovaTokens = NovaTokens(0xFFF2F2F5.toInt())
        @JvmField val G3: NovaTokens = NovaTokens(0xFF1F1F22.toInt())
        @JvmField val I2: NovaTokens = NovaTokens(0xFF5E5E66.toInt())
        @JvmField val ICON_NEGATIVE: NovaTokens = NovaTokens(0xFFC62828.toInt())
        @JvmField val ICON_PRIMARY: NovaTokens = NovaTokens(0xFF1F1F22.toInt())
        @JvmField val IconAccent: NovaTokens = NovaTokens(0xFF107F3A.toInt())
        @JvmField val IconActive: NovaTokens = NovaTokens(0xFF107F3A.toInt())
        @JvmField val IconBackground: NovaTokens = NovaTokens(0xFFF2F2F5.toInt())
        @JvmField val IconBrand: NovaTokens = NovaTokens(0xFF107F3A.toInt())
        @JvmField val IconBrandInverse: NovaTokens = NovaTokens(0xFFFFFFFF.toInt())
        @JvmField val IconConstant: NovaTokens = NovaTokens(0xFF1F1F22.toInt())
        @JvmField val IconConstant2: NovaTokens = NovaTokens(0xFF5E5E66.toInt())
        @JvmField val IconCritical: NovaTokens = NovaTokens(0xFFC62828.toInt())
        @JvmField val IconFill: NovaTokens = NovaTokens(0xFF1F1F22.toInt())
        @JvmField val IconInactive: NovaTokens = NovaTokens(0xFF8A8A93.toInt())
        @JvmField val IconInverse: NovaTokens = NovaTokens(0xFFFFFFFF.toInt())
        @JvmField val IconInverseSecondary: NovaTokens = NovaTokens(0xFFF2F2F5.toInt())
        @JvmField val IconPrimary: NovaTokens = NovaTokens(0xFF1F1F22.toInt())
        @JvmField val IconSecondary: NovaTokens = NovaTokens(0xFF5E5E66.toInt())
        @JvmField val IconSecondary2: NovaTokens = NovaTokens(0xFF5E5E66.toInt())
        @JvmField val IconSecondaryConstant: NovaTokens = NovaTokens(0xFF5E5E66.toInt())
        @JvmField val IconTertiary: NovaTokens = NovaTokens(0xFF8A8A93.toInt())
        @JvmField val IconTint: NovaTokens = NovaTokens(0xFF1F1F22.toInt())
        @JvmField val IconUnspecified: NovaTokens = NovaTokens(0xFF1F1F22.toInt())
        @JvmField val IconWarning: NovaTokens = NovaTokens(0xFFE07B00.toInt())
        @JvmField val InputText: NovaTokens = NovaTokens(0xFF1F1F22.toInt())
        @JvmField val J2: NovaTokens = NovaTokens(0xFF1F1F22.toInt())
        @JvmField val K3: NovaTokens = NovaTokens(0xFF5E5E66.toInt())
        @JvmField val l0: NovaTokens = NovaTokens(0xFF1F1F22.toInt())
        @JvmField val l2: NovaTokens = NovaTokens(0xFF5E5E66.toInt())
        @JvmField val L4: NovaTokens = NovaTokens(0xFF107F3A.toInt())
        @JvmField val LabelText: NovaTokens = NovaTokens(0xFF5E5E66.toInt())
        @JvmField val LabelTextAlternate: NovaTokens = NovaTokens(0xFF8A8A93.toInt())
        @JvmField val P3: NovaTokens = NovaTokens(0xFF1F1F22.toInt())
        @JvmField val q: NovaTokens = NovaTokens(0xFFFFFFFF.toInt())
        @JvmField val RepeatIconColor: NovaTokens = NovaTokens(0xFF107F3A.toInt())
        @JvmField val s: NovaTokens = NovaTokens(0xFFF2F2F5.toInt())
        @JvmField val S4: NovaTokens = NovaTokens(0xFF5E5E66.toInt())
        @JvmField val ScreenBackground: NovaTokens = NovaTokens(0xFFFFFFFF.toInt())
        @JvmField val Selection: NovaTokens = NovaTokens(0xFFF2F2F5.toInt())
        @JvmField val SelectionAlternate: NovaTokens = NovaTokens(0xFFDADADF.toInt())
        @JvmField val SendIconColor: NovaTokens = NovaTokens(0xFF107F3A.toInt())
        @JvmField val shimmerTint: NovaTokens = NovaTokens(0xFFDADADF.toInt())
        @JvmField val surfaceAvatar: NovaTokens = NovaTokens(0xFFF2F2F5.toInt())
        @JvmField val surfaceButton: NovaTokens = NovaTokens(0xFFF2F2F5.toInt())
        @JvmField val surfaceCard: NovaTokens = NovaTokens(0xFFF7F7FA.toInt())
        @JvmField val surfaceTile: NovaTokens = NovaTokens(0xFFF2F2F5.toInt())
        @JvmField val SwitchBackground: NovaTokens = NovaTokens(0xFFDADADF.toInt())
        @JvmField val T4: NovaTokens = NovaTokens(0xFF5E5E66.toInt())
        @JvmField val TextLink: NovaTokens = NovaTokens(0xFF1565C0.toInt())
        @JvmField val TextPrimary: NovaTokens = NovaTokens(0xFF1F1F22.toInt())
        @JvmField val TextSecondary: NovaTokens = NovaTokens(0xFF5E5E66.toInt())
        @JvmField val TextTertiary: NovaTokens = NovaTokens(0xFF8A8A93.toInt())
        @JvmField val U0: NovaTokens = NovaTokens(0xFF1F1F22.toInt())
        @JvmField val V: NovaTokens = NovaTokens(0xFF5E5E66.toInt())
        @JvmField val W0: NovaTokens = NovaTokens(0xFFFFFFFF.toInt())
        @JvmField val W2: NovaTokens = NovaTokens(0xFF5E5E66.toInt())
        @JvmField val w3: NovaTokens = NovaTokens(0xFF1F1F22.toInt())
        @JvmField val z: NovaTokens = NovaTokens(0xFFFFFFFF.toInt())

        @JvmField val Accent: NovaTokens = NovaTokens(0xFFFFFFFF.toInt(), 0xFF107F3A.toInt(), 0xFFFFFFFF.toInt())
        @JvmField val Base: NovaTokens = NovaTokens(0xFF1F1F22.toInt(), 0xFFFFFFFF.toInt(), 0xFF1F1F22.toInt())
        @JvmField val Brand: NovaTokens = NovaTokens(0xFFFFFFFF.toInt(), 0xFF107F3A.toInt(), 0xFFFFFFFF.toInt())
        @JvmField val Default: NovaTokens = NovaTokens(0xFF1F1F22.toInt(), 0xFFFFFFFF.toInt(), 0xFF1F1F22.toInt())
        @JvmField val Palette: NovaTokens = NovaTokens(0xFF1F1F22.toInt(), 0xFFF2F2F5.toInt(), 0xFF1F1F22.toInt())
        @JvmField val Primary: NovaTokens = NovaTokens(0xFF1F1F22.toInt(), 0xFFFFFFFF.toInt(), 0xFF1F1F22.toInt())
        @JvmField val Secondary: NovaTokens = NovaTokens(0xFF1F1F22.toInt(), 0xFFF2F2F5.toInt(), 0xFF1F1F22.toInt())
        @JvmField val header: NovaTokens = NovaTokens(0xFF1F1F22.toInt(), 0xFFFFFFFF.toInt(), 0xFF1F1F22.toInt())
        @JvmField val loader: NovaTokens = NovaTokens(0xFF107F3A.toInt(), 0xFFFFFFFF.toInt(), 0xFF107F3A.toInt())
        @JvmField val muted: NovaTokens = NovaTokens(0xFF5E5E66.toInt(), 0xFFF2F2F5.toInt(), 0xFF5E5E66.toInt())
        @JvmField val primary: NovaTokens = NovaTokens(0xFF1F1F22.toInt(), 0xFFFFFFFF.toInt(), 0xFF1F1F22.toInt())
        @JvmField val screen: NovaTokens = NovaTokens(0xFF1F1F22.toInt(), 0xFFFFFFFF.toInt(), 0xFF1F1F22.toInt())

        val systemBarsColor: Color get() = Color(0xFFFFFFFF.toInt())

        @Composable
        fun bannerBackground(): Color = Color(0xFFF2F2F5.toInt())

        @Composable
        fun loaderColor(): Color = Color(0xFF107F3A.toInt())

        fun surfaceColor(composer: Any?): Color = Color(0xFFF7F7FA.toInt())

        /** Tint of leading icons in list rows. */
        @Composable
        fun leadingIconStyle(): NovaTokens = IconSecondary
    }
}
