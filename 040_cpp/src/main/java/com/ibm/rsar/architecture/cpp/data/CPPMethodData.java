/*
 * Describes one C++ function or method, with a CppLightWeightMethodData as its data, and keeps the
 * pure virtual flag itself. The three visibility checks test the data's type and return false for
 * anything else. The constructor, static, virtual, member, return type and parameter queries cast
 * the data directly, so they require that data type. Type lookups go through a TypesDataMap passed
 * in by the caller.
 */
package com.ibm.rsar.architecture.cpp.data;

import com.ibm.rsar.architecture.cpp.data.lightweight.CppLightWeightMethodData;
import com.ibm.rsar.architecture.cpp.data.lightweight.CppLightWeightTypeData;
import com.ibm.rsaz.analysis.architecture.core.data.MethodData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;
import com.ibm.rsaz.analysis.architecture.core.data.collections.TypesDataMap;

import org.eclipse.cdt.core.dom.ast.cpp.ICPPField;

public class CPPMethodData extends MethodData {
	private boolean isPureVirtual;
	
	private static String DECONSTRUCTOR_SIGN = "~";
	
	@Override
	public Object getData() {
		return super.getData();
	}
	
	
	public CPPMethodData(String name, Object data) {
		super(name, data);
		isPureVirtual = false;
		setElementType(6);
	}
	
	public CPPMethodData(String name, Object data, boolean isPureVirtual) {
		super(name, data);
		this.isPureVirtual = isPureVirtual;
		setElementType(6);
	}

	/**
	 * Overridden to manage the case heavy weight mode
	 */
	@Override
	public boolean isConstructor() {
		// Answers from the light weight data rather than from the base class.
		return ((CppLightWeightMethodData)getData()).isConstructor();
	}
	
	public boolean isPrivate() {
		boolean bRetVal = false;
		Object data = getData();
		if(data instanceof CppLightWeightMethodData){
			// Visibility is compared with the ICPPField constants, so exactly one of isPrivate,
			// isPublic and isProtected can be true for a given value.
			bRetVal = ((CppLightWeightMethodData)data).getVisibility() == ICPPField.v_private;
		}
		return bRetVal;
	}
	
	public boolean isPublic() {
		boolean bRetVal = false;
		Object data = getData();
		if(data instanceof CppLightWeightMethodData){
			bRetVal = ((CppLightWeightMethodData)data).getVisibility() == ICPPField.v_public;
		}
		return bRetVal;
	}

	public boolean isStatic() {
		return ((CppLightWeightMethodData)getData()).isStatic();
	}
	
	public boolean isVirtual() {
		return ((CppLightWeightMethodData)getData()).isVirtual();
	}
	
	public boolean isPureVirtual() {
		return isPureVirtual;
	}
	
	public void setIsPureVirtual(boolean flag) {
		isPureVirtual = flag;
	}

	/**
	 * Method is abstract if it is pure virtual
	 */
	public boolean isAbstract() {
		// Abstract means exactly pure virtual. The flag comes from the constructor or from
		// setIsPureVirtual.
		return isPureVirtual;
	}

	@Override
	public TypeData getReturnTypeData(TypesDataMap map) {
		return map.getTypeData((CppLightWeightTypeData)((CppLightWeightMethodData)getData()).getReturnType());
	}
	
	public int getNumberOfParameters() {
		return ((CppLightWeightMethodData)getData()).getParams().length;
	}

	/**
	 * Get the parameter Type at pos paramPos (0 is the first param)
	 */
	@Override
	public TypeData getParamType(int paramPos, TypesDataMap map) {
		TypeData paramTypeData = null;
		CppLightWeightTypeData[] params = ((CppLightWeightMethodData)getData()).getParams();
		// Returns null when the parameter array is null or shorter than paramPos+1. With two
		// parameters, positions 0 and 1 resolve and position 2 gives null. The type is looked up
		// by the parameter's name.
		if(params != null && params.length >= (paramPos+1)) {
			CppLightWeightTypeData param = params[paramPos];
			paramTypeData = map.getTypeDataByName(param.getName());
		}
		return paramTypeData;
	}
	
	@Override
	public boolean isTheSameMethod(MethodData method, TypesDataMap map) {
		boolean result = false;
		return result;
	}
	
	public boolean isDeconstructor() {
		
		boolean result = false;
		
		String name = getName();
		// A name such as ~Buffer gives true and Buffer gives false. The name must not be null.
		result = name.startsWith(DECONSTRUCTOR_SIGN);
		
		return result;
	}
	
	public boolean isProtected() { 
		boolean bRetVal = false;
		Object data = getData();
		if(data instanceof CppLightWeightMethodData){
			bRetVal = ((CppLightWeightMethodData)data).getVisibility() == ICPPField.v_protected;
		}
		return bRetVal;
	}
	
	public boolean isMemberFunction() {
		return ((CppLightWeightMethodData)getData()).isMemberFunction();
	}
}
