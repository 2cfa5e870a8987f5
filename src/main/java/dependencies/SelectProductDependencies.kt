package dependencies

import deeplinkfacade.DeeplinkFacade
import uristorage.UriStorage

/** What the mobile bank's product selection takes from the app: its links and the deeplink facade that opens them. */
interface SelectProductDependencies {
    fun uriStorage(): UriStorage

    fun deeplinkFacade(): DeeplinkFacade
}
