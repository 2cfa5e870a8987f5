package ru.melrano.mobile.core.efs.beans;

import ru.melrano.mobile.core.efs.models.data.ApiResponse;
import ru.melrano.mobile.core.efs.models.data.ServerError;
import ru.melrano.mobile.core.exceptions.DataException;

/** The EFS back end answered with an error; the answer is kept whole. */
public class EfsServerException extends DataException {
    public final ApiResponse<?> response;

    public EfsServerException(ApiResponse<?> response) {
        super(messageOf(response));
        this.response = response;
    }

    public ApiResponse<?> getResponse() {
        return response;
    }

    /** The answer, under the name that reads its data. */
    public ApiResponse<?> getData() {
        return response;
    }

    /** The answer, under the name that reads its error block. */
    public ApiResponse<?> getErrorBean() {
        return response;
    }

    /** The answer, under the name that reads its HTTP state. */
    public ApiResponse<?> getStateParams() {
        return response;
    }

    private static String messageOf(ApiResponse<?> response) {
        ServerError error = response != null ? response.getError() : null;
        if (error == null) {
            return "EFS server error";
        }
        return "EFS server error " + error.getCode() + ": " + error.getTitle() + " " + error.getText();
    }
}
