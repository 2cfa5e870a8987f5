// Stand-in for com.sdkit.platform.layer.domain.U (SDKit assistant SDK, outside library, minified name):
// a two-argument callback of the platform layer.
package com.sdkit.platform.layer.domain

/** A callback taking two values and giving one back. */
fun interface U {
    fun invoke(first: Any?, second: Any?): Any?
}
