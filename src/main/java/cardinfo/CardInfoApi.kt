package cardinfo

/** The back end's API of the cards' info, which the card info repository calls. */
interface CardInfoApi
