package listeners

import checkchange.ObserverTransform

/** Told about a list item of the receipt form (a toggle's owner): its checkable field reports check changes. */
interface ItemListener : ObserverTransform
