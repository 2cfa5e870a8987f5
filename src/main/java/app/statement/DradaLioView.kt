package app.statement

import historydomain.StatementInteractor

/** The statement history's repository, as the DradaLio scope offers it: the statements of a contract. */
class DradaLioView(val interactor: StatementInteractor)
