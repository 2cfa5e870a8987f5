package ru.melrano.mobile.core.image.models;

import android.widget.ImageView;

/** An image that is at hand at once: a drawable resource of the app. */
public class SyncImageSourceHolder implements ImageSourceHolder {
    public final int resourceId;

    public SyncImageSourceHolder(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResId() {
        return resourceId;
    }

    @Override
    public void loadInto(ImageView imageView) {
        imageView.setImageResource(resourceId);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SyncImageSourceHolder && ((SyncImageSourceHolder) o).resourceId == resourceId;
    }

    @Override
    public int hashCode() {
        return resourceId;
    }
}
