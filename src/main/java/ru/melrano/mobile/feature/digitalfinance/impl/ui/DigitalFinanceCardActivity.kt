package ru.melrano.mobile.feature.digitalfinance.impl.ui

import androidx.appcompat.app.AppCompatActivity
import wallet.WalletEvent

/** Stand-in for the digital finance card screen and its wallet, a feature the first commit doesn't hold. Opened by nothing in this build. */
class DigitalFinanceCardActivity : AppCompatActivity() {
    private val walletViewModel = WalletViewModel()

    fun getWalletViewModel(): WalletViewModel = walletViewModel

    class WalletViewModel {
        val screens = Screens()
        val analytics = Analytics()

        fun openScreen(screen: String, event: WalletEvent) {}
    }

    class Screens {
        fun dfaAssetScreen(): String = "dfa"
        fun nftAssetScreen(): String = "nft"
    }

    class Analytics {
        val tracker = Tracker()
    }

    class Tracker {
        fun trackEvent(name: String) {}
    }
}
