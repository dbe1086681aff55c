// Firebase component instance built from its dependency (invented name): plain stand-in holding the dependency.
package tool

import dependency.ToolDependency

class ToolItem(val dependency: ToolDependency)
