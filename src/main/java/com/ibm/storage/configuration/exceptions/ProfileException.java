package com.ibm.storage.configuration.exceptions;

/**
 * Thrown when a profile cannot be loaded, read, changed or saved.
 */
public class ProfileException extends Exception {

	private static final long serialVersionUID = 1L;

	public ProfileException() {
		super();
	}

	public ProfileException(String message) {
		super(message);
	}

	public ProfileException(Throwable cause) {
		super(cause);
	}

	public ProfileException(String message, Throwable cause) {
		super(message, cause);
	}
}
