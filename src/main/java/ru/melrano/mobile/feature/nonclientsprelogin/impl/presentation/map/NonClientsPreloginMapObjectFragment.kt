package ru.melrano.mobile.feature.nonclientsprelogin.impl.presentation.map

import androidx.fragment.app.Fragment

/** Stand-in for the non-clients' map object screen, a feature the first commit doesn't hold. Opened by nothing in this build. */
class NonClientsPreloginMapObjectFragment : Fragment() {
    val bottomSheetProxy = BottomSheetProxy()

    /** The object's bottom sheet: whether it is shown. */
    class BottomSheetProxy {
        var isShown = false
            private set

        fun show() {
            isShown = true
        }
    }
}
