package contacts

/** The device's contacts. */
interface ContactRepository
