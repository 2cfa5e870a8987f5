package app.efs.selfemployed

import ru.melrano.mobile.feature.efs.selfemployed.api.domain.config.di.EfsSelfEmployedApi

/** The self-employed feature's component, which its module builds for the service locator. */
interface EfsSelfEmployedComponent : EfsSelfEmployedApi
