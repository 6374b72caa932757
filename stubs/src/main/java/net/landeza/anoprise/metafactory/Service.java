// Stand-in for the service factory types' Service marker.
package net.landeza.anoprise.metafactory;

/**
 * Marks an interface whose implementations a ServiceFactory creates.
 */
public interface Service {
}
