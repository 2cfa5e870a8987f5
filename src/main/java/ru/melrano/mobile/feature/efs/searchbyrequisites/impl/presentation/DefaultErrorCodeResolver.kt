/*
 * Maps a nullable error code to a nullable Int by passing it straight to the shared default
 * resolver, with no logic of its own.
 */
package ru.melrano.mobile.feature.efs.searchbyrequisites.impl.presentation

import errors.ErrorCodeResolver

internal class DefaultErrorCodeResolver : ErrorCodeResolver {

    override fun resolve(code: String?): Int? {
        return ErrorCodeResolver.ResourceResolver.resolveDefault(code)
    }
}
