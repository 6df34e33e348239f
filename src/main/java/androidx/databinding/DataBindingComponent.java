package androidx.databinding;

/**
 * The app's binding component, which the data-binding compiler would make; the app's bindings use
 * no binding adapters of their own, so it is empty.
 */
public interface DataBindingComponent {
}
