package naming

import kotlin.reflect.KClass

/** Names of classes. */
object ClassNames {

    /** The canonical name of [kClass]; null for local and anonymous classes. */
    @JvmStatic
    fun canonicalName(kClass: KClass<*>): String? = kClass.java.canonicalName
}
