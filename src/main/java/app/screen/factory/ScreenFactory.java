package app.screen.factory;

import screen.Screen;

/**
 * Фабрика для создания экранов
 */
public interface ScreenFactory {
    /**
     * Parameter order matters: oldScreen comes first, then twinsFarmId.
     */
    Screen create(String oldScreen, String twinsFarmId);
}
