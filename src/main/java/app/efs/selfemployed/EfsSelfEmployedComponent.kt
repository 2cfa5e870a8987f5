package app.efs.selfemployed

import ru.melrano.mobile.feature.efs.selfemployed.api.domain.config.di.EfsSelfEmployedApi

/** The self-employed module's component: what [app.efs.di.EfsSelfEmployedComponentHolder] builds and the service locator hands out as [EfsSelfEmployedApi]. */
interface EfsSelfEmployedComponent : EfsSelfEmployedApi
