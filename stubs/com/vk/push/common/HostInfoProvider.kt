// Stand-in for com.vk.push.common.HostInfoProvider (RuStore push SDK, outside library).
package com.vk.push.common

/** The host and scheme of the push server. */
interface HostInfoProvider {
    fun getHost(): String
    fun getScheme(): String
}
