package topupbanner

/** What the top-up banner keeps between runs; [clear] forgets it. */
interface TopUpBannerPreferences {
    fun clear()
}
