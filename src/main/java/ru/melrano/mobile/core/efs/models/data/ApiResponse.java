package ru.melrano.mobile.core.efs.models.data;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import connector.ConnectorResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * An answer of the EFS back end: the body of type T, or an error; the messages that come beside
 * it; and, from {@link ConnectorResponse}, how the request itself went. It is a success when the
 * request went through and the answer carries no error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApiResponse<T> extends ConnectorResponse {
    @JsonProperty("body")
    private T body;
    @JsonProperty("error")
    private ErrorDetails error;
    @JsonProperty("messages")
    private List<EfsMessage> messages = new ArrayList<>();

    public ApiResponse() {
    }

    public ApiResponse(T body) {
        this.body = body;
    }

    public T getBody() {
        return body;
    }

    public void setBody(T body) {
        this.body = body;
    }

    public ServerError getError() {
        return error;
    }

    /** Sets the error of this answer; an error that is not an {@link ErrorDetails} is copied into one. */
    public void setError(ServerError error) {
        if (error == null || error instanceof ErrorDetails) {
            this.error = (ErrorDetails) error;
        } else {
            this.error = new ErrorDetails(error.getCode(), error.getTitle(), error.getText());
        }
    }

    public List<EfsMessage> getMessages() {
        return messages;
    }

    public void setMessages(List<EfsMessage> messages) {
        this.messages = messages != null ? messages : new ArrayList<>();
    }

    /** The back end answered without an error. */
    @JsonIgnore
    public boolean getEfsResponseSuccess() {
        return error == null;
    }

    /** The request went through and the answer carries no error. */
    @JsonIgnore
    public boolean isSuccess() {
        return isConnectorSuccess() && getEfsResponseSuccess();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ApiResponse<?> that = (ApiResponse<?>) o;
        return Objects.equals(body, that.body) && Objects.equals(error, that.error) && Objects.equals(messages, that.messages);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), body, error, messages);
    }
}
