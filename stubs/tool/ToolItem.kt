// Instance a Firebase-components factory builds from its dependency (invented name): unidentified library-internal type, no public API to hand on to; plain holder, nothing registers the factory.
package tool

import dependency.ToolDependency

class ToolItem(val dependency: ToolDependency)
