package titles

import ru.sber.nova.components.base.DesignValueSelectLayout
import ru.sber.nova.core.utils.CharSequenceProvider

/** Sets the title (the chosen value's text) of a value-select field. */
object TitleHelper {
    @JvmStatic
    fun setTitle(title: CharSequence?, field: DesignValueSelectLayout) {
        field.setTitleText(CharSequenceProvider(title))
    }
}
