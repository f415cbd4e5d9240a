/*
 * Copies the three figures when it is built, so a later change to the save never reaches an
 * existing Balance.
 */
package unnamed;

/**
 * The save data's coin figures under the names the feed card reads: rawAmount is totalSteps,
 * credit is points and debit is spent.
 */
public final class Balance {
    public final long rawAmount;
    public final long credit;
    public final long debit;

    public Balance(SaveData save) {
        this.rawAmount = save.totalSteps;
        this.credit = save.points;
        this.debit = save.spent;
    }
}
