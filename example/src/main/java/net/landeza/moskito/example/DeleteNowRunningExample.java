/*
 * This example plays the two hosts that the project's code runs in, and no more.
 * - MonitoredApplication stands in for the monitored application: it serves an in-memory
 *   NowRunningAPI over RMI through RemoteNowRunningAPISkeleton.
 * - ActionServlet stands in for the web framework: an embedded Jetty hands each GET of one path to
 *   DeleteNowRunningAction and sends the redirect that the returned command names.
 */
package net.landeza.moskito.example;

import java.io.IOException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anoplass.api.APIException;
import net.landeza.maf.action.Action;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.moskito.webui.nowrunning.action.DeleteNowRunningAction;
import net.landeza.moskito.webui.nowrunning.api.EntryPointAO;
import net.landeza.moskito.webui.nowrunning.api.NowRunningAPI;
import net.landeza.moskito.webui.nowrunning.api.generated.NowRunningAPIConstants;
import net.landeza.moskito.webui.nowrunning.api.generated.RemoteNowRunningAPISkeleton;

import org.eclipse.jetty.ee10.servlet.ServletContextHandler;
import org.eclipse.jetty.ee10.servlet.ServletHolder;
import org.eclipse.jetty.server.Server;

/**
 * main binds the service in the registry before it starts Jetty, so no request can arrive before
 * the service id is bound.
 */
public class DeleteNowRunningExample {

	/**
	 * main does not return while Jetty runs, because join blocks until the server stops.
	 */
	public static void main(String[] args) throws Exception {
		// The port comes from renvorix.registry.port, the same setting RegistryUtil reads when a
		// stub resolves a service, with 1099 as the default on both sides, so the two stay in step
		// when it is changed. createRegistry fails if that port is already in use on this host.
		Registry registry = LocateRegistry.createRegistry(Integer.getInteger("renvorix.registry.port", Registry.REGISTRY_PORT));
		MonitoredApplication application = new MonitoredApplication();
		RemoteNowRunningAPISkeleton skeleton = new RemoteNowRunningAPISkeleton(application);
		// exportObject with port 0 lets RMI pick any free port for the skeleton, and rebind
		// replaces an earlier binding under the same id. The id is
		// NowRunningAPIConstants.getServiceId(), which is the id a stub in AUTO mode looks up.
		registry.rebind(NowRunningAPIConstants.getServiceId(), UnicastRemoteObject.exportObject(skeleton, 0));
		// Prints the starting state, three now running and the past lists, so each later removal
		// can be compared with it.
		application.print();

		// example.http.port picks the HTTP port, and 8080 is used when it is unset.
		Server server = new Server(Integer.getInteger("example.http.port", 8080));
		ServletContextHandler context = new ServletContextHandler();
		// Only GETs of /deleteNowRunning reach the action. The mapping keeps nowRunning as the
		// target that a command from mapping.redirect() carries.
		context.addServlet(new ServletHolder(new ActionServlet(new DeleteNowRunningAction(), new ActionMapping("nowRunning"))), "/deleteNowRunning");
		server.setHandler(context);
		server.start();
		// getURI is read after start, so it reports the port Jetty actually bound.
		System.out.println("Serving http://localhost:" + server.getURI().getPort() + "/deleteNowRunning?pProducerId=<id>&pId=<position>");
		server.join();
	}

	/**
	 * The monitored application's NowRunningAPI: entry points by producer id, each with its
	 * measurements in progress and its past measurements.
	 */
	static class MonitoredApplication implements NowRunningAPI {

		/**
		 * Both maps are keyed by the same producer ids. LinkedHashMap keeps insertion order, so
		 * entry points and printouts list OrderServlet before LoginServlet.
		 */
		private final Map<String, List<String>> running = new LinkedHashMap<>();
		private final Map<String, List<String>> past = new LinkedHashMap<>();

		/**
		 * Each List.of is copied into an ArrayList because List.of lists cannot be changed, and
		 * removePastMeasurement removes from the past lists.
		 */
		MonitoredApplication() {
			running.put("OrderServlet", new ArrayList<>(List.of("GET /order?id=4711")));
			past.put("OrderServlet", new ArrayList<>(List.of("GET /order?id=4708 (120 ms)", "GET /order?id=4709 (95 ms)", "GET /order?id=4710 (310 ms)")));
			running.put("LoginServlet", new ArrayList<>(List.of("POST /login (alice)", "POST /login (bob)")));
			past.put("LoginServlet", new ArrayList<>(List.of("POST /login (carol) (40 ms)")));
		}

		/**
		 * Entry points come from the keys of running only, and producerId is the only field set on
		 * each.
		 */
		@Override public synchronized List<EntryPointAO> getEntryPoints() {
			List<EntryPointAO> entryPoints = new ArrayList<>();
			for (String producerId : running.keySet()) {
				EntryPointAO entryPoint = new EntryPointAO();
				entryPoint.setProducerId(producerId);
				entryPoints.add(entryPoint);
			}
			return entryPoints;
		}

		/**
		 * Sums the sizes of the in-progress lists: 1 for OrderServlet plus 2 for LoginServlet
		 * gives 3. The sum stays 3 because only the past lists are ever changed.
		 */
		@Override public synchronized int getNowRunningCount() {
			return running.values().stream().mapToInt(List::size).sum();
		}

		/**
		 * The position is a zero-based index into the producer's past list. ("OrderServlet", "1")
		 * removes the 95 ms measurement and leaves two. ("LoginServlet", "1") fails with an
		 * APIException because that list holds only one entry.
		 */
		@Override public synchronized void removePastMeasurement(String producerId, String measurementPosition) throws APIException {
			List<String> measurements = past.get(producerId);
			// An unknown or null producer id finds no list and fails here.
			if (measurements == null)
				throw new APIException("No entry point " + producerId);
			int position;
			try {
				// Integer.parseInt rejects null and non-numeric text with NumberFormatException,
				// which becomes the same APIException as an out-of-range position.
				position = Integer.parseInt(measurementPosition);
			} catch (NumberFormatException e) {
				throw new APIException("No past measurement " + measurementPosition + " of " + producerId);
			}
			// Negative positions and positions at or past the end are rejected here, before remove
			// could throw IndexOutOfBoundsException.
			if (position < 0 || position >= measurements.size())
				throw new APIException("No past measurement " + measurementPosition + " of " + producerId);
			// position is an int, so remove(int) removes by index and returns the removed entry,
			// which is printed.
			System.out.println("Removed " + producerId + " #" + position + ": " + measurements.remove(position));
			print();
		}

		/**
		 * The synchronized methods share this object's lock. removePastMeasurement calls print
		 * while it holds the lock, and print calls getNowRunningCount; this works because Java
		 * monitors are reentrant.
		 */
		synchronized void print() {
			System.out.println("Now running: " + getNowRunningCount());
			past.forEach((producerId, measurements) -> System.out.println("  " + producerId + " past measurements: " + measurements));
		}

		/**
		 * There is nothing to set up or release, since the constructor fills in the data.
		 */
		@Override public void init() {
		}

		@Override public void deInit() {
		}
	}

	/**
	 * Hands each GET to the action with its mapping and sends the redirect the command names.
	 */
	static class ActionServlet extends HttpServlet {

		private final Action action;
		private final ActionMapping mapping;

		ActionServlet(Action anAction, ActionMapping aMapping) {
			action = anAction;
			mapping = aMapping;
		}

		/**
		 * Any exception from the action, checked or unchecked, becomes a ServletException. No
		 * redirect is sent in that case, and the container reports the failure.
		 */
		@Override protected void doGet(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
			ActionCommand command;
			try {
				// The same action and mapping serve every request, and requests may run at the
				// same time on several container threads.
				command = action.execute(mapping, req, res);
			} catch (Exception e) {
				throw new ServletException(e);
			}
			// sendRedirect resolves a relative target such as nowRunning against the request URL,
			// so the browser lands on /nowRunning.
			res.sendRedirect(command.getRedirectTarget());
		}
	}
}
