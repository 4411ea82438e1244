package androidx.databinding;

/** The component interface that the binding compiler writes; the app's adapters are all static. */
public interface DataBindingComponent {
}
