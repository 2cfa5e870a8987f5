package mapping

import app.loans.overdue.LoansTroublesBodyResponse

/** The ways of help with a loan's troubles, as the screen shows them: their navigation and hint texts and the workflows offered. */
data class LoansTroubles(
    val navigation: Map<String, String>,
    val hint: Map<String, String>,
    val workflows: List<Workflow>,
) {
    /** A workflow offered: its icon, title, description and the name it is started by. */
    data class Workflow(
        val icon: Map<String, String>,
        val title: String,
        val description: String,
        val workflowName: String,
    )
}

/** Converts the loan troubles' answer to [LoansTroubles]. */
class LoansTroublesConverter {
    internal fun convert(body: LoansTroublesBodyResponse): LoansTroubles = LoansTroubles(
        navigation = body.navigation,
        hint = body.hint,
        workflows = body.workflows.map { LoansTroubles.Workflow(it.icon, it.title, it.description, it.workflowName) },
    )
}
