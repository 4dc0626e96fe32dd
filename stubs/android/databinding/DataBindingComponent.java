/*
 * Stand-in for the Android data binding library (com.android.databinding:library), which no
 * registry here serves: the component that generated bindings are handed. The app sets none.
 */
package android.databinding;

public interface DataBindingComponent {
}
