// Stand-in for com.sdkit.dialog.domain.HostAdditionalParamsProvider (SDKit assistant SDK, outside library).
package com.sdkit.dialog.domain

/** Extra parameters the host app adds to each assistant request; none by default. */
open class HostAdditionalParamsProvider {
    open fun getAdditionalParams(): Map<String, String> = emptyMap()
}
