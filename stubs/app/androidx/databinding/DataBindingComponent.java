/*
 * Stand-in for DataBindingComponent of androidx.databinding:databinding-runtime, which no
 * registry serves. The project's layouts use no binding adapters, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
