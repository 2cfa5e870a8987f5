/*
 * Turns a throwable into an AlertDescription for display, choosing the text by exception type.
 * Connector failures are handed whole to ConnectorAlerts. Server failures, whether thrown directly
 * or wrapped as the cause of an auth failure, use the server's own error text and title.
 * Everything else gets the generic_error string from the resource manager. Each alert built here,
 * rather than by ConnectorAlerts, carries a button action made from the given callback and is
 * marked non-cancelable.
 */
package app.alert;

import resources.ResourceManager;

import neterrors.ConnectorAlerts;

import ru.melrano.mobile.R;
import textutils.TextUtils;

import ru.melrano.mobile.core.alert.AlertDescription;
import ru.melrano.mobile.core.alert.AlertDescriptions;
import ru.melrano.mobile.core.efs.beans.EfsServerException;
import ru.melrano.mobile.core.efs.models.data.ServerError;
import ru.melrano.mobile.core.efs.net.api.EfsAuthException;
import ru.melrano.mobile.core.exceptions.DataException;
import ru.melrano.mobile.core.network.ConnectorException;

import alertaction.ButtonCallback;

// Maps a thrown error and callback to an AlertDescription.
public final class ErrorAlertMapper implements AlertMapper {

    /**
     * Only read for the generic_error fallback text; the server branches with an error object and
     * the connector branch never touch it.
     */
    public final ResourceManager resources;

    public ErrorAlertMapper(ResourceManager resources) {
        this.resources = resources;
    }

    @Override
    public AlertDescription toAlert(Throwable e, ButtonCallback callback) {
        // Type checks run in order and the first match returns. For connector errors the callback
        // goes straight to ConnectorAlerts, so that class decides the texts and cancelability.
        if (e instanceof ConnectorException) {
            return ConnectorAlerts.create((ConnectorException) e, callback);
        } else if (e instanceof EfsServerException) {
            // The response may carry no error object; a null here drops to the generic fallback
            // below instead of reading a title and text.
            ServerError error = ((EfsServerException) e).response.getError();
            AlertDescription description;
            if (error != null) {
                String title = error.getTitle();
                String text = error.getText();
                AlertDescription.ButtonAction action = AlertDescription.ButtonAction.of(callback);
                description = AlertDescriptions.fromText(text);
                description.buttonAction = action;
                description.cancelable = false;
                // The server title replaces the default only when it is non-empty, so a null or
                // blank title keeps whatever AlertDescriptions.fromText put there.
                if (TextUtils.isNotEmpty(title)) {
                    description.setTitle(title);
                }
            } else {
                String text = resources.getString(R.string.generic_error);
                AlertDescription.ButtonAction action = AlertDescription.ButtonAction.of(callback);
                description = AlertDescriptions.fromText(text);
                description.buttonAction = action;
                description.cancelable = false;
                if (TextUtils.isNotEmpty("")) {
                    description.setTitle("");
                }
            }
            return description;
        } else if (e instanceof EfsAuthException) {
            // An auth failure is shown with server text only when its wrapped cause is itself an
            // EfsServerException; the nested logic then matches the direct server branch above.
            DataException cause = ((EfsAuthException) e).cause;
            AlertDescription description;
            if ((Object) cause instanceof EfsServerException) {
                ServerError error = ((EfsServerException) (Object) cause).response.getError();
                if (error != null) {
                    String title = error.getTitle();
                    String text = error.getText();
                    AlertDescription.ButtonAction action = AlertDescription.ButtonAction.of(callback);
                    description = AlertDescriptions.fromText(text);
                    description.buttonAction = action;
                    description.cancelable = false;
                    if (TextUtils.isNotEmpty(title)) {
                        description.setTitle(title);
                    }
                } else {
                    String text = resources.getString(R.string.generic_error);
                    AlertDescription.ButtonAction action = AlertDescription.ButtonAction.of(callback);
                    description = AlertDescriptions.fromText(text);
                    description.buttonAction = action;
                    description.cancelable = false;
                    if (TextUtils.isNotEmpty("")) {
                        description.setTitle("");
                    }
                }
            } else {
                // A null cause also lands here, since instanceof is false for null.
                String text = resources.getString(R.string.generic_error);
                AlertDescription.ButtonAction action = AlertDescription.ButtonAction.of(callback);
                description = AlertDescriptions.fromText(text);
                description.buttonAction = action;
                description.cancelable = false;
                if (TextUtils.isNotEmpty("")) {
                    description.setTitle("");
                }
            }
            return description;
        }
        // Fallback for any other throwable, and for a null e, because every instanceof check above
        // is false for null.
        String text = resources.getString(R.string.generic_error);
        AlertDescription.ButtonAction action = AlertDescription.ButtonAction.of(callback);
        AlertDescription description = AlertDescriptions.fromText(text);
        description.buttonAction = action;
        description.cancelable = false;
        if (TextUtils.isNotEmpty("")) {
            description.setTitle("");
        }
        return description;
    }
}
