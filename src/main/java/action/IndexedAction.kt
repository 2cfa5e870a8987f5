package action

/** An action of kind [index] over the values it was made with ([first], [second]). */
class IndexedAction(val index: Int, val first: Any?, val second: Any?)
