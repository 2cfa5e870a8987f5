package app.featuretoggle

import A13.FeatureToggle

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
