/*
 * Emits a single Unit through the screen's closeEvents from a coroutine.
 */
package app.loader

suspend fun sendUnit(screen: ScreenViewModel) {
    screen
        .closeEvents
        .send(Unit)
}
