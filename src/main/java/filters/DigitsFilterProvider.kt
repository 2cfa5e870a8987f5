package filters

import android.text.InputFilter
import android.text.method.DigitsKeyListener

/** The input filter of the goods count field: digits only. */
class DigitsFilterProvider(private val kind: Int) : () -> InputFilter {
    override fun invoke(): InputFilter = DigitsKeyListener.getInstance("0123456789")
}
