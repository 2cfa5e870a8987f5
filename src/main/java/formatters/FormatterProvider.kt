package formatters

import java.text.NumberFormat

/** The formatter of the goods count: a whole number, grouped by the locale. */
class FormatterProvider(private val kind: Int) : () -> NumberFormat {
    override fun invoke(): NumberFormat = NumberFormat.getIntegerInstance()
}
