package summarytypes;

/** The kinds of safe box summary items. */
public enum SummaryItemType {
    /** A header item whose texts fade with the collapse progress. */
    PROGRESS,
    /** A box's page: its summary, details and actions. */
    SUMMARY
}
