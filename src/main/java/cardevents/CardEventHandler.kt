package cardevents

/** Handles events of the client's cards. */
interface CardEventHandler
