/*
 * Empty abstract base that AlertTextPair, AlertToast, MessageToast and SavingsAlertState extend.
 */
package app.flow8;

public abstract class ToastModel {
}
