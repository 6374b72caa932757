package net.landeza.moskito.webui.nowrunning.api;

import java.util.List;

import net.landeza.anoplass.api.API;
import net.landeza.anoplass.api.APIException;
import net.landeza.anoprise.metafactory.Service;

public interface NowRunningAPI extends API, Service {
	///now running
	List<EntryPointAO> getEntryPoints() throws APIException;
	/**
	 * Count of measurements currently in progress.
	 */
	int getNowRunningCount() throws APIException;
	/**
	 * Removes the past measurement at measurementPosition of the producer's entry point.
	 */
	void removePastMeasurement(final String producerId, final String measurementPosition) throws APIException;
}
