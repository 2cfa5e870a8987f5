package productmodel

/** A mark on a phone number; a phone carries a set of them. */
enum class PhoneNumberFlag { MAIN }
