package ru.melrano.mobile.feature.efs.insurance.display.vallera.models.presentation

import cardprotectiondeps.ValleRaDeps

/** Where the card protection entry screen goes next. */
sealed class ValleRaAction {
    /** To the protection [offer] for the client's card. */
    data class OpenOffer(val offer: ValleRaDeps.CardProtectionOffer) : ValleRaAction()
}
