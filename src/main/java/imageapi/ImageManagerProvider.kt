package imageapi

import imagemanager.ImageManager

/** The app's image loading feature, as the service locator hands it out. */
interface ImageManagerProvider {
    fun provideImageManager(): ImageManager
}
