package kidsfeature

import dispatchers.CoroutineDispatchers
import efs.EfsApi
import sberkids.EfsSberKidsFeature

/**
 * The children's cards feature as the kids API module builds it: the dispatchers and the EFS
 * client it runs on. It is the [EfsSberKidsFeature] that `EfsSberKidsApi` hands out.
 */
class EfsKidsFeature(
    val dispatchers: CoroutineDispatchers,
    val efsApi: EfsApi,
) : EfsSberKidsFeature
