// Stand-in for the web framework's ActionMapping: only the members the project's code calls.
package net.landeza.maf.action;

/**
 * The configuration an action runs under: here, where it redirects to.
 */
public class ActionMapping {

	private final String redirectTarget;

	public ActionMapping(String aRedirectTarget){
		redirectTarget = aRedirectTarget;
	}

	/**
	 * @return the command to redirect the browser to this mapping's target.
	 */
	public ActionCommand redirect(){
		return new ActionCommand(redirectTarget);
	}
}
