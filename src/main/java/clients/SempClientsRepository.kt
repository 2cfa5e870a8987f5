/*
 * Reads the self-employed user's clients from BankBackend record collections, where each record is
 * a map of string fields. clients turns every "sempClients" record into a ClientSummary. dashboard
 * finds one client's record by id and builds a ClientDashboard from it and three more collections:
 * actions shared by all clients, and payments and stats filtered to this client. Missing fields
 * become empty strings, except the summary's subtitle and sortingValueText and the achievement
 * hints, which stay null.
 */
package clients

import app.dashboard.model.ClientDashboard
import app.dashboard.model.ClientSummary
import ru.melrano.mobile.backend.BankBackend

/**
 * The self-employed user's clients as the back end keeps them: the list (with what each client
 * paid) and each client's page (its actions, payments and figures).
 */
class SempClientsRepository {

    /**
     * Every record is mapped in the collection's order, and none is filtered out.
     */
    fun clients(): List<ClientSummary> = BankBackend.records("sempClients").map { summary(it) }

    /** The page of [clientId]; throws when the back end knows no such client. */
    fun dashboard(clientId: String): ClientDashboard {
        // With duplicate ids the first matching record wins.
        val record = BankBackend.records("sempClients").firstOrNull { it["clientId"] == clientId }
            ?: throw NoSuchElementException("Client $clientId not found")
        // A field that is absent or null reads as an empty string.
        fun text(key: String) = record[key].orEmpty()
        // Rereads the collection on each call and keeps only this client's records, in collection
        // order.
        val ofClient = { collection: String -> BankBackend.records(collection).filter { it["clientId"] == clientId } }
        // achievementHints is null when the record has no achievementTitle, so the hint block can
        // be left out.
        return ClientDashboard(
            summary = ClientDashboard.Summary(text("name"), text("shortName"), text("avatarUri"), text("achievementUri")),
            buttons = BankBackend.records("sempClientActions").map {
                // Actions are not filtered by client. Every {clientId} in the url is replaced, so
                // "pay?c={clientId}" for client "42" becomes "pay?c=42".
                ClientDashboard.Button(it["title"].orEmpty(), it["icon"].orEmpty(), it["url"].orEmpty().replace("{clientId}", clientId))
            },
            achievementHints = record["achievementTitle"]?.let { ClientDashboard.AchievementHints(it, text("achievementSubtitle")) },
            paymentInfo = ClientDashboard.PaymentInfo(
                ClientDashboard.Header(text("paymentsTitle"), text("paymentsSubtitle")),
                ofClient("sempClientPayments").map {
                    // Each payment field defaults to an empty string when missing.
                    ClientDashboard.PaymentInfo.Payment(it["amount"].orEmpty(), it["currency"].orEmpty(), it["label"].orEmpty(), it["contentDescription"].orEmpty())
                },
            ),
            finStats = ClientDashboard.FinStats(
                ClientDashboard.Header(text("statsTitle")),
                ofClient("sempClientStats").map { ClientDashboard.FinStats.FinStatsCard(it["value"].orEmpty(), it["description"].orEmpty()) },
            ),
        )
    }

    /**
     * voiceOver repeats the name. subtitle and sortingValueText keep null so the screen can skip
     * them.
     */
    private fun summary(record: Map<String, String?>) = ClientSummary(
        name = record["name"].orEmpty(),
        voiceOver = record["name"].orEmpty(),
        shortName = record["shortName"].orEmpty(),
        clientId = record["clientId"].orEmpty(),
        avatarUri = record["avatarUri"].orEmpty(),
        achievementUri = record["achievementUri"].orEmpty(),
        achievementType = record["achievementType"].orEmpty(),
        subtitle = record["subtitle"],
        sortingValueText = record["sortingValueText"],
    )
}
