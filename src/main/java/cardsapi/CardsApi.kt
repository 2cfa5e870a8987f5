package cardsapi

/** The cards feature's API, as the insurance contract details' dependencies hold it. */
interface CardsApi
