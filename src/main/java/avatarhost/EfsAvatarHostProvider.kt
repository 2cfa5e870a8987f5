package avatarhost

/** Gives the host from which the avatars of the EFS screens are loaded. */
interface EfsAvatarHostProvider
