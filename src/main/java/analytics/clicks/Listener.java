/*
 * Callback contract that hands a single string result to whoever implements onResult.
 */
package analytics.clicks;

public interface Listener {
    void onResult(String result);
}
