package tipsscreen

/** The screens of the tips flow that the activity shows, each with what it opens for. */
sealed class TipsScreenState {
    /** The team's page with its staff. */
    data class Main(val teamId: String) : TipsScreenState()

    /** The search among the team's staff. */
    data class Search(val teamId: String) : TipsScreenState()

    /** One employee's page, where the tip is chosen and paid. */
    data class Details(val individualId: String) : TipsScreenState()
}
