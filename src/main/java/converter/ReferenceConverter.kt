package converter

import ru.melrano.mobile.core.workflow2.models.data.ReferenceValue

/** Turns one workflow reference (a row of a reference list) into the item [T] a screen shows. */
abstract class ReferenceConverter<T> {

    @Throws(Exception::class)
    abstract fun convert(reference: ReferenceValue): T

    companion object {
        /** The string value of the property [name] of [reference]; empty when it has none. */
        @JvmStatic
        fun getProperty(name: String, reference: ReferenceValue): String =
            reference.getPropertyStrValue(name).orEmpty()
    }
}
