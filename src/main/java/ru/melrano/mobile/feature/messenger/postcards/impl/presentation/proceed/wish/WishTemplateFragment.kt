// Plain stand-in: the postcards feature is not in this app; only what the shared observers (app/dispatch) call.
package ru.melrano.mobile.feature.messenger.postcards.impl.presentation.proceed.wish

import android.widget.EditText
import androidx.fragment.app.Fragment

/** The postcard wish screen, with its wish input. */
class WishTemplateFragment : Fragment() {
    @JvmField
    var wishInput: EditText? = null
}
