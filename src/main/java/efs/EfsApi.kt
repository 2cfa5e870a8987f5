package efs

import http.ApiRequestTarget

/**
 * The client of the bank's EFS services: each call starts a request ([EfsRequest]) to a target,
 * which the caller gives a path and a body and then executes.
 */
interface EfsApi {

    fun request(target: ApiRequestTarget): EfsRequest

    /** A plain request (the bare target name). */
    fun request(target: ApiRequestTarget.Companion): EfsRequest = request(target.target)

    fun newRequest(target: ApiRequestTarget): EfsRequest = request(target)

    fun forTarget(target: ApiRequestTarget): EfsRequest = request(target)

    companion object {
        /** The client over the app's back end. */
        @JvmField
        val DEFAULT: EfsApi = BackendEfsApi()
    }

    /** A plain request (the bare target name), as the expenses repository starts one. */
    fun target(target: ApiRequestTarget.Companion): EfsRequest = request(target)

    /** A request to [target], under the name the product data source calls. */
    fun requestFor(target: ApiRequestTarget): EfsRequest = request(target)
}
