package fields

import ru.sber.nova.core.utils.CharSequenceProvider

/** A field of a field list, as the list's adapter delegates route it. */
sealed class FieldModel {

    /** An illustrated information block: its picture, title and details. */
    class DesignInfoItem(val content: Content) : FieldModel() {
        class Content(
            val imageId: Int,
            val title: CharSequenceProvider,
            val details: CharSequenceProvider
        )
    }
}
