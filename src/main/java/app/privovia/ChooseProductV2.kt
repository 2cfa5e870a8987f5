package app.privovia

/** One product offered for choice in PrivoViaV2.items; no caller reads a field of it yet. */
class ChooseProductV2
