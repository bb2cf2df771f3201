package com.ibm.storage.configuration.exceptions;

/**
 * the ProfileValidationException is thrown during value assignment. If the
 * value does not fullfill the parameter value requirements of the profile
 * parameter.
 */
public class ProfileValidationException extends ProfileException {
	public enum Type {
		error, warning
	}

	private static final long serialVersionUID = 1L;

	/**
	 * New exceptions default to error; the no-argument and cause-only constructors never change
	 * it.
	 */
	private Type type = Type.error;

	public ProfileValidationException() {
		super();
	}

	public ProfileValidationException(String message) {
		super(message);
		setTypeByMessage(message);
	}

	public ProfileValidationException(String message, boolean isWarning) {
		super(message);
		type = isWarning ? Type.warning : Type.error;
	}

	public ProfileValidationException(Throwable cause) {
		super(cause);
	}

	public ProfileValidationException(String message, Throwable cause) {
		super(message, cause);
		setTypeByMessage(message);
	}

	public Type getType() {
		return type;
	}

	// messages whose id ends with 'W' (e.g. "ABC123W ...") are warnings
	private void setTypeByMessage(String message) {
		// Message must not be null. "ABC123W text" is a warning, but "ABC123W" alone is an error
		// because whitespace must follow the W.
		if (message.matches("(?s)^[A-Z]+[0-9]+W\\s.*\\s*")) {
			type = Type.warning;
		} else {
			type = Type.error;
		}
	}
}
