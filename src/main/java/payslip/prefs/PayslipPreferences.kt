/*
 * Exposes a read-only boolean flag kept in the private PAYSLIP_PREFERENCES file, through a
 * delegate that reads the stored preference on every property access instead of caching it.
 */
package payslip.prefs

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PayslipPreferences(context: Context) {

    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences(PAYSLIP_PREFERENCES, Context.MODE_PRIVATE)

    /**
     * Reads false until the PAYSLIP_FIRST_SHOW key holds true in this file.
     */
    val isPayslipWasShown by ShownFlag(PAYSLIP_FIRST_SHOW)

    inner class ShownFlag(private val key: String) : ReadOnlyProperty<PayslipPreferences, Boolean> {
        @JvmField
        val defaultValue = false

        override fun getValue(thisRef: PayslipPreferences, property: KProperty<*>): Boolean =
            preferences.getBoolean(key, defaultValue)
    }

    private companion object {
        private const val PAYSLIP_PREFERENCES = "PAYSLIP_PREFERENCES"
        private const val PAYSLIP_FIRST_SHOW = "PAYSLIP_FIRST_SHOW"
    }

}
