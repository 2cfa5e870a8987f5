// Plain stand-in: the biometry feature is not in this app; only what the shared observers (app/dispatch) call.
package ru.melrano.mobile.common.biometry.presentation.ui.loading

import androidx.fragment.app.DialogFragment

/** The biometry loader shown over its screen. */
class BiometryLoadingDialogFragment : DialogFragment()
