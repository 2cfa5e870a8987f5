/*
 * Declares asynchronous loading of a Bitmap from a source string, delivered as one Single.
 */
package app.image;

import android.graphics.Bitmap;

import io.reactivex.Single;

public interface ImageLoader {
    Single<Bitmap> load(String source);
}
