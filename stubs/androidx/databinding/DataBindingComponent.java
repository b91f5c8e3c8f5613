// Stand-in for androidx.databinding:databinding-runtime (not served here): the component interface
// that generated bindings receive. The app declares no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
