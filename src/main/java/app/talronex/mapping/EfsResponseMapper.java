/*
 * Turns an EFS API response into a ClientsListResponse that is either a bare success or a failure
 * carrying a code, a title and a description. mapResponse checks the connector status first, then
 * the EFS success flag, then the type of the body, and records an ErrorInfo wherever the response
 * supplies one. Any failure whose error lacks a title or a description is replaced with a generic
 * error built from two string resources. That includes a null response.
 */
package app.talronex.mapping;

import static java.util.Objects.requireNonNull;

import api.model.StatusError;
import api.model.StatusResponse;
import app.profile.update.ProfileUpdateBody;
import app.profile.update.ProfileUpdateError;
import clients.ClientsListResponse;
import connector.ConnectorResponse;
import connector.ConnectorStatus;
import resources.ResourceManager;
import ru.melrano.mobile.core.efs.models.data.ApiError;
import ru.melrano.mobile.core.efs.models.data.ApiResponse;
import ru.melrano.mobile.feature.efs.talronex.impl.R;
import status.StatusFormatter;
import utils.CollectionUtils;
import textutils.TextUtils;

import java.util.List;

/**
 * Maps EFS API responses onto a {@link ClientsListResponse}.
 */
public final class EfsResponseMapper implements ResponseMapper {

    public final ResourceManager resources;
    public final StatusFormatter statusFormatter;

    public EfsResponseMapper(ResourceManager resources, StatusFormatter statusFormatter) {
        this.resources = resources;
        this.statusFormatter = requireNonNull(statusFormatter);
    }

    @Override
    public final ClientsListResponse mapResponse(ApiResponse response) {
        boolean success = false;
        ErrorInfo errorInfo = null;
        if (response != null) {
            // The response is cast to ConnectorResponse, so any other ApiResponse type throws a
            // ClassCastException here. A non-SUCCESS connector status takes priority over
            // everything else in the response.
            if (((ConnectorResponse) response).getConnectorStatus() != ConnectorStatus.SUCCESS) {
                ConnectorStatus connectorStatus = ((ConnectorResponse) response).getConnectorStatus();
                // If the formatted status comes out empty, this ErrorInfo is later swapped for the
                // generic one, which has the same title and the common description.
                String message = resources.getString(R.string.proxy_validation_clients_info_error_title);
                String errorDescription = statusFormatter.format(connectorStatus);
                errorInfo = new ErrorInfo(null, message, errorDescription);
            } else if (response.getEfsResponseSuccess()) {
                // A response flagged successful but with no body counts as a failure with no
                // ErrorInfo, so it gets the generic error.
                if (response.getBody() == null) {
                    success = false;
                } else if (response.getBody() instanceof StatusResponse) {
                    StatusResponse body = (StatusResponse) response.getBody();
                    // Success needs a non-null status whose code equals 0;
                    // Integer.valueOf(0).equals accepts a null code and treats it as failure.
                    success = body.getStatus() != null && Integer.valueOf(0).equals(body.getStatus().getCode());
                    if (!success && body.getStatus() != null) {
                        List<StatusError> errors = body.getStatus().getErrors();
                        // Only the first listed error is used; an empty list or a null first entry
                        // leaves errorInfo null, which leads to the generic error.
                        if (errors != null && !errors.isEmpty()) {
                            StatusError error = errors.get(0);
                            if (error != null) {
                                errorInfo = new ErrorInfo(error.getCode(), error.getTitle(), error.getDescription());
                            }
                        }
                    }
                } else if (response.getBody() instanceof ProfileUpdateBody) {
                    ProfileUpdateBody body = (ProfileUpdateBody) response.getBody();
                    // Success means a status code of 0, and as in the branch above, a failure uses
                    // only the first error in the list.
                    success = body.getStatus().getCode() == 0;
                    List<ProfileUpdateError> errors;
                    if (!success && CollectionUtils.isNotEmpty(errors = body.getStatus().getErrors())) {
                        ProfileUpdateError error = errors.get(0);
                        if (error != null) {
                            errorInfo = new ErrorInfo(error.getCode(), error.getTitle(), error.getDescription());
                        }
                    }
                } else {
                    // Any other body type counts as success without further checks.
                    success = true;
                }
            } else {
                // When the EFS success flag is false, the API error's code, title and text become
                // the ErrorInfo; a null error leaves it for the generic fallback.
                ApiError apiError = response.getError();
                if (apiError != null) {
                    errorInfo = new ErrorInfo(apiError.getCode(), apiError.getTitle(), apiError.getText());
                }
                success = false;
            }
        }

        if (success) {
            return new ClientsListResponse(null, null, null, true);
        }

        // For example, a failure whose first error has a title but an empty description is
        // reported with the generic title, the generic description and a null code, so the error's
        // own code is dropped.
        if (errorInfo == null || TextUtils.isEmpty(errorInfo.title) || TextUtils.isEmpty(errorInfo.description)) {
            String title = resources.getString(R.string.proxy_validation_clients_info_error_title);
            String description = resources.getString(R.string.proxy_validation_error_common_description);
            errorInfo = new ErrorInfo(null, title, description);
        }

        return new ClientsListResponse(errorInfo.code, errorInfo.title, errorInfo.description, false);
    }

    public static final class ErrorInfo {
        public final String code;
        public final String title;
        public final String description;

        public ErrorInfo(String code, String title, String description) {
            this.code = code;
            this.title = title;
            this.description = description;
        }
    }
}
