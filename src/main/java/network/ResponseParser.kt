package network

/** Parses network answers. */
interface ResponseParser
