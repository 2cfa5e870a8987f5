/*
 * Checks whether a string parses as JSON by letting a Jackson ObjectMapper build a tree from it.
 * Null or blank input is rejected without parsing. Any Throwable thrown while parsing counts as
 * invalid, so the method reports problems only through its boolean result and never throws.
 */
package app.json;

import com.fasterxml.jackson.databind.ObjectMapper;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class JacksonJsonValidator implements JsonValidator {

    public final ObjectMapper mapper;

    public JacksonJsonValidator() {
        this.mapper = new ObjectMapper();
    }

    @Override
    public final boolean isValidJson(final String jsonString) {
        boolean isValid;
        // For example, null, "" or "   " all return false without calling Jackson.
        if (jsonString != null && !StringsKt.isBlank(jsonString)) {
            Object obj;
            try {
                Result.Companion companion = Result.Companion;
                // Only a successful parse matters here; the resulting tree is discarded.
                mapper.readTree(jsonString);
                obj = Boolean.TRUE;
                isValid = true;
            } catch (Throwable ignored) {
                Result.Companion companion2 = Result.Companion;
                obj = ResultKt.createFailure(ignored);
                isValid = false;
            }
        } else {
            isValid = false;
        }
        return isValid;
    }
}
