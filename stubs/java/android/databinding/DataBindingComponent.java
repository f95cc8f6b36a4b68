/*
 * Stand-in for the data binding runtime library (android.databinding), which no registry serves at the
 * version that the generated binding classes need. It holds only the members that those classes call.
 */
package android.databinding;

public interface DataBindingComponent {
}
