package annotation.values;

public interface ChangeListener {
    /**
     * Single callback that receives the AccountRef the caller reports as changed.
     */
    void onChanged(AccountRef ref);
}
