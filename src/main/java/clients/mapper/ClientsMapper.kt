/*
 * Converts the combined my-clients response into the dashboard ClientsScreen model, copying its
 * fields one to one into the nested screen types.
 */
package clients.mapper

import app.clients.SempMyClientsComboResponse as MyClientsComboResponse
import app.dashboard.model.ClientsScreen
import kotlinx.collections.immutable.toImmutableList

object ClientsMapper {
    /**
     * Client order is kept, and the list is made immutable. A null avatar URI becomes an empty
     * string, while the achievement fields pass through unchanged. The header and next-screen
     * blocks are always built from the response. The client count block is built only when the
     * response carries one; otherwise it stays null.
     */
    fun toClientsScreen(source: MyClientsComboResponse): ClientsScreen {
        return ClientsScreen(
            clients =
                source.clients
                    .map { client ->
                        ClientsScreen.ClientDetails(
                            name = client.name,
                            voiceOver = client.voiceOver,
                            shortName = client.shortName,
                            clientId = client.clientId,
                            avatarUri = client.avatarUri.orEmpty(),
                            achievementUri = client.achievementUri,
                            achievmentType = client.achievmentType,
                        )
                    }
                    .toImmutableList(),
            screenHeader =
                ClientsScreen.ScreenHeader(
                    title = source.header.title,
                    voiceOver = source.header.voiceOver,
                ),
            toNextScreen =
                ClientsScreen.ToNextScreen(
                    title = source.toNextScreen.title,
                    voiceOver = source.toNextScreen.voiceOver,
                    titleOnNextScreen = source.toNextScreen.titleOnNextScreen,
                    deeplink = source.toNextScreen.deeplink,
                ),
            numberOfClients =
                source.numberOfClients?.let { numberOfClients ->
                    ClientsScreen.NumberOfClients(
                        currentClients = numberOfClients.currentClients,
                        totalClients = numberOfClients.totalClients,
                        voiceOver = numberOfClients.voiceOver,
                    )
                },
        )
    }
}
