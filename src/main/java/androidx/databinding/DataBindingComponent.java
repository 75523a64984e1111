package androidx.databinding;

/** No binding adapters need an instance, so the component has no members. */
public interface DataBindingComponent {
}
