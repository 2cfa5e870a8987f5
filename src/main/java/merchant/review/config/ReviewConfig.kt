package merchant.review.config

/** The settings of the merchant review widgets; the card solutions component builds a new one for each screen. */
class ReviewConfig
