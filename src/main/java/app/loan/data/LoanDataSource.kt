package app.loan.data

import action.LoanAction

/**
 * Данный интерфейс рассматривается как контракт взаимодействия с источником данных о кредитах
 */
interface LoanDataSource {

    /**
     * Загрузить данные о кредитах
     */
    suspend fun fetchLoans(forceRefresh: Boolean): Any?

    /**
     * Обработать действие пользователя
     */
    fun handleAction(action: LoanAction.UserAction): Any?
}
