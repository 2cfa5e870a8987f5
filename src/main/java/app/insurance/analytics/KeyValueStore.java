package app.insurance.analytics;

/**
 * Хранилище для пар Ключ-значение
 */

public interface KeyValueStore {

    /**
     * Stores value under key. remove deletes whatever is stored under key.
     */
    void put(String key, String value);

    void remove(String key);
}
