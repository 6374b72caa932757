// Stand-in for the web framework's Action: the method the framework calls.
package net.landeza.maf.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

/**
 * Handles one request of a mapped path and tells the framework what to do next.
 */
public interface Action {

	ActionCommand execute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception;
}
