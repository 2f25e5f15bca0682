/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.foundation.common.util;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * A memento held as an XML element (so it reads and writes the XML of a process specification).
 */
public final class XMLMemento implements IMemento {

	private final Element element;

	private XMLMemento(Element element) {
		this.element = element;
	}

	/**
	 * @return an empty memento whose root element has the given name
	 */
	public static XMLMemento createWriteRoot(String type) {
		try {
			Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			document.appendChild(document.createElement(type));
			return new XMLMemento(document.getDocumentElement());
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * @return the memento of an XML text
	 */
	public static XMLMemento createReadRoot(String xml) {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true); //$NON-NLS-1$
			return new XMLMemento(factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement());
		} catch (Exception e) {
			throw new IllegalArgumentException(e.getMessage(), e);
		}
	}

	public IMemento createChild(String type) {
		return new XMLMemento((Element) element.appendChild(element.getOwnerDocument().createElement(type)));
	}

	public IMemento getChild(String type) {
		IMemento[] children = getChildren(type);
		return children.length == 0 ? null : children[0];
	}

	public IMemento[] getChildren(String type) {
		List<IMemento> children = new ArrayList<IMemento>();
		for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
			if (child instanceof Element && ((Element) child).getTagName().equals(type))
				children.add(new XMLMemento((Element) child));
		return children.toArray(new IMemento[children.size()]);
	}

	public Integer getInteger(String key) {
		String value = getString(key);
		try {
			return value == null ? null : Integer.valueOf(value.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	public String getString(String key) {
		return element.hasAttribute(key) ? element.getAttribute(key) : null;
	}

	public void putInteger(String key, int value) {
		element.setAttribute(key, Integer.toString(value));
	}

	public void putString(String key, String value) {
		element.setAttribute(key, value);
	}

	/**
	 * @return the memento as XML text
	 */
	@Override
	public String toString() {
		try {
			StringWriter writer = new StringWriter();
			javax.xml.transform.Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty("omit-xml-declaration", "yes"); //$NON-NLS-1$ //$NON-NLS-2$
			transformer.transform(new DOMSource(element), new StreamResult(writer));
			return writer.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
