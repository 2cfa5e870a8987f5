/*
 * Holds one message of an EFS answer. Jackson fills it through the no-argument constructor and the
 * @JsonProperty fields, or code builds it directly with all three values. It has no setters, so it
 * does not change after that, and unknown JSON keys are skipped.
 */
package ru.melrano.mobile.core.efs.models.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.Objects;

/** A message (a warning or a notice) that an EFS answer carries beside its body. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EfsMessage {
    @JsonProperty("code")
    private String code;
    @JsonProperty("title")
    private String title;
    @JsonProperty("text")
    private String text;

    /**
     * Jackson needs this constructor to create the object before it fills the fields.
     */
    public EfsMessage() {
    }

    public EfsMessage(String code, String title, String text) {
        this.code = code;
        this.title = title;
        this.text = text;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    /**
     * Compares all three fields, allowing nulls, and instanceof lets subclasses match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EfsMessage)) return false;
        EfsMessage that = (EfsMessage) o;
        return Objects.equals(code, that.code) && Objects.equals(title, that.title) && Objects.equals(text, that.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, title, text);
    }
}
