package app.coverage.mapping

import balance.CurrencyToBalanceConverter

/**
 * Хранит конвертер суммы в валюте в баланс
 */
class CurrencyConverterHolder(
    val currencyToBalanceConverter: CurrencyToBalanceConverter
)
