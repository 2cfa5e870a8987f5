/*
 * Builds a string parameter map for a card request, whose contents depend on which constructor set
 * the single stored config value.
 */
package cards.params

import clients.ClientsListResponse
import com.fasterxml.jackson.databind.ObjectMapper
import data.DataRepository
import database.AppDao

internal class CardRequestParams {

    private val config: Any?


    constructor(apiVersion: String) {
        this.config = apiVersion
    }

    constructor() {
        this.config = ObjectMapper()
    }

    constructor(dao: AppDao) {
        this.config = dao
    }

    constructor(repository: DataRepository) {
        this.config = repository
    }

    constructor(target: ClientsListResponse?) {
        this.config = target
    }

    fun buildCardParams(cardId: String, type: String): HashMap<String, String> {
        val map = HashMap<String, String>()
        map.put("cardId", cardId)
        // Only a config equal to "v1" drops the type: config "v1" yields {cardId}, while "v2" or a
        // null target yields {cardId, type}.
        if (this.config != "v1") {
            map.put("type", type)
        }
        return map
    }
}
