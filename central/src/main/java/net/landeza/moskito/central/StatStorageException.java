/*
 * Checked exception declared by StatStorage methods; its constructors pass any message and cause
 * straight to Exception.
 */
package net.landeza.moskito.central;

public class StatStorageException extends Exception {

	public StatStorageException() {
	}

	public StatStorageException(String message, Throwable cause) {
		super(message, cause);
	}

	public StatStorageException(String message) {
		super(message);
	}

	public StatStorageException(Throwable cause) {
		super(cause);
	}

}
