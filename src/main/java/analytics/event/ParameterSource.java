package analytics.event;

import java.util.Map;

/**
 * The analytics part of an event a screen sends: the event's name (null when nothing is to be
 * tracked) and its attributes. Java, so that Kotlin callers read both as properties.
 */
public abstract class ParameterSource extends SourceBase {
    public abstract String getName();

    public abstract Map<String, String> getAttributes();
}
