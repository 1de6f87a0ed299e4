// Stand-in for the data-binding runtime's DataBindingComponent: the holder of binding adapters, passed through to bindings.
package androidx.databinding;

public interface DataBindingComponent {
}
