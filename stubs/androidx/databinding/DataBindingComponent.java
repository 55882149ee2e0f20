// Stand-in for androidx.databinding.DataBindingComponent, the interface the data binding compiler
// generates for each app (no binding adapters here, so it has no members).
package androidx.databinding;

public interface DataBindingComponent {
}
