package offerevents

/** Stand-in for an offers event, of a feature the first commit doesn't hold. */
class OfferEvent
