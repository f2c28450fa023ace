package app.dispatch3;

public abstract class TransferIntent extends TransferBase {
}
