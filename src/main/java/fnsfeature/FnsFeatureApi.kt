package fnsfeature

import featureapi.FeatureApi

/** The tax service (FNS) feature's API, which the self-employed landing depends on. */
interface FnsFeatureApi : FeatureApi
