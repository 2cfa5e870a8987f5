package classes

import kotlin.reflect.KClass

/** The Kotlin classes of Java classes. */
object KClasses {

    /** The Kotlin class of [javaClass], which must be there (named [name]). */
    @JvmStatic
    fun kotlinClassOf(javaClass: Class<*>?, name: String, expression: String): KClass<*> {
        requireNotNull(javaClass) { "$name is null ($expression)" }
        return javaClass.kotlin
    }
}
