package analyticsparams

import java.io.Serializable

/** Where a fine's details were opened from, sent as the events' "DetailsFrom" [value]. */
data class DetailsFrom(val value: String) : Serializable
