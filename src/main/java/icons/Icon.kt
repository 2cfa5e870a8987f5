package icons

import android.view.View

/**
 * An icon to show: a drawable resource and the theme attributes that style it. The first
 * attribute is the tint colour; [UNTINTED] marks a multicolour picture shown in its own colours.
 * A resource id of 0 means there is no icon, and the image is hidden.
 */
class Icon(@JvmField val resId: Int, vararg styleAttrs: Int) {

    @JvmField
    val attrs: IntArray = styleAttrs

    /** Whether a tint is applied; false for multicolour pictures. */
    @JvmField
    val tinted: Boolean = styleAttrs.none { it == UNTINTED }

    /** The theme attribute of the tint, 0 when the icon has none of its own. */
    @JvmField
    val color: Int = if (tinted) styleAttrs.firstOrNull() ?: 0 else 0

    /** The drawable resource, under the name some callers read. */
    val drawableRes: Int get() = resId

    /** The drawable resource, under the other name callers read. */
    val iconRes: Int get() = resId

    /** The same drawable as the design system's icon. */
    val designIcon: ru.sber.nova.components.icon.Icon get() = ru.sber.nova.components.icon.Icon(resId)

    /** VISIBLE for an icon with a drawable, GONE for none. */
    @JvmField
    val visibility: Int = if (resId != 0) View.VISIBLE else View.GONE

    override fun equals(other: Any?): Boolean =
        other is Icon && other.resId == resId && other.attrs.contentEquals(attrs)

    override fun hashCode(): Int = 31 * resId + attrs.contentHashCode()

    override fun toString(): String = "Icon(resId=$resId, attrs=${attrs.contentToString()})"

    companion object {
        /** Style attribute marking a picture that keeps its own colours. */
        const val UNTINTED = 1

        @JvmField
        val NO_ICON = Icon(0)

        @JvmField
        val EMPTY = NO_ICON

        @JvmField
        val DEFAULT = NO_ICON

        /** No icon, under the name the header presenter reads. */
        @JvmField
        val NONE = NO_ICON

        /** Builds an icon from an already collected attribute array. */
        operator fun invoke(resId: Int, styleAttrs: IntArray): Icon = Icon(resId, *styleAttrs)
    }

    /** The drawable resource, under the name the phone cell reads. */
    val iconResId: Int get() = resId

    /** Whether the icon has a tint of its own. */
    val hasColor: Boolean get() = color != 0

    /** The theme attribute of the tint. */
    val colorAttr: Int get() = color
}
