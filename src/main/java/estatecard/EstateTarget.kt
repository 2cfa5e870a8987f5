package estatecard

/** Where a landlords rent offer's action leads; the offer's tap hands it on with the context. */
interface EstateTarget
