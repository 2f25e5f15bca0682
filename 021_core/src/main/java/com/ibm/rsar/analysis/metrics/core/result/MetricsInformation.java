package com.ibm.rsar.analysis.metrics.core.result;

/**
 * Represents information about a metrics. In fact, it basically helps keeping
 * scores.
 * 
 */
public class MetricsInformation {

	/**
	 * A null metrics information.
	 */
	public static final MetricsInformation NULL_INFORMATION = new MetricsInformation(
			0);

	/**
	 * The score itself
	 */
	protected Double value = null;

	/**
	 * Represents the level of quality
	 */
	protected String severity = null;

	/**
	 * Creates an instance of {@link MetricsInformation}
	 * 
	 * @param n
	 *            The initial value
	 */
	public MetricsInformation(Number n) {
		// Any Number is stored as a Double. For example, 3 becomes 3.0 and getValue returns a
		// Double. A null n throws a NullPointerException.
		this.value = n.doubleValue();
	}

	/**
	 * Retrieves the value of the metrics.
	 * 
	 * @return The value
	 */
	public Number getValue() {
		return this.value;
	}

	/**
	 * Sets the value of the metrics.
	 * 
	 * @param n
	 *            The value to set
	 */
	public void setValue(Number n) {
		this.value = n.doubleValue();
	}

	/**
	 * Adds a {@link MetricsInformation} value to the current one.
	 * 
	 * @param v
	 *            The value to add
	 */
	public void add(MetricsInformation v) {
		// This unboxes value, so it throws a NullPointerException if v has a null value.
		this.value += v.getValue().doubleValue();
	}

	/**
	 * Sets the severity constant value.
	 * <p>
	 * WARNING: severities are compared by reference, so the constant strings
	 * "0" (ok), "1" (warning) and "2" (error) must be used.
	 * </p>
	 * 
	 * @param severity
	 *            The severity level
	 */
	public void setSeverity(String severity) {
		this.severity = severity;
	}

	/**
	 * @return The severity level
	 */
	public String getSeverity() {
		return this.severity;
	}
	
	/**
	 * @return <code>true</code> if the severity is an error, <code>false</code> otherwise
	 */
	public final boolean isError() {
		// The == compares references, not contents. A "2" built at runtime, such as by parsing or
		// new String, is not seen as an error. Only the interned literal "2" matches.
		if ("2" == severity) {
			return true;
		}
		return false;
	}

	/**
	 * @return <code>true</code> if the severity is a warning, <code>false</code> otherwise
	 */
	public final boolean isWarning() {
		if ("1" == severity) {
			return true;
		}
		return false;
		
	}

	/**
	 * @return <code>true</code> if the severity is an ok, <code>false</code> otherwise
	 */
	public final boolean isOK() {
		// A null severity, meaning none was ever set, counts as OK. Any other string that is not
		// the literal "0" is not OK.
		if ("0" == severity || severity == null) {
			return true;
		}
		return false;
	}
	
	
}
