package source

import model.ContentObject
import model.LoadRequest

/** Loads the content items of a request from the named source. */
interface ContentSource {
    suspend fun load(request: LoadRequest, source: String): List<ContentObject>
}
