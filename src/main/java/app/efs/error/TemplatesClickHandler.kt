/*
 * One Function1 carries one of five callbacks, chosen by index at construction. invoke casts
 * target and value to the types that branch expects, so a mismatched target or value fails with
 * ClassCastException. Branches 0, 1, 2 and the default forward the value to a view model, chat
 * store or wallet action and return Unit. Branch 3 returns a Boolean instead.
 */
package app.efs.error

import events.AlertEvent
import android.app.Activity
import connector.ConnectorStatus
import policy.ConnectorErrorPolicy
import riskchat.ChatContract
import ru.melrano.mobile.core.network.ConnectorException
import ru.melrano.mobile.feature.efs.wallet.impl.composite.presentation.wallet.events.TypeSelected
import ru.melrano.mobile.feature.riskprofile.presentation.view.fragment.PfmRiskProfileChatV2Fragment
import viewmodel.ScreenViewModel
import wallet.WalletActions

// Shared callback: [index] selects the action, [target] is the object it works on.
internal class TemplatesClickHandler(val target: Any, val index: Int) : Function1<Any?, Any?> {
    override operator fun invoke(value: Any?): Any? {
        when (index) {
            // mapError builds this branch for connector errors. The Activity argument is only
            // type-checked, and the template list is reloaded.
            0 -> {
                value as Activity
                (target as TemplatesViewModel).loadTemplates()
                return Unit
            }
            1 -> {
                val position = value as Int
                PfmRiskProfileChatV2Fragment.sendAction(
                    (target as PfmRiskProfileChatV2Fragment).store,
                    ChatContract.Action.SelectOption(position)
                )
                return Unit
            }
            2 -> {
                val type = value as String
                (target as WalletActions).onAction.invoke(TypeSelected(type))
                return Unit
            }
            // Returns true only for a ConnectorException whose response code is zero or less or
            // whose status is NETWORK_UNAVAILABLE. For example, responseCode 500 with another
            // status gives false, and so does any other throwable.
            3 -> {
                val throwable = value as Throwable
                target as ConnectorErrorPolicy
                val receiver = throwable as? ConnectorException
                return if (receiver != null) {
                    receiver.responseCode <= 0 || receiver.connectorStatus == ConnectorStatus.NETWORK_UNAVAILABLE
                } else {
                    false
                }
            }
            else -> {
                val event = value as AlertEvent
                (target as ScreenViewModel).alertEvents.postValue(event)
                return Unit
            }
        }
    }
}
