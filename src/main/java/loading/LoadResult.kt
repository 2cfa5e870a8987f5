package loading

/** What a [CachedLoader]'s source loaded. */
open class LoadResult(val value: Any?)
