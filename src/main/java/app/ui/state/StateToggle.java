/*
 * Static apply method taking a transaction callback and a finish flag.
 */
package app.ui.state;

public final class StateToggle {
    public static void apply(Transaction.TransactionCallback defaultTxControls, boolean shouldFinish) {
    }
}
