package plugin

import action.IndexedAction

/** A converter plugin of the insurance contract details, running [action]. */
class ConverterPlugin(val action: IndexedAction)
