package items

/** An item that a list cell shows; implementations compare by value so a list can tell changed rows apart. */
interface DisplayItem
