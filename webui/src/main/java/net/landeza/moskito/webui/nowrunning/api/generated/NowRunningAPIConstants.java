package net.landeza.moskito.webui.nowrunning.api.generated;

/**
 * Holds the service id of NowRunningAPI.
 */
public class NowRunningAPIConstants {

	/**
	 * The id is the fully qualified interface name with dots turned into underscores.
	 */
	public static final String getServiceId(){
		return "net_landeza_moskito_webui_nowrunning_api_NowRunningAPI";
	}
}
