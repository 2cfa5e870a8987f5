package openingdeps

/** What payment account opening needs from the rest of the app, as its component provides it. */
interface PaymentAccountDependencies
