// Dependency a Firebase component is built from (invented name): plain stand-in type.
package dependency

interface ToolDependency
