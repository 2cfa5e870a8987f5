package wallet

import walletassets.AssetId

/** Stand-in for the digital finance wallet's asset types and events, a feature the first commit doesn't hold. Made by nothing in this build. */
enum class AssetType { DFA, NFT }

sealed class WalletEvent {
    class OpenAsset(val id: AssetId, val type: AssetType) : WalletEvent()
}
