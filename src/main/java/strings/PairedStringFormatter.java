package strings;

/** Builds the message of a generated binding's error: the text, then the value it is about. */
public final class PairedStringFormatter {
    private PairedStringFormatter() {
    }

    public static String concat(Object value, String text) {
        return text + value;
    }

    public static String format(Object value, String text) {
        return concat(value, text);
    }
}
