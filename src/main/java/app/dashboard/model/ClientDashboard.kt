package app.dashboard.model

/**
 * A client's page on the self-employed clients screen: who the client is, the actions on them,
 * an achievement hint, the payments from them and their figures.
 */
data class ClientDashboard(
    val summary: Summary,
    val buttons: List<Button>,
    val achievementHints: AchievementHints?,
    val paymentInfo: PaymentInfo,
    val finStats: FinStats,
) {
    data class Summary(val name: String, val initials: String, val avatarUrl: String, val badgeUrl: String)

    /** An action on the client: its title, icon name and the link it opens. */
    data class Button(val title: String, val icon: String, val url: String)

    data class AchievementHints(val title: String, val subtitle: String)

    data class Header(val title: String, val subtitle: String = "")

    data class PaymentInfo(val header: Header, val payments: List<Payment>) {
        data class Payment(val amount: String, val currency: String, val label: String, val contentDescription: String)
    }

    data class FinStats(val header: Header, val finStatsCards: List<FinStatsCard>) {
        data class FinStatsCard(val value: String, val description: String)
    }
}
