package ru.melrano.mobile.feature.payments.mybills.impl.presentation.add.address

import android.app.Activity
import android.content.Context
import android.widget.TextView

/** Stand-in for the bills' address screen, a feature the first commit doesn't hold. Opened by nothing in this build. */
class GetAddressActivity : Activity() {
    val binding: Binding by lazy { Binding(AddressField(this)) }

    class Binding(val addressField: AddressField)

    /** The address field: its subtitle, shown in error or warning colours. */
    class AddressField(context: Context) : TextView(context) {
        var isError = false
            private set
        var isSubtitleWarning = false
            private set

        fun setError(error: Boolean) {
            isError = error
        }

        fun setSubtitleWarning(warning: Boolean) {
            isSubtitleWarning = warning
        }

        fun setSubtitleText(text: String) {
            this.text = text
        }
    }
}
