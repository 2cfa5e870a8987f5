package topup

import cardinfo.CardInfoResponse

/** Decides whether the top-up banner shows for a card. */
fun interface TopUpBannerInteractor {
    fun shouldShowBanner(cardInfo: CardInfoResponse): Boolean
}
