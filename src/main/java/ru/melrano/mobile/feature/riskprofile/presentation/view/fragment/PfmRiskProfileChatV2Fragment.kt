// Plain stand-in: the risk profile chat is not in this app; only what the shared callback (app/efs/error/TemplatesClickHandler) calls.
package ru.melrano.mobile.feature.riskprofile.presentation.view.fragment

import androidx.fragment.app.Fragment
import riskchat.ChatContract

/** The risk profile chat: its store takes the actions the chat's options send. */
class PfmRiskProfileChatV2Fragment : Fragment() {
    val store = ChatContract.Store()

    companion object {
        @JvmStatic
        fun sendAction(store: ChatContract.Store, action: ChatContract.Action) = store.accept(action)
    }
}
