package analytics

/** Sends reports of the mobile-bank screens. */
interface ReportSender
