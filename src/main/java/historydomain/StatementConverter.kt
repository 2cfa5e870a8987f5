package historydomain

import ru.melrano.mobile.feature.efs.insurance.display.contract.dradalio.models.domain.DradaLioStatusScreen

/** Turns the statements of a contract into the rows of its history: each statement's title and status. */
class StatementConverter {

    /** One row of the history. */
    data class StatementItem(val title: String, val status: String, val screen: DradaLioStatusScreen)

    fun convert(statements: List<DradaLioStatusScreen>): ArrayList<StatementItem> =
        statements.mapTo(ArrayList()) { StatementItem(it.title.orEmpty(), it.statusTitle.orEmpty(), it) }
}
