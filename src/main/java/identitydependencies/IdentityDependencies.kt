package identitydependencies

import cardbackground.CardBackgrounds
import identitycache.IdentityCacheStateProvider

/** What the card order component takes from the identity feature. */
interface IdentityDependencies {
    fun getCardBackgrounds(): CardBackgrounds
    fun getIdentityCacheStateProvider(): IdentityCacheStateProvider
}
