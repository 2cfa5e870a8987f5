/*
 * Wraps one SdkDataProvider, exposing it under two property names.
 */
package pensions.repository

import app.device.SdkDataProvider

class RepositoryHolder(val repository: SdkDataProvider) {
    val personProvider: SdkDataProvider get() = repository
}
