/*
 * Returns a callback bound to startLoading on the given view model instance.
 */
package app.compose4

import app.loader.OnboardingViewModel
import kotlin.Unit

internal fun startLoadingAction(loader: OnboardingViewModel): () -> Unit = loader::startLoading
