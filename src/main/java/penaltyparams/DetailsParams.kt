package penaltyparams

import java.io.Serializable

/** The parameters of a fine's details screen: the basic ones, or the extended ones. */
sealed class DetailsParams : Serializable {
    class Basic : DetailsParams()
    class Extended : DetailsParams()
}
