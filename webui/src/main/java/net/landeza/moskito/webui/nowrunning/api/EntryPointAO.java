package net.landeza.moskito.webui.nowrunning.api;

import java.io.Serializable;

/**
 * An entry point of the monitored application, as the now-running API hands it out.
 */
public class EntryPointAO implements Serializable {

	/**
	 * Deserialization accepts a stream only when this value matches the one it was written with.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Id of the producer that is the entry point.
	 */
	private String producerId;

	/**
	 * Null until setProducerId is called.
	 */
	public String getProducerId() {
		return producerId;
	}

	public void setProducerId(String producerId) {
		this.producerId = producerId;
	}
}
