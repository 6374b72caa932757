package net.landeza.moskito.webui.gauges.api;

import java.util.List;

import net.landeza.anoplass.api.API;
import net.landeza.anoplass.api.APIException;
import net.landeza.anoprise.metafactory.Service;

/**
 * init and deInit, which the stub overrides, come from these extended interfaces, not from this
 * one.
 */
public interface GaugeAPI extends API, Service {
	/**
	 * All gauges.
	 */
	List<GaugeAO> getGauges() throws APIException;
	/**
	 * The gauges with the given names.
	 */
	List<GaugeAO> getGauges(String[] names) throws APIException;
}
