/*
 * Result event exposing two shared instances, done and idle; LoadTransferValue dispatches idle.
 */
package app.codec8;

public final class ResultState extends ResultEvent {
    public static final ResultState done = new ResultState();
    public static final ResultState idle = new ResultState();
}
