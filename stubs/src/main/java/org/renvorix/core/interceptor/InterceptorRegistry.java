// Stand-in for the RenvoRix runtime's InterceptorRegistry: the members the generated code calls,
// and a way to register and unregister interceptors.
package org.renvorix.core.interceptor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The interceptors of this JVM, client side and server side.
 */
public class InterceptorRegistry {

	private static final InterceptorRegistry INSTANCE = new InterceptorRegistry();

	private final List<ClientSideRequestInterceptor> clientSideRequestInterceptors = new CopyOnWriteArrayList<ClientSideRequestInterceptor>();
	private final List<ServerSideRequestInterceptor> serverSideRequestInterceptors = new CopyOnWriteArrayList<ServerSideRequestInterceptor>();

	public static InterceptorRegistry getInstance(){
		return INSTANCE;
	}

	/**
	 * @return a copy, so one call runs the same list in both its phases.
	 */
	public List<ClientSideRequestInterceptor> getClientSideRequestInterceptors(){
		return new ArrayList<ClientSideRequestInterceptor>(clientSideRequestInterceptors);
	}

	/**
	 * @return a copy, so one call runs the same list in both its phases.
	 */
	public List<ServerSideRequestInterceptor> getServerSideRequestInterceptors(){
		return new ArrayList<ServerSideRequestInterceptor>(serverSideRequestInterceptors);
	}

	public void registerClientSideRequestInterceptor(ClientSideRequestInterceptor interceptor){
		clientSideRequestInterceptors.add(interceptor);
	}

	public void unregisterClientSideRequestInterceptor(ClientSideRequestInterceptor interceptor){
		clientSideRequestInterceptors.remove(interceptor);
	}

	public void registerServerSideRequestInterceptor(ServerSideRequestInterceptor interceptor){
		serverSideRequestInterceptors.add(interceptor);
	}

	public void unregisterServerSideRequestInterceptor(ServerSideRequestInterceptor interceptor){
		serverSideRequestInterceptors.remove(interceptor);
	}
}
