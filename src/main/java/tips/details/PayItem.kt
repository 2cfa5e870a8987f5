package tips.details

/** One way to pay the tip (a card or an account) in the pay section. */
typealias PayItem = TipsPayItem
