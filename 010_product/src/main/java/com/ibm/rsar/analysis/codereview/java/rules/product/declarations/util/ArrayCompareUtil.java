package com.ibm.rsar.analysis.codereview.java.rules.product.declarations.util;

import org.eclipse.jdt.core.dom.ITypeBinding;

public final class ArrayCompareUtil
{
    private ArrayCompareUtil()
    {
    }
    
    /**
     * Tests whether both arrays have the same length and pairwise equal bindings.
     * 
     * @param array1 first array of type bindings
     * @param array2 second array of type bindings
     * @return true if the arrays match element by element
     */
    public static boolean isMatchedPairOfArrays(ITypeBinding[] array1, ITypeBinding[] array2)
    {
        boolean retValue = false;
        
        if(array1.length == array2.length)
        {
            retValue = true;
            // Length is checked first, so a mismatch returns false without reading elements; the
            // loop stops at the first unequal pair because retValue ends the condition.
            for (int i = 0, 
                 n = array1.length; 
                 i < n && retValue; 
                 i++)
            {
                // compare 
                if(!array1[i].equals(array2[i]))
                    retValue = false;
            }
        }
        
        return retValue;
    }
}
