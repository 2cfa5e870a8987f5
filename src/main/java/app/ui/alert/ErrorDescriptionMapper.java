/*
 * Contract that converts a Throwable into a rich alert description.
 */
package app.ui.alert;

import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription;

public interface ErrorDescriptionMapper {

    RichAlertDescription toAlert(Throwable it);

}
