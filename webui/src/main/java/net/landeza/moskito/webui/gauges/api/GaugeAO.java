package net.landeza.moskito.webui.gauges.api;

import java.io.Serializable;

/**
 * A gauge, as the gauge API hands it out.
 */
public class GaugeAO implements Serializable {

	/**
	 * Fixed value, so serialized instances stay compatible across builds until this number is
	 * changed.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Name of the gauge.
	 */
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
