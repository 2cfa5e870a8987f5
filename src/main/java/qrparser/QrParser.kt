package qrparser

/** Reads a scanned QR code's text for a feature's workflow. */
interface QrParser
