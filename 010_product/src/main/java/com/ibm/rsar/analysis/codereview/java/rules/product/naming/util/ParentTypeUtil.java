package com.ibm.rsar.analysis.codereview.java.rules.product.naming.util;

import org.eclipse.jdt.core.dom.ITypeBinding;

/**
 * Static helpers only; the private constructor stops instances.
 */
public final class ParentTypeUtil {

	private ParentTypeUtil() {
	}

	/**
	 * Returns true if the specified type has the specified super-class anywhere
	 * in its type's hierarchy or false otherwise.
	 * 
	 * @param childTypeBinding
	 * @param parentTypeName
	 * 
	 * @return boolean
	 */
	public static boolean isChildOfType(ITypeBinding childTypeBinding,
			String parentTypeName) {
		boolean retValue = false;

		// A null binding, as when bindings were not resolved, yields false.
		if (childTypeBinding != null) {
			//get the super type
			
			
			for (ITypeBinding superType = childTypeBinding; superType != null
					&& !retValue; superType = superType.getSuperclass()) {
				//Simply compare parent name with child super type.
			
					if (parentTypeName.equals(superType.getQualifiedName())) {
						// Matches on fully qualified name, so the type itself counts:
						// isChildOfType(String binding, "java.lang.String") is true.
						retValue = true;
					}
			
			}
		}

		return retValue;
	}

	/**
	 * Returns true if the specified type has the specified interface anywhere
	 * in its type's hierarchy or false otherwise.
	 * 
	 * @param childTypeBinding
	 * @param parentInterfaceName
	 * 
	 * @return boolean
	 */
	public static boolean isChildOfInterface(ITypeBinding childTypeBinding,
			String parentInterfaceName) {
		boolean retValue = false;
		ITypeBinding superType = childTypeBinding;
		if (childTypeBinding != null) {
			// Walks the superclass chain and checks each class's declared interfaces,
			// following the interfaces they extend as well.
			for (; superType != null && !retValue; superType = superType
					.getSuperclass()) {
				for (ITypeBinding interfaceBinding : superType
						.getInterfaces()) {
					// If a parent type has been found, break since no more
					// types need to be checked
					if (parentInterfaceName.equals(interfaceBinding.getQualifiedName())
							|| isChildOfInterface(interfaceBinding, parentInterfaceName)) {
						retValue = true;
						// Leaves only the inner loop; the outer loop then stops because retValue
						// is true.
						break;
					}
				}
			}
		}
	return retValue;
	}


}
