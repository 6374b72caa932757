/*
 * Handles a request to delete one past measurement by passing the request parameters pProducerId
 * and pId to the now-running API's removePastMeasurement, then answers with the mapping's
 * redirect.
 */
package net.landeza.moskito.webui.nowrunning.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.moskito.webui.accumulators.action.BaseAccumulatorsAction;

public class DeleteNowRunningAction extends BaseAccumulatorsAction {
	@Override
	public ActionCommand execute(ActionMapping mapping, HttpServletRequest req,	HttpServletResponse res) throws Exception {
		// A missing parameter is passed on as null; nothing in this action checks either value
		// before the call.
		this.getNowRunningAPI().removePastMeasurement(
				req.getParameter("pProducerId"),
				req.getParameter("pId")
		);
		
		return mapping.redirect();
	}
}
