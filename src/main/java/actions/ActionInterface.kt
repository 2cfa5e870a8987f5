package actions

/** An action a screen's content hands back to its view model or activity to perform. */
interface ActionInterface
