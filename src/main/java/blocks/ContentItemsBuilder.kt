package blocks

/** Builds the rows of the insurance contract details list; handed to the contract's content converter. */
interface ContentItemsBuilder

/** The [ContentItemsBuilder] the contract details use; it holds no state. */
class DefaultContentItemsBuilder : ContentItemsBuilder
