package common

/** Display helpers. */
interface DisplayHelper
