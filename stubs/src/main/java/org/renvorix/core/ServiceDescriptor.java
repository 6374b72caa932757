// Stand-in for the RenvoRix runtime's ServiceDescriptor: only the members the generated code calls.
package org.renvorix.core;

import java.io.Serializable;

/**
 * Where a service lives: protocol, service id, host and port.
 */
public class ServiceDescriptor implements Serializable {

	private static final long serialVersionUID = 1L;

	public enum Protocol {
		RMI
	}

	private final Protocol protocol;
	private final String serviceId;
	private final String host;
	private final int port;

	/**
	 * A descriptor that names the service only, to be resolved to a host and port.
	 */
	public ServiceDescriptor(Protocol aProtocol, String aServiceId){
		this(aProtocol, aServiceId, null, 0);
	}

	public ServiceDescriptor(Protocol aProtocol, String aServiceId, String aHost, int aPort){
		protocol = aProtocol;
		serviceId = aServiceId;
		host = aHost;
		port = aPort;
	}

	public Protocol getProtocol(){
		return protocol;
	}

	public String getServiceId(){
		return serviceId;
	}

	public String getHost(){
		return host;
	}

	public int getPort(){
		return port;
	}

	@Override public String toString(){
		return protocol + "://" + host + ":" + port + "/" + serviceId;
	}
}
