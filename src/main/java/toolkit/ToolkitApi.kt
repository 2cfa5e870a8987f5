package toolkit

import featureapi.FeatureApi

/** The toolkit feature's API, one of the dependencies that the insurance display module checks for. */
interface ToolkitApi : FeatureApi
