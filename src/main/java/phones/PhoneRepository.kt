package phones

/** The client's phones. */
interface PhoneRepository
