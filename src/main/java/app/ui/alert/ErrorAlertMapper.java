/*
 * Contract for deciding whether a Throwable can be turned into an alert, and for building that
 * alert's description.
 */
package app.ui.alert;

import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription;

public interface ErrorAlertMapper {

    boolean isAlertable(Throwable it);

    RichAlertDescription toAlert(Throwable it);

}
