package clusters

import java.io.Serializable

/** One cluster level of the map's objects, as a [ClusterGroup] lists it. */
class ClusterLevel @JvmOverloads constructor(val id: String? = null) : Serializable
