package errorcallback

import ru.melrano.mobile.feature.efs.tips.impl.models.domain.common.TipsErrorModel

/** Told the error of the first page of a list, when that page fails to load. */
fun interface CallErrorCallback {
    operator fun invoke(error: TipsErrorModel)
}
