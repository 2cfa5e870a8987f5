package tJ0

/** Decides whether a value of type [T] passes; the loan list keeps the types that pass. */
interface TypeFilter<T> {
    fun apply(type: T): Boolean
}
