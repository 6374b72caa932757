// Stand-in for the web framework's ActionCommand: what the framework reads of it.
package net.landeza.maf.action;

/**
 * What an action tells the framework to do next: redirect to a target.
 */
public class ActionCommand {

	private final String redirectTarget;

	public ActionCommand(String aRedirectTarget){
		redirectTarget = aRedirectTarget;
	}

	public String getRedirectTarget(){
		return redirectTarget;
	}
}
