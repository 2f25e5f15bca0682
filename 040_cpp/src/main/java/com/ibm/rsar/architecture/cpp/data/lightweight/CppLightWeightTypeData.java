package com.ibm.rsar.architecture.cpp.data.lightweight;

/**
 * The type of a function parameter (or result), kept by name rather than by binding.
 */
public class CppLightWeightTypeData {

	private final String name;

	/**
	 * The name qualified by its scope (scope::name), or null when it is not known
	 */
	private final String qualifiedName;

	public CppLightWeightTypeData(String name) {
		this(name, null);
	}

	public CppLightWeightTypeData(String name, String qualifiedName) {
		this.name = name;
		this.qualifiedName = qualifiedName;
	}

	public String getName() {
		return name;
	}

	/**
	 * @param other another type
	 * @return true if both stand for the same type: same qualified name, or same name when either has no
	 *         qualified name
	 */
	public boolean isSameType(CppLightWeightTypeData other) {
		if (other == null) {
			return false;
		}
		// Qualified names decide only when both sides have one. For example, ("T", "a::T") and
		// ("T", "b::T") differ, but ("T", "a::T") and ("T") match by name.
		if (qualifiedName != null && other.qualifiedName != null) {
			return qualifiedName.equals(other.qualifiedName);
		}
		// Two types with null names are never the same.
		return name != null && name.equals(other.name);
	}

	@Override
	public String toString() {
		// String.valueOf turns a null name into "null" instead of throwing.
		return qualifiedName != null ? qualifiedName : String.valueOf(name);
	}
}
