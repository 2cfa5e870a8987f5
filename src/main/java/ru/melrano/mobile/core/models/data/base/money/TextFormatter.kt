package ru.melrano.mobile.core.models.data.base.money

import java.math.BigDecimal

/** Money that is built to be shown as text: the amount and currency that a formatter renders. */
class TextFormatter(amount: BigDecimal?, currency: MoneyCurrency?) : Money(amount, currency)
