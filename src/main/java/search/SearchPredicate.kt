package search

import java.util.function.Predicate

/** Whether a list item matches a search; [apply] decides. */
interface SearchPredicate : Predicate<Any?> {
    fun apply(item: Any?): Boolean

    override fun test(t: Any?): Boolean = apply(t)
}
