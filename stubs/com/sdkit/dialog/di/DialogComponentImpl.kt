// Stand-in for com.sdkit.dialog.di.DialogComponentImpl (SDKit assistant SDK, outside library).
package com.sdkit.dialog.di

import com.sdkit.dialog.domain.HostAdditionalParamsProvider

/** The assistant dialog's dependency graph; only the host-parameters getter is used by the app. */
class DialogComponentImpl {

    /** What the dialog component gets from its host. */
    class Dependencies(val hostAdditionalParamsProvider: HostAdditionalParamsProvider = HostAdditionalParamsProvider())

    /** Gives the host-parameters provider out of the component's dependencies. */
    class HostAdditionalParamsProviderGetter(val dependencies: Dependencies = Dependencies()) {
        fun get(): HostAdditionalParamsProvider = dependencies.hostAdditionalParamsProvider
    }
}
