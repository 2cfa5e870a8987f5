package ru.melrano.mobile.core.models.data.base.money

/** The currency of a sum, under the name that the screens import (the same enum as MoneyCurrency). */
typealias Currency = MoneyCurrency
