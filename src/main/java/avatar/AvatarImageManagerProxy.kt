package avatar

/** Loads the avatar images of clients and contacts. */
interface AvatarImageManagerProxy
