package repository

import model.ContentObject
import model.LoadRequest

/** Loads content items by id from the given source; the call blocks. */
interface ContentRepository {
    fun requestById(request: LoadRequest, source: String): List<ContentObject>
}
