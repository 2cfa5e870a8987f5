package converter

/** The insurance contract blocks' item converter, under the name the block mappers import. */
typealias ItemConverter<T> = nC2.ItemConverter<T>
