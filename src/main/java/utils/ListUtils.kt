package utils

/** List helpers the widget binders call. */
object ListUtils {
    /** A copy of [list], so a later change to the source does not reach the holder of the copy. */
    @JvmStatic
    fun <T> copyList(list: List<T>): List<T> = ArrayList(list)
}
