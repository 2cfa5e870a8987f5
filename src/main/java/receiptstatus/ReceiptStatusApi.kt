package receiptstatus

import featureapi.FeatureApi

/** The API of the receipt status feature, which the create-bill workflow is set up with. */
interface ReceiptStatusApi : FeatureApi
