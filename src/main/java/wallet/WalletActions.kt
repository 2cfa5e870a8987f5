// Plain stand-in: the wallet is not in this app; only what the shared callback (app/efs/error/TemplatesClickHandler) calls.
package wallet

/** The wallet screen's actions: each event goes to [onAction]. */
class WalletActions(val onAction: (Any) -> Unit)
