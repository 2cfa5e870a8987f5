/*
 * Converts errors into AlertDescription values and posts them to the alerts event for observers.
 */
package app.alert.viewmodel;

import ru.melrano.mobile.R;
import viewmodel.BaseViewModel;

import viewmodel.LiveEvent;

import neterrors.ConnectorAlerts;

import ru.melrano.mobile.core.alert.AlertDescription;
import ru.melrano.mobile.core.alert.AlertDescriptions;
import ru.melrano.mobile.core.network.ConnectorException;

import alertaction.DefaultAction;
import alertaction.NoAction;

/**
 * ViewModel для обработки ошибок
 */
public class ErrorViewModel extends BaseViewModel {

    public final LiveEvent<AlertDescription> alerts = new LiveEvent();

    /**
     * Same object as alerts, exposed under a raw type.
     */
    public final LiveEvent alertsData = alerts;

    /**
     * Преобразует ошибку в алерт
     *
     * @param t Ошибка
     */
    public final void showError(Throwable t) {
        AlertDescription alert;
        if (t instanceof ConnectorException) {
            // Connector errors get their alert from ConnectorAlerts, with DefaultAction as the
            // button action.
            alert = ConnectorAlerts.createWithDefaults((ConnectorException) t, DefaultAction.INSTANCE, null, 4);
        } else {
            // Any other error shows the fixed error_title and error_message resources; the
            // throwable's own message is not used.
            alert = AlertDescriptions.fromResources(R.string.error_title, R.string.error_message);
            alert.cancelable = false;
            alert.dismissAction = NoAction.INSTANCE;
        }
        alerts.postValue(alert);
    }
}
