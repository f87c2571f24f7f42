package androidx.databinding;

/**
 * Getters for the instance binding adapters in use; the app declares none, so it is empty.
 */
public interface DataBindingComponent {
}
