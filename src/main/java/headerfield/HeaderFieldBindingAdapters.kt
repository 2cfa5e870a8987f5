package headerfield

import appearance.HeaderFieldAppearance
import ru.sber.nova.components.readonly.DesignHeaderBasicField

/** The binding adapters of a data-bound header field (the loan info sheet's header). */
object HeaderFieldBindingAdapters {

    /** Gives [field] the colours of [appearance]; a null appearance, or a colour it leaves null, keeps the field's own. */
    @JvmStatic
    fun setAppearance(field: DesignHeaderBasicField, appearance: HeaderFieldAppearance?) {
        appearance?.titleColor?.let { field.titleTextView.setTextColor(it) }
        appearance?.subtitleColor?.let { field.setSubtitleTextColor(it) }
    }

    /** Sets the padding of [field] on each side, in pixels. */
    @JvmStatic
    fun setPaddings(field: DesignHeaderBasicField, left: Int, top: Int, right: Int, bottom: Int) {
        field.setPadding(left, top, right, bottom)
    }
}
