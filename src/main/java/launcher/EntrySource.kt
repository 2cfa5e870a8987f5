package launcher

import java.io.Serializable

/** Where a feature was entered from; its [value] is sent as the analytics source. */
sealed class EntrySource(val value: String) : Serializable {
    object Other : EntrySource("other")
}
