/*
 * Declares a suspending source that yields the whole SempAboutScreen model.
 */
package app.about.loader

import ru.melrano.mobile.feature.efs.selfemployed.impl.about.models.domain.SempAboutScreen

interface AboutDataSource {

    suspend fun load(): SempAboutScreen

}
