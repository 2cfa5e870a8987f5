// Plain stand-in: the chat feature is not in this app; only what the shared observers (app/dispatch) call.
package ru.melrano.mobile.feature.messenger.chat.impl.presentation.chat

import android.view.View
import androidx.fragment.app.Fragment

/** The chat's app bar, with the client info area. */
class ChatAppBarFragment : Fragment() {
    lateinit var clientInfoLayout: View
}
