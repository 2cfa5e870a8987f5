package ru.melrano.mobile.core.models.data.base.money

/** The name under which some screens refer to [MoneyCurrency]. */
typealias Currency = MoneyCurrency
