package androidx.databinding;

/**
 * The app's binding component. The data-binding processor normally generates it; the app's two
 * data-binding layouts use no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
