// Stand-in for com.sdkit.core.config.domain.SessionIdProvider (SDKit assistant SDK, outside library).
package com.sdkit.core.config.domain

import java.util.UUID

/** Gives the id of the current assistant session; a new session gets a new id. */
open class SessionIdProvider {
    @Volatile
    private var current: String = UUID.randomUUID().toString()

    open val sessionId: String get() = current

    open fun newSession(): String = UUID.randomUUID().toString().also { current = it }
}
