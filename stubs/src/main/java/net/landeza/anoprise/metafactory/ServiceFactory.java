// Stand-in for the service factory types' ServiceFactory.
package net.landeza.anoprise.metafactory;

/**
 * Creates an implementation of a service.
 */
public interface ServiceFactory<T extends Service> {

	T create();
}
