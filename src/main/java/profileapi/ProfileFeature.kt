package profileapi

import profile.ProfileProvider

/** The profile feature's API: the provider of the client's profile. */
interface ProfileFeature {
    fun getProfileProvider(): ProfileProvider
}
