/*
 * Checks that the object from RemoteNowRunningAPIFactory.create() works as a client: each
 * NowRunningAPI method called on it reaches the mocked servant behind the skeleton in the per-test
 * registry and returns the servant's answer. The calls follow the lifecycle, with init first and
 * deInit last.
 */
package net.landeza.moskito.webui.nowrunning.api.generated;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.util.List;

import net.landeza.moskito.webui.RmiRegistryTestSupport;
import net.landeza.moskito.webui.nowrunning.api.EntryPointAO;
import net.landeza.moskito.webui.nowrunning.api.NowRunningAPI;

import org.junit.jupiter.api.Test;

class RemoteNowRunningAPITest extends RmiRegistryTestSupport {

	@Test
	void theFactorysStubCallsTheServersImplementation() throws Exception {
		NowRunningAPI servant = mock(NowRunningAPI.class);
		// Two entry points in a fixed order; the assertion compares their producer ids, so the
		// order must also come back through RMI.
		when(servant.getEntryPoints()).thenReturn(List.of(entryPoint("OrderServlet"), entryPoint("LoginServlet")));
		when(servant.getNowRunningCount()).thenReturn(3);
		bind(NowRunningAPIConstants.getServiceId(), new RemoteNowRunningAPISkeleton(servant));

		NowRunningAPI api = new RemoteNowRunningAPIFactory().create();

		api.init();
		verify(servant).init();
		assertEquals(List.of("OrderServlet", "LoginServlet"), api.getEntryPoints().stream().map(EntryPointAO::getProducerId).toList());
		assertEquals(3, api.getNowRunningCount());
		api.removePastMeasurement("OrderServlet", "1");
		verify(servant).removePastMeasurement("OrderServlet", "1");
		api.deInit();
		verify(servant).deInit();
	}

	/**
	 * Sets only the producer id, the one field the assertion reads.
	 */
	private static EntryPointAO entryPoint(String producerId) {
		EntryPointAO entryPoint = new EntryPointAO();
		entryPoint.setProducerId(producerId);
		return entryPoint;
	}
}
