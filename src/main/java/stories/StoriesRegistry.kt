package stories

import java.util.concurrent.ConcurrentHashMap

/** The stories shown in the app, kept by their key once fetched. */
object StoriesRegistry {
    @JvmField
    val cache: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

    /** Fetches stories into the registry. */
    object Helper {
        /** The stories kept under [key] (none is fetched in this app, so those already kept). */
        @JvmStatic
        fun fetch(key: String?): Any? = key?.let { cache[it] }
    }
}
