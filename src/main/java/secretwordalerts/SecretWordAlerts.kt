package secretwordalerts

import deeplinkresult.DeeplinkResult

/** The alerts of the secret word change: biometry needed, biometry failed, change failed. */
interface SecretWordAlerts {
    suspend fun showCreateBiometryAlert(): DeeplinkResult

    suspend fun showBiometryErrorAlert(): DeeplinkResult

    suspend fun showChangeErrorAlert(): DeeplinkResult
}
