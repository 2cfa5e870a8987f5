/*
 * Receives key-value pairs, boolean flags and EventSource change notifications.
 */
package app.events;

public interface EventListener {
   void onPair(String key, String value);

   void onFlag(boolean value);

   void onChange(EventSource event, String data, boolean processed);
}
