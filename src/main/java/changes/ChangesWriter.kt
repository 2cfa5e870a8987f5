package changes

import kotlinx.coroutines.flow.MutableSharedFlow

/** Where a screen tells the others that the landlords' data changed (the widget reloads on it). */
open class ChangesWriter : ChangesReader {
    override val changes = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}
