/*
 * Holds the code, title and text of an EFS error, which Jackson reads from the answer's error
 * block or code builds directly. ApiResponse keeps its error as this type and copies other
 * ServerError kinds into one, so every stored error has setters and value equality.
 */
package ru.melrano.mobile.core.efs.models.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.Objects;

/** The error block of an EFS answer: code, title and text. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ErrorDetails implements ServerError {
    @JsonProperty("code")
    private String code;
    @JsonProperty("title")
    private String title;
    @JsonProperty("text")
    private String text;

    public ErrorDetails() {
    }

    public ErrorDetails(String code, String title, String text) {
        this.code = code;
        this.title = title;
        this.text = text;
    }

    @Override
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * getClass rather than instanceof, so an EfsError never equals a plain ErrorDetails, even with
     * the same code, title and text.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ErrorDetails that = (ErrorDetails) o;
        return Objects.equals(code, that.code) && Objects.equals(title, that.title) && Objects.equals(text, that.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, title, text);
    }

    /**
     * String concatenation prints a missing field as null, for example ErrorDetails(code=E1,
     * title=null, text=null).
     */
    @Override
    public String toString() {
        return "ErrorDetails(code=" + code + ", title=" + title + ", text=" + text + ")";
    }
}
