// Stand-in for the RenvoRix registry server and its client: every service is said to live in the
// RMI registry named by the settings renvorix.registry.host and renvorix.registry.port.
package org.renvorix.core;

import java.rmi.registry.Registry;

/**
 * Resolves service ids to the host and port of the RMI registry they are bound in.
 */
public class RegistryUtil {

	/**
	 * @return a descriptor of the same service id with the registry's host and port, read from the
	 * settings at each call.
	 */
	public static ServiceDescriptor resolve(ServiceDescriptor toResolve){
		return new ServiceDescriptor(toResolve.getProtocol(), toResolve.getServiceId(), getHost(), getPort());
	}

	/**
	 * Names the registry that resolve points at, for messages.
	 */
	public static String describeRegistry(){
		return "registry " + getHost() + ":" + getPort();
	}

	private static String getHost(){
		return System.getProperty("renvorix.registry.host", "localhost");
	}

	private static int getPort(){
		return Integer.getInteger("renvorix.registry.port", Registry.REGISTRY_PORT);
	}
}
