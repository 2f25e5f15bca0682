/*
 * Holds the data for one C++ class, struct or union: its binding, the resource, offset and length
 * of its declaration, its kind and an abstract flag. The kind is set after construction and drives
 * isClass, isStruct and isUnion. isInterface and hasGetInstanceMethod look through the method list
 * held by the base class. isConcrete is the negation of the abstract flag, which callers set.
 */
package com.ibm.rsar.architecture.cpp.data;

import com.ibm.rsar.architecture.cpp.data.lightweight.CppLightWeightMethodData;
import com.ibm.rsar.architecture.cpp.data.lightweight.CppLightWeightTypeData;
import com.ibm.rsaz.analysis.architecture.core.data.FieldData;
import com.ibm.rsaz.analysis.architecture.core.data.MethodData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;

import java.util.Collection;
import java.util.Iterator;

import org.eclipse.cdt.core.dom.ast.DOMException;
import org.eclipse.cdt.core.dom.ast.ICompositeType;
import org.eclipse.cdt.core.dom.ast.IField;
import org.eclipse.core.resources.IResource;

/**
 * TypeData
 */
public class CPPTypeData extends TypeData {
	/**
	 * isClass, isStruct and isUnion compare the stored kind with these values. A kind that was
	 * never set stays 0 and matches none of them.
	 */
	public final static int STRUCT		= 1;
	public final static int UNION		= 2;
	public final static int CLASS		= 3;

	/**
	 * boolean that is true when the type is abstract
	 */
	private boolean isAbstract = false;

	private int offset;
	private int length;
	
	//IResource associated with the type
	private IResource resource;
	
	//type (see above)
	private int compositeType;
	
	
	public CPPTypeData(String name, Object data){
		super(name, data);
		setElementType(4);
	}
	
	/**
	 * This constructor records where the declaration lies in its resource. The two-argument one
	 * leaves offset and length at 0 and the resource null.
	 */
	public CPPTypeData(String name, Object data, IResource resource, int offset, int length){
		super(name, data);
		setLength(length);
		setOffset(offset);
		setResource(resource);
		setElementType(4);
	}

	/**
	 * sets the resource
	 * @param resource the resource in the type is
	 */
	public void setResource(IResource resource) {
		this.resource = resource;
	}
	
	/**
	 * returns the resource
	 * @return the resource (can be null)
	 */
	public IResource getResource() {
		return resource;
	}
	
	public void setCompositeType(int type){
		this.compositeType = type;
	}

	public int getCompositeType(){
		return this.compositeType;
	}
	
	/**
	 * Returns whether type is an abstract type, i.e. has pure virtuals
	 */
	public boolean isAbstract() {
		return isAbstract;
	}

	/**
	 * Sets the property isAbstract
	 */
	public void setIsAbstract(boolean flag) {
		isAbstract = flag;
	}
	
	@Override
	public boolean isClass() {
		if (compositeType == CPPTypeData.CLASS) {
			return true;
		}
		return false;
	}
	/**
	 * Returns whether the type is an Interface, i.e. has only pure virtuals
	 */
	@Override
	public boolean isInterface() {
		Collection<MethodData> methods = getMethods();
		boolean isInterface = false;
		// Returns true only when there is at least one method and every CPPMethodData is pure
		// virtual; methods of other types are not checked. Pure f with non-pure g gives false, and
		// no methods gives false.
		if(methods != null && methods.size() > 0) {
			isInterface = true;
			Iterator<MethodData> it = methods.iterator();
			while(it.hasNext() && isInterface) {
				MethodData method = (MethodData) it.next();
				if(method instanceof CPPMethodData) {
					CPPMethodData cppMethod = (CPPMethodData)method;
					if(! cppMethod.isPureVirtual()) {
						isInterface = false;
					}
				}
			}
		}
		return isInterface;
	}
	
	
	@Override
	public boolean isConcrete() {
		return !isAbstract();
	}

	/**
	 * Builds fields from the binding's own field list and makes this type each field's owner. A
	 * RuntimeException ends the loop, keeping the fields added before it.
	 */
	public void setFields() {
		ICompositeType data = (ICompositeType)getData();
		try {
			IField[] cppFields = data.getFields();
			for (int i = 0; i < cppFields.length; i++) {
				FieldData fData = new CPPFieldData(cppFields[i].getName(), cppFields[i]);
				this.addField(fData);
				fData.setType(this);
			}
		} catch (RuntimeException e) {
			return;
		}
	}
	
	@Override
	protected boolean isInSameResource(TypeData typeData) {
		return false;
	}

	@Override
	public void setMethods() {
	}

	/**
	 * @see com.ibm.rsaz.analysis.architecture.core.data.TypeData#hasGetInstanceMethod()
	 */
	@Override
	public boolean hasGetInstanceMethod() {
		Collection<MethodData> methods = getMethods();
		if (methods == null) {
			setMethods();
		}
		boolean retVal = false;
		if (methods != null) {
			// The short name is the text after the last colon, so geo::Point gives Point. A
			// public, static, non-constructor method counts when isSameType matches its return
			// type against that name. The method's data must be a CppLightWeightMethodData.
			CppLightWeightTypeData returnType = new CppLightWeightTypeData(getName().substring(getName().lastIndexOf(':') + 1));
			Iterator<MethodData> iterator = methods.iterator();
			while(iterator.hasNext() && !retVal) {
				MethodData methodData = (MethodData) iterator.next();
				if(methodData.isStatic() && methodData.isPublic() && !methodData.isConstructor()){
					CppLightWeightTypeData otherReturnType = ((CppLightWeightMethodData)methodData.getData()).getReturnType();
					retVal = returnType.isSameType(otherReturnType);
				}
			}
		}
		return retVal;
	}
	
	/**
	 * set Offset (in the file)
	 *
	 */
	public void setOffset(int offset) {
		this.offset = offset;
	}
	public int getOffset() {
		return offset;
	}

	/**
	 * @param length
	 */
	public void setLength(int length) {
		this.length = length;
	}
	
	public int getLength() {
		return length;
	}
	
	public int getNodeEnd() {
		// The end is offset plus length, so offset 120 with length 30 gives 150.
		return offset+length;
	}
	
	public boolean isStruct() {
		if (compositeType == CPPTypeData.STRUCT) {
			return true;
		}
		return false;
	}
	
	public boolean isUnion() {
		if (compositeType == CPPTypeData.UNION) {
			return true;
		}
		return false;
	}

	@Override
	public boolean isEnum() {
		// Only classes, structs and unions are represented here, so this is always false.
		return false;
	}
}
