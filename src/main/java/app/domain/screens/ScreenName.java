/*
 * Describes a screen name string by passing the prefix ScreenName(value=, the value and a closing
 * parenthesis to StringFormatter.concat.
 */
package app.domain.screens;

import kotlin.jvm.JvmInline;

import intents.StringFormatter;

@JvmInline
public final class ScreenName {
    public static String describe(String value) {
        return StringFormatter.concat("ScreenName(value=", value, ")");
    }
}
