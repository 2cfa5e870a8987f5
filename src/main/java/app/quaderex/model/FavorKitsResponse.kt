package app.quaderex.model

/**
 * The service-packages (favor kits) answer: body, output and references, where the references hold
 * the client's kit list (clientFavorKits) or its single kit with its favors (clientQuadeRex). Every
 * level may be missing; the converters then answer an empty result.
 */
data class FavorKitsResponse(val body: Body?) {
    data class Body(val output: Output?)

    data class Output(val references: References?)

    data class References(
        val clientFavorKits: ClientFavorKits?,
        val clientQuadeRex: ClientQuadeRex?,
    )
}

/** The client's kit list: its own properties and one wrapper per kit. */
data class ClientFavorKits(
    val items: List<QuadeRexItemWrapper>?,
    val properties: ClientFavorKitsProperties?,
)

data class ClientFavorKitsProperties(
    val id: String?,
    val name: String?,
)

data class QuadeRexItemWrapper(val properties: QuadeRexItem?)

/** One kit of the list: its name, price, icon and the styles its texts are shown in. */
data class QuadeRexItem(
    val id: String?,
    val name: String?,
    val description: String?,
    val price: String?,
    val icon: String?,
    val style: String?,
    val additionalDescription: String?,
    val additionalDescriptionStyle: String?,
)

/** The client's single kit: its properties and one wrapper per favor (privilege) it holds. */
data class ClientQuadeRex(
    val items: List<ClientFavorWrapper>?,
    val properties: ClientQuadeRexProperties?,
)

data class ClientQuadeRexProperties(
    val id: String?,
    val name: String?,
    val description: String?,
    val showAllFavorsLink: String?,
)

data class ClientFavorWrapper(val properties: ClientFavor?)

data class ClientFavor(
    val id: String?,
    val name: String?,
    val description: String?,
    val icon: String?,
)
