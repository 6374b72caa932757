package net.landeza.moskito.webui.accumulators.action;

import net.landeza.maf.action.Action;
import net.landeza.moskito.webui.nowrunning.api.NowRunningAPI;
import net.landeza.moskito.webui.nowrunning.api.generated.RemoteNowRunningAPIFactory;

/**
 * Base of the accumulator and now-running actions: gives them the APIs they work with.
 */
public abstract class BaseAccumulatorsAction implements Action {

	/**
	 * The remote NowRunningAPI, created once per action.
	 */
	private final NowRunningAPI nowRunningAPI = new RemoteNowRunningAPIFactory().create();

	/**
	 * Always returns the one instance built with this action object; no new API object is created
	 * per call.
	 */
	protected NowRunningAPI getNowRunningAPI() {
		return nowRunningAPI;
	}
}
