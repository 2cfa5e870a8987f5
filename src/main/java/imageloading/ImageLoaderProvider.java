package imageloading;

import imageloader.ImageLoader;

/** Gives the app's image loader; registered in the service locator. */
public class ImageLoaderProvider {
    private final ImageLoader imageLoader;

    public ImageLoaderProvider() {
        this(new ImageLoader());
    }

    public ImageLoaderProvider(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}
