/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.process.internal;

import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * An element of a process specification, read from its XML.
 */
public class ProcessConfigurationElement implements IProcessConfigurationElement {

	private final Element element;

	public ProcessConfigurationElement(Element element) {
		this.element = element;
	}

	/**
	 * @return the root element of the XML text
	 */
	public static IProcessConfigurationElement parse(String xml) throws TeamRepositoryException {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true); //$NON-NLS-1$
			return new ProcessConfigurationElement(factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement());
		} catch (Exception e) {
			throw new TeamRepositoryException("Invalid process specification: " + e.getMessage(), e); //$NON-NLS-1$
		}
	}

	public String getName() {
		return element.getTagName();
	}

	public String getAttribute(String name) {
		return element.hasAttribute(name) ? element.getAttribute(name) : null;
	}

	public IProcessConfigurationElement[] getChildren() {
		List<IProcessConfigurationElement> children = new ArrayList<IProcessConfigurationElement>();
		for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
			if (child instanceof Element)
				children.add(new ProcessConfigurationElement((Element) child));
		return children.toArray(new IProcessConfigurationElement[children.size()]);
	}
}
