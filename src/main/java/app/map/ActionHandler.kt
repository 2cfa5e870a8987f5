/*
 * Routes a two-argument callback to one of five behaviours chosen by kind, casting target and both
 * arguments to the types that branch expects. Kind 0 applies a size result to a map fragment's
 * filter and redraws its list, 1 forwards toggle changes, 2 builds an error state, 3 relays a code
 * and a list to a stored function, and any other kind opens a wallet asset screen. An argument of
 * the wrong type for the chosen kind fails with a ClassCastException.
 */
package app.map

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import ru.melrano.mobile.core.efs.models.data.ErrorDetails
import errorstate.ErrorState
import errorstate.ErrorStateFactory
import ru.melrano.mobile.feature.digitalfinance.impl.ui.DigitalFinanceCardActivity
import ru.melrano.mobile.feature.efs.elrivex.impl.presentation.map.choose.DefaultBankObjectsMapFragment
import toggle.ToggleState
import togglelistener.ToggleChangeListener
import wallet.AssetType
import wallet.WalletEvent
import walletassets.AssetId

class ActionHandler(
    val target: Any,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? =
        when (kind) {
            0 -> {
                val requestKey = p1 as String
                val result = p2 as Bundle
                with(target as DefaultBankObjectsMapFragment) {
                    // A bundle without CURRENT_SIZE_KEY sets the size filter to an empty string,
                    // and the whole adapter is then redrawn.
                    val currentSize = result.getString("CURRENT_SIZE_KEY") ?: ""
                    getMapViewModel().sizeFilter.size = currentSize
                    (getAdapterHolder().adapter as RecyclerView.Adapter<*>).notifyDataSetChanged()
                }
                Unit
            }
            1 -> {
                val p1 = p1 as ToggleState
                val p2 = p2 as ToggleState
                // The listener is called only when the checked flag really differs, for example
                // old true and new false, yet the branch returns true either way.
                if (p1.isChecked != p2.isChecked) {
                    (target as ToggleChangeListener).onCheckedChanged(p1.isChecked, p2.isChecked)
                }
                true
            }
            2 -> {
                val s1 = p1 as String
                val p2 = p2 as ErrorDetails
                // The value this branch returns is the ErrorState built from the string.
                with(target as ErrorStateFactory) {
                    ErrorState(s1)
                }
            }
            3 -> {
                val code = p1 as Int
                val images = p2 as List<*>
                (target as Function2<Int, List<*>, Unit>).invoke(code, images)
                Unit
            }
            else -> {
                with(target as DigitalFinanceCardActivity) {
                    val id = p1 as AssetId
                    val state = p2 as AssetType
                    with(getWalletViewModel()) {
                        // Both asset types open their own screen with an OpenAsset event carrying
                        // the same id and type, then log a click event.
                        when (state) {
                            AssetType.DFA -> {
                                openScreen(screens.dfaAssetScreen(), WalletEvent.OpenAsset(id, state))
                                analytics.tracker.trackEvent("DigitalFinance Wallet AssetsDfa Click")
                            }
                            AssetType.NFT -> {
                                openScreen(screens.nftAssetScreen(), WalletEvent.OpenAsset(id, state))
                                analytics.tracker.trackEvent("DigitalFinance Wallet AssetsNft Click")
                            }
                        }
                    }
                }
                Unit
            }
        }
}
