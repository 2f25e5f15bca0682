package com.ibm.rsar.analysis.metrics.cpp.util;

import com.ibm.rsaz.analysis.architecture.core.data.FieldData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;

import java.util.Collection;

/**
 * Utility class to contain functions used throughout several metrics
 * algorithms.
 */
public class MetricsUtility {

    /**
     * Constructor - empty on purpose.
     */
    private MetricsUtility() {
    }

    /**
     * This will count the number of attributes associated with the given type data.
     * @param type the type to count attributes for
     * @param useConstants true to include constants as attributes; false if you want to ignore constants.
     * @return The number of attributes associated with the given type.
     */
    public static int countAttributes(TypeData type, boolean useConstants) {
        int count = 0;

        Collection<FieldData> fields = type.getFields();
        if (fields != null) {
            for (FieldData field : fields) {
                // Constant fields are skipped only when useConstants is false. A null field
                // collection counts as zero.
                if (field.isConst() && !useConstants) {
                    continue;
                } else {
                    count++;
                }
            }
        }

        return count;
    }
}
