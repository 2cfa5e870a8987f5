package requisites.deeplink

import requisitesapi.SearchByRequisitesComponent
import ru.melrano.mobile.feature.efs.searchbyrequisites.api.di.SearchByRequisitesApi

/** The feature's component, under the property name the deep link handler reads. */
internal val SearchByRequisitesApi.component: SearchByRequisitesComponent
    get() = getComponent()
