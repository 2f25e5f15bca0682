package com.ibm.rsar.analysis.xml.rules;

import com.ibm.rsar.analysis.xml.core.Messages;
import com.ibm.rsar.analysis.xml.core.XMLResource;
import com.ibm.rsar.analysis.xml.core.provider.XMLAnalysisProvider;
import com.ibm.rsaz.analysis.core.element.AnalysisParameter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import org.eclipse.osgi.util.NLS;
import org.w3c.dom.Element;

/**
 * The main element of an XML document always includes the attribute that the parameter "attribute" names (by
 * default xmlns, the namespace). A main element preceded or followed by a &lt;!--$ANALYSIS-IGNORE--&gt; comment
 * gets a hidden result.
 */
public class RuleAlwaysIncludeAttribute extends AbstractAnalysisRule {
	private static final String ATTRIBUTE = "attribute"; //$NON-NLS-1$

	@Override
	public void analyze(AnalysisHistory history) {
		AnalysisParameter attribute = getParameter(ATTRIBUTE);
		// A missing or blank parameter is logged as severe and produces no result.
		if (attribute == null || attribute.getValue() == null || attribute.getValue().trim().length() == 0) {
			Log.severe(NLS.bind(Messages.error_missing_parameter, getLabel(), ATTRIBUTE));
			return;
		}
		// not set for a file that is not well-formed
		XMLResource resource = (XMLResource) getProvider().getProperty(history.getHistoryId(),
			  XMLAnalysisProvider.RESOURCE_PROPERTY);
		if (resource == null) {
			return;
		}
		// The value is trimmed, so " xmlns " checks xmlns.
		String name = attribute.getValue().trim();
		Element main;
		try {
			main = resource.getParsedDocument().getDocumentElement();
		} catch (Exception e) {
			return; // XMLResource has logged it
		}
		// hasAttribute compares the full attribute name, so "xmlns:p" does not count as "xmlns". A
		// document without a main element gets no result.
		if (main != null && !main.hasAttribute(name)) {
			resource.generateResultForXMLNode(this, history.getHistoryId(), main,
				  NLS.bind(Messages.always_include_missing_parameter, main.getNodeName(), name));
		}
	}
}
