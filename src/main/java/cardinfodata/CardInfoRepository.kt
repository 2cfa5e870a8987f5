package cardinfodata

import cardinfo.CardInfoApi

/** The cards' info, loaded through [cardInfoApi]. */
class CardInfoRepository(val cardInfoApi: CardInfoApi)
