/*
 * Checks that the gauge stub reaches a servant exported through the per-test RMI registry, both
 * when it finds the registry from the renvorix.registry.port property and when it is handed a
 * ServiceDescriptor. Each test first binds a Gauges servant under the gauge service id. The
 * servant answers in a two-element list, result first and a map second, while the stub hands back
 * plain gauge lists, so the tests expect the stub to unwrap that reply.
 */
package net.landeza.moskito.webui.gauges.api.generated;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.landeza.moskito.webui.RmiRegistryTestSupport;
import net.landeza.moskito.webui.gauges.api.GaugeAO;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.renvorix.core.ServiceDescriptor;
import org.renvorix.core.util.VoidMarker;

class RemoteGaugeAPIStubTest extends RmiRegistryTestSupport {

	@BeforeEach
	void serve() throws Exception {
		bind(GaugeAPIConstants.getServiceId(), new Gauges());
	}

	@Test
	void theAutoStubFindsTheServiceThroughTheRegistry() throws Exception {
		RemoteGaugeAPIStub stub = new RemoteGaugeAPIStub();

		assertEquals(List.of("cpu", "memory"), names(stub.getGauges()));
		assertEquals(List.of("disk"), names(stub.getGauges(new String[] { "disk" })));
	}

	@Test
	void theManualStubUsesItsDescriptor() throws Exception {
		ServiceDescriptor descriptor = new ServiceDescriptor(ServiceDescriptor.Protocol.RMI, GaugeAPIConstants.getServiceId(), "localhost", port);
		// Moves the property to a port with nothing listening, so the calls below succeed only if
		// the stub uses the descriptor's port and ignores the property.
		System.setProperty("renvorix.registry.port", String.valueOf(freePort()));

		RemoteGaugeAPIStub stub = new RemoteGaugeAPIStub(descriptor);

		assertEquals(List.of("cpu", "memory"), names(stub.getGauges()));
		// Two names give two gauges in the order asked, and the list comparison checks that order.
		assertEquals(List.of("disk", "heap"), names(stub.getGauges(new String[] { "disk", "heap" })));
	}

	@Test
	void theManualStubRefusesAnUnreachableDescriptor() throws Exception {
		// freePort closed its socket before returning, so nothing listens on this port; the test
		// expects the constructor itself to fail, before any call is made.
		ServiceDescriptor descriptor = new ServiceDescriptor(ServiceDescriptor.Protocol.RMI, GaugeAPIConstants.getServiceId(), "localhost", freePort());

		assertThrows(IllegalStateException.class, () -> new RemoteGaugeAPIStub(descriptor));
	}

	private static List<String> names(List<GaugeAO> gauges) {
		return gauges.stream().map(GaugeAO::getName).toList();
	}

	/** The remote side: answers a gauge for each name, cpu and memory when none is given. */
	private static class Gauges implements RemoteGaugeAPI {
		@Override public List getGauges(Map<?, ?> context) {
			// With no names the servant answers cpu then memory, which both no-argument assertions
			// expect.
			return getGauges(new String[] { "cpu", "memory" }, context);
		}

		@Override public List getGauges(String[] names, Map<?, ?> context) {
			// Stream.toList gives an unmodifiable list, so it is copied into an ArrayList before
			// it is wrapped.
			return reply(new ArrayList<>(Arrays.stream(names).map(Gauges::gauge).toList()));
		}

		@Override public List init(Map<?, ?> context) {
			return reply(VoidMarker.VOID);
		}

		@Override public List deInit(Map<?, ?> context) {
			return reply(VoidMarker.VOID);
		}

		@Override public long getCreationTimestamp() {
			return 0;
		}

		@Override public long getLastAccessTimestamp() {
			return 0;
		}

		private static GaugeAO gauge(String name) {
			GaugeAO gauge = new GaugeAO();
			gauge.setName(name);
			return gauge;
		}

		private static List<Object> reply(Object result) {
			// A reply is [result, empty map]; List.of rejects null elements, so result must never
			// be null here.
			return new ArrayList<>(List.of(result, new HashMap<>()));
		}
	}
}
