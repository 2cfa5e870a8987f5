package favorkits

/** The favor kits answer under the name the connected-packages converter imports. */
typealias FavorKitsResponse = app.quaderex.model.FavorKitsResponse
