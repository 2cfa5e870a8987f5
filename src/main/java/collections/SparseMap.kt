package collections

/** A map of int keys, as Android's SparseArray keeps it (put, and get with a fallback). */
typealias SparseMap<T> = android.util.SparseArray<T>
