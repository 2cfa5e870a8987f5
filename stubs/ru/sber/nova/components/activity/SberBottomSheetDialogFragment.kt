// Stand-in for ru.sber.nova.components.activity.SberBottomSheetDialogFragment (Nova design system, outside library).
package ru.sber.nova.components.activity

/**
 * The older name of the design system's bottom sheet (see [DesignBottomSheetDialogFragment]); its
 * header comes from the title and subtitle properties, or from provideTitle and provideSubtitle.
 */
abstract class SberBottomSheetDialogFragment : DesignBottomSheetDialogFragment() {

    open val title: CharSequence?
        get() = null

    open val subtitle: CharSequence?
        get() = null

    open fun provideTitle(): CharSequence? = null

    open fun provideSubtitle(): CharSequence? = null

    override fun sheetTitle(): CharSequence? = title?.takeIf { it.isNotEmpty() } ?: provideTitle()

    override fun sheetSubtitle(): CharSequence? = subtitle?.takeIf { it.isNotEmpty() } ?: provideSubtitle()
}
