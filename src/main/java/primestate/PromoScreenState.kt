package primestate

/** Stand-in for the Prime subscription promo screen's state, of a feature the first commit doesn't hold. */
class PromoScreenState(val subscription: Subscription?) {
    class Subscription(val statements: List<Any?>)
}
