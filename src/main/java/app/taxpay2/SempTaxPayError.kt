package app.taxpay2

import shop.currency.ErrorAlertData

/**
 * Предоставляет код и данные ошибки платежа.
 *
 * @property mCode код ошибки при оплате
 * @property errorAlertData данные ошибки при оплате
 */
data class SempTaxPayError(
    val mCode: String,
    val errorAlertData: ErrorAlertData
)
