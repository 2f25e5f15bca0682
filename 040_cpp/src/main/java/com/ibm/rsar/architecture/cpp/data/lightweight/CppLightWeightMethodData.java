package com.ibm.rsar.architecture.cpp.data.lightweight;

/**
 * What the analysis keeps of a C/C++ function or method: its name, visibility, kind and parameter types,
 * without the binding.
 */
public class CppLightWeightMethodData {

	private final String name;

	/**
	 * ICPPMember.v_public, v_protected or v_private (0 for a function)
	 */
	private int visibility;

	private boolean constructor;

	private boolean memberFunction;

	private boolean isStatic;

	private boolean virtual;

	/**
	 * Starts as an empty array rather than null, so a method with no parameters can be iterated.
	 * setParams can still store null.
	 */
	private CppLightWeightTypeData[] params = new CppLightWeightTypeData[0];

	private CppLightWeightTypeData returnType;

	/**
	 * Only the name is fixed. Every other attribute stays false, 0 or null until it is set.
	 */
	public CppLightWeightMethodData(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public int getVisibility() {
		return visibility;
	}

	public void setVisibility(int visibility) {
		this.visibility = visibility;
	}

	public boolean isConstructor() {
		return constructor;
	}

	public void setConstructor(boolean constructor) {
		this.constructor = constructor;
	}

	public boolean isMemberFunction() {
		return memberFunction;
	}

	public void setMemberFunction(boolean memberFunction) {
		this.memberFunction = memberFunction;
	}

	public boolean isStatic() {
		return isStatic;
	}

	public void setStatic(boolean isStatic) {
		this.isStatic = isStatic;
	}

	public boolean isVirtual() {
		return virtual;
	}

	public void setVirtual(boolean virtual) {
		this.virtual = virtual;
	}

	public void setReturnType(CppLightWeightTypeData returnType) {
		this.returnType = returnType;
	}

	public CppLightWeightTypeData[] getParams() {
		return params;
	}

	/**
	 * The array is kept as given, not copied.
	 */
	public void setParams(CppLightWeightTypeData[] params) {
		this.params = params;
	}

	/**
	 * @return the result type; the method data collector does not record it, so it is null
	 */
	public CppLightWeightTypeData getReturnType() {
		return returnType;
	}
}
