/*
 * Widget view contract adding refresh, reset, cancel and confirm callbacks.
 */
package app.resource.validation;

import widgets.WidgetView;

public interface WidgetListener extends WidgetView {
    void refresh();

    void reset();

    void onCancel();

    void onConfirm();
}
