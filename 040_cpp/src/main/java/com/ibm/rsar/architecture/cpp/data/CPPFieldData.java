package com.ibm.rsar.architecture.cpp.data;

import com.ibm.rsaz.analysis.architecture.core.data.FieldData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;
import com.ibm.rsaz.analysis.core.logging.Log;

import org.eclipse.cdt.core.dom.ast.DOMException;
import org.eclipse.cdt.core.dom.ast.IField;
import org.eclipse.cdt.core.dom.ast.IPointerType;
import org.eclipse.cdt.core.dom.ast.IType;
import org.eclipse.cdt.core.dom.ast.cpp.ICPPClassType;
import org.eclipse.cdt.core.dom.ast.cpp.ICPPField;
import org.eclipse.cdt.core.dom.ast.cpp.ICPPReferenceType;

/**
 * FieldData for CPP
 * Data field is an IField
 */
public class CPPFieldData extends FieldData {
	/**
	 * This is set from the declaration specifier by the collector. It defaults to false for fields
	 * built through CPPTypeData.setFields.
	 */
	private boolean isConst = false;
	
	
	public CPPFieldData(String nameValue, Object data) {
		super(nameValue, data);
		setElementType(8);
	}
	
	/**
	 * The visibility checks hold only for C++ fields. A C field, or a DOMException, gives false.
	 */
	public boolean isPrivate() {
		boolean bRetVal = false;
		IField data = (IField)getData();
		if(data instanceof ICPPField){
			try {
				ICPPField field = (ICPPField)data;
				bRetVal = (field.getVisibility() == ICPPField.v_private);
			} catch (RuntimeException e) {
				Log.severe("", e); //$NON-NLS-1$
			}
		}
		return bRetVal;
	}
	
	public boolean isProtected() {
		boolean bRetVal = false;
		IField data = (IField)getData();
		if(data instanceof ICPPField){
			try {
				ICPPField field = (ICPPField)data;
				bRetVal = (field.getVisibility() == ICPPField.v_protected);
			} catch (RuntimeException e) {
				Log.severe("", e); //$NON-NLS-1$
			}
		}
		return bRetVal;
	}
	
	public boolean isPublic() {
		boolean bRetVal = false;
		IField data = (IField)getData();
		if(data instanceof ICPPField){
			try {
				ICPPField field = (ICPPField)data;
				bRetVal = (field.getVisibility() == ICPPField.v_public);
			} catch (RuntimeException e) {
				Log.severe("", e); //$NON-NLS-1$
			}
		}
		return bRetVal;
	}
	
	/**
	 * The data must be an IField, because the cast fails for any other object.
	 */
	public boolean isStatic() {
		boolean bRetVal = false;
		IField data = (IField)getData();
		try {
			bRetVal = data.isStatic();
		} catch (RuntimeException e) {
			Log.severe("", e); //$NON-NLS-1$
		}
		return bRetVal;
	}
	
	/// Determines whether the field's type is the class type that declares it.
	/// @return <code>true</code> if the field's type is the declaring class type; <code>false</code> otherwise
	public boolean isInstanceField() {
		boolean bRetVal = false;
		IField data = (IField)getData();
		try {
			IType type = data.getType();
			IType ct = (IType)getCompositeType().getData();
			if (type instanceof ICPPClassType) {
				bRetVal = ((ICPPClassType)type).equals(ct);
			}
		} catch (RuntimeException e) {
			Log.severe("", e); //$NON-NLS-1$
		}
		return bRetVal;
	}

	/// Determines if the field is of a type or a pointer to a type
	/// or a reference to a type
	/// @param type the type to validate the field type
	/// @return <code>true</code> if the field is of a type or a pointer to a type; <code>false</code> otherwise
	public boolean isFieldOfType(TypeData type) {
		boolean retVal = false;
		if(type != null){
			IField data = (IField)getData();
			if(data != null) {
				try {
					IType fieldType = data.getType();
					if (fieldType != null) {
						if (fieldType instanceof IPointerType) {
							IType cType = ((IPointerType)fieldType).getType();
							if (cType != null) {
								retVal = cType.equals(type.getData());
							}
						} else if (fieldType instanceof ICPPReferenceType) {
							IType cType = ((ICPPReferenceType)fieldType).getType();
							if (cType != null) {
								retVal = cType.equals(type.getData());
							}
						} else {
							retVal = fieldType.equals(type.getData());
						}
					}
				} catch (RuntimeException e) {
					Log.severe(e.getMessage(), e);
				}
			}
		}
		return retVal;
	}

	/**
	 * @return true if the field is const
	 */
	public boolean isConst() {
		return isConst;
	}
	
	public void setIsConstant(boolean val) {
		isConst = val;
	}
	
	@Override
	public boolean isFinal() {
		return isConst();
	}
}
