package registries

import adapterdelegates.AdapterDelegate

/** Helpers that set up the registries of the block lists. */
object StringKeyUtils {

    /** A registry with two item classes and their layouts already registered. */
    @JvmStatic
    fun createRegistry(firstClass: Class<*>, firstLayout: Int, secondClass: Class<*>, secondLayout: Int): AdapterDelegate =
        AdapterDelegate().register(firstLayout, firstClass).register(secondLayout, secondClass)

    /** [createRegistry] under the name the safe box screens call it by. */
    @JvmStatic
    fun of(firstClass: Class<*>, firstLayout: Int, secondClass: Class<*>, secondLayout: Int): AdapterDelegate =
        createRegistry(firstClass, firstLayout, secondClass, secondLayout)
}
