package app.cards

import app.clientdata.ProfileInfo

/** Whether the client's mobile-bank profile is the new one, as the entry point's builder asks it. */
internal fun ProfileInfo.isNewProfile(): Boolean = isNewProfile
