// A small stand-in for the AndroidX data-binding runtime (not served on Maven Central), written for this
// project from its callers: androidx.databinding.DataBindingComponent, which the generated bindings pass around.
package androidx.databinding;

/**
 * The component of binding adapters that a data-binding build can generate. This app declares none, so it
 * has no members.
 */
public interface DataBindingComponent {
}
