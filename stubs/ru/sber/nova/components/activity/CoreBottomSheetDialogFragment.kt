// Stand-in for ru.sber.nova.components.activity.CoreBottomSheetDialogFragment (Nova design system, outside library).
package ru.sber.nova.components.activity

/**
 * The design system's bottom sheet (see [DesignBottomSheetDialogFragment]). Its title is the first
 * non-empty of getTitle, titleText, getDialogTitle and provideTitle; its subtitle the first of
 * getSubtitle, descriptionText and provideSubtitle.
 */
abstract class CoreBottomSheetDialogFragment : DesignBottomSheetDialogFragment() {

    open fun getTitle(): CharSequence? = null

    open fun getSubtitle(): CharSequence? = null

    open fun getDialogTitle(): CharSequence? = null

    open fun provideTitle(): CharSequence? = null

    open fun provideSubtitle(): CharSequence? = null

    open val titleText: CharSequence?
        get() = null

    open val descriptionText: CharSequence?
        get() = null

    override fun sheetTitle(): CharSequence? =
        listOf(getTitle(), titleText, getDialogTitle(), provideTitle()).firstOrNull { !it.isNullOrEmpty() }

    override fun sheetSubtitle(): CharSequence? =
        listOf(getSubtitle(), descriptionText, provideSubtitle()).firstOrNull { !it.isNullOrEmpty() }

    /** Places the sheet's window at [gravity] (a [android.view.Gravity] value) of the screen. */
    fun setGravity(gravity: Int) {
        dialog?.window?.setGravity(gravity)
    }
}
