package app.pager.animation

/** Which way a list item is pushed while another one is dragged past it; NONE leaves it in place. */
enum class ItemShift { UP, DOWN, NONE }

/** The drag handler's name for the shift it reports. */
typealias SwipeDirection = ItemShift

/** The pager animation's name for the shift its drag callback receives. */
typealias DragInfo = ItemShift
