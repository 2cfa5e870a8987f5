package blocks

/** Turns the items of one block of the insurance contract details (items of type [T]) into the list's rows. */
interface ConverterFactory<T>
