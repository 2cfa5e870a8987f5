/*
 * Receives a phone list model, a loading flag and callback events.
 */
package app.contract2;

import app.clientdata.ProductPhoneListModel;

import callbacks.Callback;

public interface ScreenView {

    void setModel(ProductPhoneListModel model);

    void setLoading(boolean loading);

    void notifyEvent(Callback event);
}
