// Stands for androidx.databinding.DataBindingComponent, which the data binding compiler generates per
// app (in no library jar): the type of the component every binding is handed. The app declares no
// binding adapters of its own, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
