package com.ibm.rsar.analysis.codereview.java.rules.product.declarations.util;

import org.eclipse.jdt.core.dom.Type;
import org.eclipse.jdt.core.dom.TypeDeclaration;

public final class ResolveParentTypeBindingUtil
{
    private ResolveParentTypeBindingUtil()
    {
    }
    /**
     * This utility is used to test if the parent class of a TypeDeclaration can
     * be resolved.
     * 
     * @param td
     * @return true if the declared superclass can be resolved, false if there is
     *         no declared superclass or it can not be resolved.
     */
    public static boolean canResolveSuperClass(TypeDeclaration td)
    {
        boolean canResolve = false;
        // Only an explicit extends clause is examined, so a class extending Object implicitly
        // returns false.
        Type t = td.getSuperclassType();
        if (t != null)
            if (t.resolveBinding() != null)
                canResolve = true;

        return canResolve;

    }
}
