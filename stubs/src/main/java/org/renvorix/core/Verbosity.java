// Stand-in for the RenvoRix runtime's Verbosity: only the member the generated code calls.
package org.renvorix.core;

/**
 * How much the runtime logs.
 */
public class Verbosity {

	/**
	 * True unless the setting renvorix.verbosity.logServerSideExceptions is false; read at each call.
	 */
	public static boolean logServerSideExceptions(){
		return !"false".equalsIgnoreCase(System.getProperty("renvorix.verbosity.logServerSideExceptions"));
	}
}
