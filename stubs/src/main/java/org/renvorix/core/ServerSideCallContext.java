// Stand-in for the RenvoRix runtime's ServerSideCallContext: only the members the generated code calls.
package org.renvorix.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The state of one call on the server side.
 */
public class ServerSideCallContext {

	private String serviceId;
	private List<?> parameters;
	private final HashMap<Object, Object> transportableCallContext = new HashMap<Object, Object>();

	/**
	 * @param aMethodName the called method; nothing here reads it, so it is not kept.
	 * @param aTransportableCallContext the caller's entries, copied into a HashMap; may be null.
	 */
	public ServerSideCallContext(String aMethodName, Map<?, ?> aTransportableCallContext){
		if (aTransportableCallContext != null)
			transportableCallContext.putAll(aTransportableCallContext);
	}

	public void setServiceId(String aServiceId){
		serviceId = aServiceId;
	}

	public void setParameters(List<?> someParameters){
		parameters = someParameters;
	}

	/**
	 * Sent back to the caller at index 1 of every reply.
	 */
	public HashMap getTransportableCallContext(){
		return transportableCallContext;
	}
}
