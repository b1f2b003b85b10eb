// Stand-in for androidx.databinding.ObservableField (part of the data-binding runtime AAR, which no registry here serves).
package androidx.databinding;

/**
 * No initial-value or dependency constructors, unlike the library's.
 */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public T get() {
        return mValue;
    }

    /** Stores the value and, when it is another object than before, notifies the listeners. */
    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
