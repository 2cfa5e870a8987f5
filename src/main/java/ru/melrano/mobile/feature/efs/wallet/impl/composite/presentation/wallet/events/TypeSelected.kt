// Plain stand-in: the wallet is not in this app; only what the shared callback (app/efs/error/TemplatesClickHandler) calls.
package ru.melrano.mobile.feature.efs.wallet.impl.composite.presentation.wallet.events

/** The client chose the wallet's section of [type]. */
data class TypeSelected(val type: String)
