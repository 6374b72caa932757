package net.landeza.moskito.webui.gauges.api.generated;

/**
 * Holds the service id of GaugeAPI.
 */
public class GaugeAPIConstants {

	/**
	 * The id is the fully qualified interface name with dots turned into underscores.
	 */
	public static final String getServiceId(){
		// Used as the RMI registry name in lookups, so changing it breaks binding.
		return "net_landeza_moskito_webui_gauges_api_GaugeAPI";
	}
}
