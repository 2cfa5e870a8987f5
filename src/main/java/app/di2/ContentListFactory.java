/*
 * Provides the content item builder: get() returns a new DefaultContentItemsBuilder each time,
 * typed as ContentItemsBuilder, from a factory shared via InstanceHolder.
 */
package app.di2;

import blocks.ContentItemsBuilder;
import blocks.DefaultContentItemsBuilder;
import factory.InstanceFactory;

public final class ContentListFactory implements InstanceFactory<ContentItemsBuilder> {

    @Override
    public final ContentItemsBuilder get() {
        return new DefaultContentItemsBuilder();
    }

    public static final class InstanceHolder {
        public static final ContentListFactory INSTANCE = new ContentListFactory();
    }

}
