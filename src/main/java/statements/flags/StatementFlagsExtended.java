/*
 * Adds four more boolean statement flags to StatementFlags.
 */
package statements.flags;

public interface StatementFlagsExtended extends StatementFlags {
    boolean isZeroLimit();

    boolean isOverdue();

    boolean isTransferable();

    boolean isQrCheckEnabled();
}
