// Stand-in for the API base types' API interface: only the members the project's code calls.
package net.landeza.anoplass.api;

/**
 * An API with a lifecycle.
 */
public interface API {

	void init() throws APIInitException;

	void deInit();
}
