package app.overdue

import featuretoggle.FeatureToggleFacade

/** Where the overdue debt requests go: the paths are read from the feature settings of [featureToggleFacade]. */
class OverdueDebtPathRepository(val featureToggleFacade: FeatureToggleFacade)
