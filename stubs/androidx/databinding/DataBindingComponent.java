// Stand-in for the data-binding runtime's DataBindingComponent (androidx.databinding:databinding-runtime is
// not served): the type that generated bindings pass around; this app declares no binding adapters on it.
package androidx.databinding;

public interface DataBindingComponent {
}
