package penaltyparams

import java.io.Serializable

/** The parameters a vehicle profile is opened with. */
class ProfileParams : Serializable
