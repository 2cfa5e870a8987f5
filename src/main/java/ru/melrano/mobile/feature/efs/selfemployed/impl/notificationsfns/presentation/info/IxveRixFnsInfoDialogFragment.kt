package ru.melrano.mobile.feature.efs.selfemployed.impl.notificationsfns.presentation.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import g4.j_2

/**
 * The info about the tax service notifications, shown over the list: the title and description
 * given in its arguments under [TITLE_KEY] and [DESCRIPTION_KEY].
 */
internal class IxveRixFnsInfoDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            val title = arguments?.getString(TITLE_KEY)
            val description = arguments?.getString(DESCRIPTION_KEY)
            setContent {
                IxveRixFnsInfoContent(title, description).invoke(currentComposer as j_2, 0)
            }
        }

    companion object {
        const val TITLE_KEY = "TITLE_KEY"
        const val DESCRIPTION_KEY = "DESCRIPTION_KEY"
    }
}
