/*
 * Implements ProductUpdater by turning each legacy update call into one Action, resolving it
 * through the ChoiceProvider on the IO dispatcher, and mapping the ResolveResult to a
 * ProductState. When resolution comes back Pending, the session source's loadFirst is called
 * before the result is returned. The deprecated methods all follow the same path: build an Action,
 * call runActions, then pass the result to toState.
 */
package app.compose.choice

import app.session.SessionSource
import dispatchers.CoroutineDispatchers
import app.notificationstatus.FriendlyTextType
import java.math.BigDecimal
import kotlinx.coroutines.withContext
import selection.Choice as Action
import productchoice.ProductState
import selection.ChoiceResult as ResolveResult
import productupdate.ProductUpdater

class PhoneProductUpdater(
    private val repository: ChoiceProvider,
    private val productPhoneListInteractor: SessionSource,
    private val coroutineDispatchers: CoroutineDispatchers,
) : ProductUpdater {

    @Deprecated("См. apply(UpdateMinSumWithdrawNotification)")
    override suspend fun updateMinSum(decimal: BigDecimal): ProductState = toState(
        runActions(
            Action.MinSum(decimal)
        )
    )

    /**
     * Accepts any number of actions and passes them to resolveChoice as one list in argument
     * order, so a call with no arguments sends an empty list.
     */
    suspend fun runActions(vararg action: Action): ResolveResult =
        withContext(coroutineDispatchers.io()) {

            val resolveResult = repository.resolveChoice(action.toList())

            // Only a Pending result triggers loadFirst, and the result is returned unchanged
            // either way.
            if (resolveResult is ResolveResult.Pending) {
                productPhoneListInteractor.loadFirst()
            }

            resolveResult
        }

    @Deprecated("См. apply(UpdateAutoConnect)")
    override suspend fun updateAutoConnect(autoConnect: Boolean): ProductState =
        toState(runActions(Action.AutoConnect(autoConnect)))

    @Deprecated("См. apply(UpdateFriendlyTextType)")
    override suspend fun updateFriendlyTextType(
        friendlyTextType: FriendlyTextType
    ): ProductState =
        toState(runActions(Action.FriendlyText(friendlyTextType)))

    companion object {
        // Pending gives a state with every field null and isPending true. Success reads all three
        // fields from the first item only. With an empty items list every field is null but
        // isPending is false, so the flag alone separates the two cases.
        fun toState(result: ResolveResult): ProductState =
            when (result) {

                is ResolveResult.Pending ->
                    ProductState(
                        minSum = null,
                        autoConnect = null,
                        friendlyTextType = null,
                        isPending = true
                    )

                is ResolveResult.Success -> {
                    val action = result.items
                    ProductState(
                        minSum = action.firstOrNull()?.minSum,
                        autoConnect = action.firstOrNull()?.autoConnect,
                        friendlyTextType = action.firstOrNull()?.friendlyTextType,
                        isPending = false
                    )
                }
            }
    }
}
