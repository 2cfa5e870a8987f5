package app.core.manager

/** Keeps the signed-in client's profile for the features (handed out by app.core.api.CoreApi). */
interface ProfileManager
