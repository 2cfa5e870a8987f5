/*
 * Header binder typed to its own nested view holder, and that holder always reports the
 * sb_header_image_item layout.
 */
package app.header.image;

public final class ListItemTypes extends AbstractHeaderBinder<ListItemTypes.ListItemType> {
    public static final class ListItemType extends BaseHeaderViewHolder {
        @Override
        public final int getLayoutId() {
            return R.layout.sb_header_image_item;
        }
    }
}
