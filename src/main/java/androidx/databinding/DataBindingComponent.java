package androidx.databinding;

/**
 * Provider of binding adapter instances. Every binding adapter of the app is static, so it has
 * nothing to provide.
 */
public interface DataBindingComponent {
}
