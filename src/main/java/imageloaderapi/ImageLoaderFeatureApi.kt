package imageloaderapi

import imageloader.ImageLoader

/** The image loader feature: the app's loader, as the workflow widget binders ask for it. */
interface ImageLoaderFeatureApi {
    val instance: ImageLoader
}
