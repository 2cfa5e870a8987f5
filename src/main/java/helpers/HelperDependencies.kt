package helpers

import activityprovider.ActivityProvider
import components.ComponentHolder
import dispatchers.CoroutineDispatchers
import launcher.LauncherData

/** The helpers' view of the app-wide services: the [ComponentHolder]'s, and a few more. */
interface HelperDependencies : ComponentHolder {
    fun getCoroutineDispatchers(): CoroutineDispatchers = getDispatchers()
    fun getActivityProvider(): ActivityProvider
    fun getLauncherData(): LauncherData

    /** The helper the workflow resolvers format their texts with: the app's resources. */
    fun getHelper(): resources.ResourceManager = getResourceManager()

    /** The resources wrapper that presenters read their texts through: the app's resources. */
    fun getWrapper(): resources.ResourceManager = getResourceManager()

    /** The app's resources, under the name the safe box list reads them by. */
    fun resourceManager(): resources.ResourceManager = getResourceManager()

    /** The current time, which a click's throttle reads. */
    fun timeProvider(): time.TimeSource = time.TimeSource.SYSTEM
}
