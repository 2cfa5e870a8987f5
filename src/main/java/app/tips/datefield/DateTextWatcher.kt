package app.tips.datefield

import android.text.Editable
import dates.DateFormats
import java.util.Calendar
import text.AfterTextChangedWatcher

class DateTextWatcher(
    val presenter: DateFieldPresenter
) : AfterTextChangedWatcher {

    override fun afterTextChanged(et: Editable) {
        // The raw text is published before parsing, so partial input still reaches listeners.
        presenter.getDateValueString().update(et.toString())
        val text = et.toString()
        // Text that does not parse skips the age check entirely.
        val date = DateFormats.parse(text, "dd.MM.yyyy")
        date?.let {
            // Установим дату
            val birthDate = Calendar.getInstance()

            // Сегодняшняя дата описывает сколько прошло лет на данный момент
            val today = Calendar.getInstance()

            // Дата, с которой начинаем показывать предупреждение
            val threeMonthsAhead = Calendar.getInstance()

            // today keeps the current time of day while the other two keep the parsed time, so
            // later comparisons include time of day.
            birthDate.time = it
            threeMonthsAhead.time = it

            // Рассчитаем
            // an age of today
            var age = today[Calendar.YEAR] - birthDate[Calendar.YEAR]

            // Если ДР еще не был в этом году
            // то вычитаем единицу из age
            if (today[Calendar.DAY_OF_YEAR] < birthDate[Calendar.DAY_OF_YEAR]) {

                // Текущий год
                val currentYear = today[Calendar.YEAR]

                // Уменьшим кол-во лет
                age--

                threeMonthsAhead[Calendar.YEAR] = currentYear
                // Both move to this year's birthday: born 10.05.1990, today 01.03.2024 gives age
                // 33 and birthday 10.05.2024.
                birthDate[Calendar.YEAR] = currentYear
            } else {

                // Текущий год
                val currentYear = today[Calendar.YEAR]

                // Следующий год
                val nextYear = currentYear + 1

                threeMonthsAhead[Calendar.YEAR] = nextYear
                birthDate[Calendar.YEAR] = nextYear
            }

            // Месяцев до д.р. умножим на 30 дней
            threeMonthsAhead.add(Calendar.DAY_OF_YEAR, -presenter.monthsToBirthDate * 30)

            // Если до д.р. остались указанное кол-во месяцев
            // и возраст совпадает с возрастом -1 (из-за смещения на момент прошлого д.р.)
            // тогда покажем алярм
            if (today == threeMonthsAhead || today.after(threeMonthsAhead)) {
                // With monthsToBirthDate 3 the window opens 90 days earlier, on 10.02.2024; today
                // is inside it and before the birthday, so limitAge 34 shows the alarm.
                if (today.before(birthDate)) {
                    if (age == presenter.limitAge - 1) {
                        presenter.alarmMessageHolder.set(presenter.alarmMessage)
                        presenter.alarmVisible.set(true)
                    }
                }
            }
        }
    }
}
