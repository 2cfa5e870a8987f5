package mapadapter

import ru.melrano.mobile.core.maps.adapters.MapAdapter

/** The map adapter whose points are grouped in clusters. */
open class ClusterMapAdapter : MapAdapter<Any?, Any?>()
