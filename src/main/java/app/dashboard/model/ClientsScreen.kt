package app.dashboard.model

import kotlinx.collections.immutable.ImmutableList

/**
 * The self-employed "my clients" screen as `ClientsMapper` builds it from the back end's answer:
 * the clients, the header, the link to the next screen and, where the answer has it, the count of
 * clients.
 */
data class ClientsScreen(
    val clients: ImmutableList<ClientDetails>,
    val screenHeader: ScreenHeader,
    val toNextScreen: ToNextScreen,
    val numberOfClients: NumberOfClients?,
) {
    data class ClientDetails(
        val name: String,
        val voiceOver: String,
        val shortName: String,
        val clientId: String,
        val avatarUri: String,
        val achievementUri: String?,
        val achievmentType: String?,
    )

    data class ScreenHeader(val title: String, val voiceOver: String)

    data class ToNextScreen(
        val title: String,
        val voiceOver: String,
        val titleOnNextScreen: String,
        val deeplink: String,
    )

    data class NumberOfClients(val currentClients: Int, val totalClients: Int, val voiceOver: String)
}
