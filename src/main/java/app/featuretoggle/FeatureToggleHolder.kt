package app.featuretoggle

import featuretoggle.FeatureToggle

/**
 * Контейнер для фича-тогла.
 */
class FeatureToggleHolder(
    /**
     * Состояние фича-тогла.
     */
    val featureToggle: FeatureToggle,
) {
}
