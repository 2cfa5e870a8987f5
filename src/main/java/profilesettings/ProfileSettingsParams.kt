package profilesettings

import java.io.Serializable

/** The parameters a vehicle profile's settings are opened with. */
class ProfileSettingsParams : Serializable
