/*
 * Public scope of the secret-word feature. It supplies a navigation object, a state object and a
 * FeatureToggle; the toggle is what getSecretWordConfig returns.
 */
package ru.melrano.mobile.feature.efs.secretword.api.di

import secretwordnavigation.SecretWordNavigation
import app.feature.FeatureToggle
import featureapi.ParcelableScope
import secretwordstate.SecretWordState

public interface EfsSecretWordApi : ParcelableScope {
    public fun getSecretWordNavigation(): SecretWordNavigation

    public fun getSecretWordState(): SecretWordState

    public fun getSecretWordConfig(): FeatureToggle
}
