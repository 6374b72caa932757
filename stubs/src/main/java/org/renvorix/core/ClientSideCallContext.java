// Stand-in for the RenvoRix runtime's ClientSideCallContext: only the members the generated code calls.
package org.renvorix.core;

import java.util.HashMap;
import java.util.List;

/**
 * The state of one call on the client side, kept across its retries.
 */
public class ClientSideCallContext {

	private String serviceId;
	private List<?> parameters;
	private final HashMap<Object, Object> transportableCallContext = new HashMap<Object, Object>();
	private int callCount;

	/**
	 * @param aMethodName the called method; nothing here reads it, so it is not kept.
	 */
	public ClientSideCallContext(String aMethodName){
	}

	public String getServiceId(){
		return serviceId;
	}

	public void setServiceId(String aServiceId){
		serviceId = aServiceId;
	}

	public void setParameters(List<?> someParameters){
		parameters = someParameters;
	}

	/**
	 * Sent to the server with every call; what the server sends back is merged into it.
	 */
	public HashMap getTransportableCallContext(){
		return transportableCallContext;
	}

	/**
	 * Counts one more attempt of this call and returns this context for it.
	 */
	public ClientSideCallContext increaseCallCount(){
		callCount++;
		return this;
	}

	public boolean isFirstCall(){
		return callCount == 0;
	}
}
