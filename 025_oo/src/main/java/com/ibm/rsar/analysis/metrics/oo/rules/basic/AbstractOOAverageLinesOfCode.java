/*
 * Computes average lines of code per function for types and domains from per-method counts that
 * this same rule has already stored in the model. Per-method values come from the line info. The
 * type and domain averages walk nested types, subdomains and non-member functions, and sum lines
 * and function counts into a FunctionLOCTracker. A method whose value is not yet stored
 * contributes zero lines but still counts toward the divisor, so method results need to be
 * recorded before types and domains are averaged.
 */
package com.ibm.rsar.analysis.metrics.oo.rules.basic;

import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.oo.AbstractOOMetricsProvider;
import com.ibm.rsar.analysis.metrics.oo.info.OOLineInfo;
import com.ibm.rsar.analysis.metrics.oo.model.AbstractOOMetricsModel;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.MethodData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;

import java.util.Collection;

/**
 * Base class for average lines of code metrics rules.
 *
 */
public abstract class AbstractOOAverageLinesOfCode extends AbstractOOBasicLineMeasurementRule {

    @Override
    protected MetricsInformation analyzeDomain(OOLineInfo info, DomainData domainData) 
    {
        MetricsInformation metricsInfo = null;
        
        AbstractOOMetricsModel model = ((AbstractOOMetricsProvider) getProvider()).getModel();
        FunctionLOCTracker tracker = new FunctionLOCTracker();
        calculateValues(model, domainData, tracker);
        
        // A domain with no functions anywhere in its tree yields NULL_INFORMATION instead of
        // dividing by zero.
        if (tracker.getNumFunctions() == 0) 
        {
            metricsInfo = MetricsInformation.NULL_INFORMATION;
        } 
        else 
        {
            // The cast makes this a floating division, so 25 lines over 2 functions gives 12.5.
            metricsInfo = new MetricsInformation(tracker.getLinesOfCode()
                    / (double) tracker.getNumFunctions());
        }
        return metricsInfo;
    }
    
    @Override
    protected MetricsInformation analyzeFunction(OOLineInfo info, MethodData function) 
    {
        return new MetricsInformation(info.getLinesWithCode());
    }

    @Override
    protected MetricsInformation analyzeType(OOLineInfo info, TypeData type) 
    {
        MetricsInformation metricsInfo = null;
        
        AbstractOOMetricsModel model = ((AbstractOOMetricsProvider) getProvider()).getModel();
        FunctionLOCTracker tracker = new FunctionLOCTracker();
        calculateValues(model, type, tracker);
        if (tracker.getNumFunctions() == 0) 
        {
            metricsInfo = MetricsInformation.NULL_INFORMATION;
        } 
        else 
        {
        	metricsInfo = new MetricsInformation(tracker.getLinesOfCode()
                    / (double) tracker.getNumFunctions());
        }
        return metricsInfo;
    }
    
    /**
     * Get the lines of code for the supplied function.
     *
     * @param model
     *            the model holding the metrics information.
     * @param data
     *            the function element to get the lines of code for.
     * @return the lines of code for the function.
     */
    protected int getFunctionLinesOfCode(AbstractOOMetricsModel model, MethodData data) 
    {
        // Reads back the value this rule stored for the method. intValue drops any fraction, and a
        // missing entry counts as 0 lines.
        MetricsInformation info = model.getMetricsInformation(this, data);
        int linesOfCode = 0;

        if (info != null) 
        {
            linesOfCode = info.getValue().intValue();
        }
        return linesOfCode;
    }

	/**
	 * Recurses into subdomains first, then types, then the domain's own non-member functions. The
	 * three collections are iterated directly, so each must be non-null.
	 */
	protected void calculateValues(AbstractOOMetricsModel model,
			DomainData domainData, FunctionLOCTracker tracker) 
	{
		for (DomainData nestedDomain : domainData.getDirectSubdomainsInScope()) 
		{
			calculateValues(model, nestedDomain, tracker);
		}

		for (TypeData type : domainData.getTypes()) 
		{
			calculateValues(model, type, tracker);
		}

		Collection<MethodData> functions = domainData
				.getNonMemberMethodData();
		tracker.addNumFunctions(functions.size());
		for (MethodData function : functions) 
		{
			tracker.addLinesOfCode(getFunctionLinesOfCode(model, function));
		}
	}
    
    protected void calculateValues(AbstractOOMetricsModel model, TypeData typeData,
			FunctionLOCTracker tracker) 
    {
		Collection<MethodData> memberFunctions = typeData.getMethods();

		// Nested types add their methods to the same totals. With an outer type holding 2 methods
		// of 10 and 20 lines and a nested type holding 1 method of 30 lines, the result is 60/3 =
		// 20.
		for (TypeData nestedType : typeData.getNestedTypes()) 
		{
			calculateValues(model, nestedType, tracker);
		}

		tracker.addNumFunctions(memberFunctions.size());

		for (MethodData methodData : memberFunctions) 
		{
			tracker.addLinesOfCode(getFunctionLinesOfCode(model, methodData));
		}
	}

	protected class FunctionLOCTracker 
	{
		private int numFunctions = 0;

		private int linesOfCode = 0;

		public void addNumFunctions(int numberOfFunctions) 
		{
			this.numFunctions += numberOfFunctions;
		}

		/**
		 * The compound assignment narrows the double back to int, truncating any fraction.
		 */
		public void addLinesOfCode(double linesOfCode) 
		{
			this.linesOfCode += linesOfCode;
		}

		public int getNumFunctions() 
		{
			return this.numFunctions;
		}

		public int getLinesOfCode() 
		{
			return this.linesOfCode;
		}
	}

}
