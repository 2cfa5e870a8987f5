package changes

import kotlinx.coroutines.flow.Flow

/** Where the landlords widget hears that the landlords' data changed (see [ChangesWriter]). */
interface ChangesReader {
    val changes: Flow<Unit>
}
