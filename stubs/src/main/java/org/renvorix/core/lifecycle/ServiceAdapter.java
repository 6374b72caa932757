// Stand-in for the RenvoRix runtime's ServiceAdapter: the members every skeleton implements.
package org.renvorix.core.lifecycle;

import java.rmi.RemoteException;

/**
 * Lifecycle facts of a served skeleton. The methods declare RemoteException because every remote
 * interface extends this one, and RMI exports only remote interfaces whose methods all do.
 */
public interface ServiceAdapter {

	long getCreationTimestamp() throws RemoteException;

	long getLastAccessTimestamp() throws RemoteException;
}
