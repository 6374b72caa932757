package net.landeza.moskito.webui;

import java.io.IOException;
import java.net.ServerSocket;
import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Starts an RMI registry on a free loopback port for each test, points renvorix.registry.port at
 * it, and unexports all that the test bound.
 */
public abstract class RmiRegistryTestSupport {

	protected int port;
	private Registry registry;
	private final List<Remote> exported = new ArrayList<>();

	@BeforeEach
	void startRegistry() throws IOException {
		// The port is only known free when probed; the socket closes before the registry binds it.
		port = freePort();
		registry = LocateRegistry.createRegistry(port);
		// Stubs built without a descriptor find this registry through this property.
		System.setProperty("renvorix.registry.port", String.valueOf(port));
	}

	@AfterEach
	void stopRegistry() throws RemoteException {
		for (Remote remote : exported) {
			try {
				// Forced, so calls still running do not keep the object exported.
				UnicastRemoteObject.unexportObject(remote, true);
			} catch (NoSuchObjectException alreadyUnexportedByTheTest) {
			}
		}
		UnicastRemoteObject.unexportObject(registry, true);
		System.clearProperty("renvorix.registry.port");
	}

	/**
	 * Exports the object and binds it under the service id, in place of what was bound there.
	 */
	protected void bind(String serviceId, Remote remote) throws RemoteException {
		// Recorded before exporting, so an object whose export failed is still in the list; the
		// catch in stopRegistry absorbs it.
		exported.add(remote);
		registry.rebind(serviceId, UnicastRemoteObject.exportObject(remote, 0));
	}

	protected static int freePort() throws IOException {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}
}
