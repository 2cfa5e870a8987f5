package maps

import host.HostContext

/** Opens the map screen from the given host. */
interface MapLauncher {
    fun launch(hostContext: HostContext)
}
