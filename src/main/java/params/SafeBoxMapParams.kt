package params

import java.io.Serializable

/**
 * What the safe box office map (ElriVexActivity) is opened with, under the "params" extra; the
 * activity hands it on unchanged to its map fragment under the same key.
 */
class SafeBoxMapParams : Serializable {
    private companion object {
        private const val serialVersionUID = 1L
    }
}
