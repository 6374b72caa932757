/*
 * Declares a storage service that saves batches of stats snapshots per application and instance,
 * and reads one snapshot back.
 */
package net.landeza.moskito.central;

import java.util.Collection;
import java.util.Date;

import net.landeza.anoprise.metafactory.Service;
import net.landeza.moskito.core.producers.IStatsSnapshot;

public interface StatStorage extends Service {
	
	/**
	 * Both methods report storage failures through the checked StatStorageException.
	 */
	public void store(Collection<IStatsSnapshot> aTables, Date date, String anApplication, String anInstance) throws StatStorageException;

	public IStatsSnapshot queryLastSnapshotByDate(Date aTimestamp, String anApplication, String anInstance, String parameterName) throws StatStorageException;
	
}
