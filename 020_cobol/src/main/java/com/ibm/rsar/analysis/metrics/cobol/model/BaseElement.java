/*
 * Base of a tree of metric elements, where each node wraps one MetricsResult that setResult can
 * later replace. Nodes report no children unless a subclass overrides getOwnedElements.
 */
package com.ibm.rsar.analysis.metrics.cobol.model;

import com.ibm.rsar.analysis.metrics.cobol.MetricsResult;

import java.util.Collections;
import java.util.List;

public abstract class BaseElement {
    public static final String COPY_RIGHT = "  Licensed Materials - Property of Acme, 5724-T07, Copyright Acme 2014 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme.";

    private MetricsResult result;

    public BaseElement(MetricsResult resultValue)
    {
        this.result = resultValue;
    }

    /**
     * Leaf default: returns the shared immutable empty list, so callers must not add to it.
     */
    public List<BaseElement> getOwnedElements()
    {
        return Collections.emptyList();
    }


    public MetricsResult getResult()
    {
        return this.result;
    }

    public void setResult(MetricsResult resultValue)
    {
        this.result = resultValue;
    }

    /**
     * Package-private and abstract, so only subclasses declared in this package can be concrete.
     */
    abstract String getName();
}
