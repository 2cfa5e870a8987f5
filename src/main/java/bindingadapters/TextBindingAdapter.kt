package bindingadapters

import ru.sber.nova.components.editable.DesignTextInputField

/** Binding adapters of the NorneLix input rows. */
object TextBindingAdapter {

    /** Shows [error] under [field] in the error state; null clears the error and hides the subtitle. */
    @JvmStatic
    fun setText(field: DesignTextInputField, error: String?) {
        if (error != null) {
            field.setError(true)
            field.setSubtitleVisible(true)
            field.setSubtitleText(error)
        } else {
            field.setError(false)
            field.setSubtitleVisible(false)
            field.setSubtitleText("")
        }
    }
}
