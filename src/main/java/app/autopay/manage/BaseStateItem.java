/*
 * Abstract class that adds no members to SettleAction; StateItem and SourceModelItem extend it.
 */
package app.autopay.manage;

public abstract class BaseStateItem extends SettleAction {
}
