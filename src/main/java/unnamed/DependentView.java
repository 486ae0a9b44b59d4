// A view whose dependents in a CoordinatorLayout ViewDependencyHelper notifies.
package unnamed;

public interface DependentView {
}
