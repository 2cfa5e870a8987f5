package app.date.picker

import java.util.Date

/**
 * Параметры для выбора даты
 * @property minDate - минимально доступная дата
 * @property maxDate - максимально доступная дата
 * @property selectedDate - выбранная дата
 */
data class ChooseDateParams(
    val minDate: Date,
    val maxDate: Date,
    val selectedDate: Date,
)
