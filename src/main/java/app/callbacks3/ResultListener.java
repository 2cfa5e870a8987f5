/*
 * Callback interface through which a single Result is handed to an implementer.
 */
package app.callbacks3;

import app.results.Result;

public interface ResultListener {
    void onResult(Result result);
}
