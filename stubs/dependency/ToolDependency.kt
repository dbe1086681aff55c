// Dependency a Firebase-components factory is built from (invented name): unidentified library-internal type, no public API to hand on to; plain type, nothing registers the factory.
package dependency

interface ToolDependency
