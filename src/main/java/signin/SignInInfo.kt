// Plain stand-in: the SbolPro sign-in feature is not in this app; only what the shared observers (app/dispatch) call.
package signin

/** Who signs in to SbolPro: three lines of info and the avatar's text. */
class SignInInfo(
    @JvmField val primaryInfo: String?,
    @JvmField val secondaryInfo: String?,
    @JvmField val extraInfo: String?,
    @JvmField val avatarText: String?,
)
