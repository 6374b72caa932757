// Stand-in for the RenvoRix runtime's DiscoveryMode.
package org.renvorix.core;

/**
 * How a stub finds its server: through the registry by service id, or by a descriptor it is given.
 */
public enum DiscoveryMode {
	AUTO,
	MANUAL
}
