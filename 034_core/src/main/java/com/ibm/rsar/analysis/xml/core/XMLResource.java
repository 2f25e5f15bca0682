package com.ibm.rsar.analysis.xml.core;

import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.w3c.dom.Attr;
import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.bootstrap.DOMImplementationRegistry;
import org.w3c.dom.ls.DOMImplementationLS;
import org.w3c.dom.ls.LSOutput;
import org.w3c.dom.ls.LSSerializer;

/**
 * A class to represent an XML resource. Hold information for this type of
 * resource which can be used in generating results.
 */
public class XMLResource {
	private static final String DOM_IMPLEMENTATION = "LS"; //$NON-NLS-1$
	private IResource resource;

	private List<XMLResult> results = new ArrayList<XMLResult>();
	
	private Document cachedDocument;
	
	private static final int DEFAULT_SET_SIZE = 5;
	
	public static final String ANALYSIS_IGNORE_QUICK_FIX = "$ANALYSIS-IGNORE, QUICKFIX APPLIED"; //$NON-NLS-1$
	public static final String ANALYSIS_IGNORE = "$ANALYSIS-IGNORE"; //$NON-NLS-1$
	
	private static final String lineSeparator = System.getProperty("line.separator");
	

	
	public XMLResource(IResource inResource) {
		resource = inResource;
		cachedDocument = null;
	}
	
	/**
	 * Parses the file on first call and caches it; later calls return the cached Document even if
	 * the file on disk has changed since.
	 */
	public Document getParsedDocument() throws Exception {
		if (this.cachedDocument != null) {
			return this.cachedDocument;
		}
	
		// With a null resource nothing is parsed and null is returned.
		if (resource != null) {
			try {
				DOMImplementationRegistry registry = DOMImplementationRegistry.newInstance();
				DOMImplementationLS impl = (DOMImplementationLS) registry.getDOMImplementation(DOM_IMPLEMENTATION);
		
				// If no registry source offers "LS", the JDK's internal Xerces source is set as a
				// system property for the whole JVM and the lookup is tried again; impl is not
				// used further here.
				if(impl == null)
				{
					// impl is null. we probably have Java 6 JRE, as source list
					// variable is not set.
					// so set source list property and obtain source of factories
					System
						  .setProperty(
								DOMImplementationRegistry.PROPERTY,
						"com.sun.org.apache.xerces.internal.dom.DOMImplementationSourceImpl"); //$NON-NLS-1$
					registry = DOMImplementationRegistry.newInstance();
					impl = (DOMImplementationLS) registry
						  .getDOMImplementation(DOM_IMPLEMENTATION);
		
				}
		
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				factory.setNamespaceAware(true);
				// DTD loading and external entities are turned off, so parsing does not read files
				// or URLs named by the document.
				factory.setFeature(
						  "http://apache.org/xml/features/nonvalidating/load-dtd-grammar", false); //$NON-NLS-1$
				factory.setFeature(
						  "http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
				// do not resolve external entities
				factory.setFeature(
						  "http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
				factory.setFeature(
						  "http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
				
				DocumentBuilder parser = factory.newDocumentBuilder();
				this.cachedDocument = parser.parse(resource.getLocation().toFile());
				
				// Normalizing merges adjacent text nodes, so the text-node newline counting in
				// fillNodeMap sees each run of text once.
				this.cachedDocument.normalize();
			} catch (ClassNotFoundException e) {
				Log.severe(
						  MessageFormat.format(Messages.parsing_error, resource.getName(),
							resource.getProject().getName(), e), getClass(), e);
				throw new Exception(e.getLocalizedMessage(), e);
	
			} catch (InstantiationException e) {
				Log.severe(
						  MessageFormat.format(Messages.parsing_error, resource.getName(),
							resource.getProject().getName(), e), getClass(), e);
				throw new Exception(e.getLocalizedMessage(), e);
	
			} catch (IllegalAccessException e) {
				Log.severe(
						  MessageFormat.format(Messages.parsing_error, resource.getName(),
							resource.getProject().getName(), e), getClass(), e);
				throw new Exception(e.getLocalizedMessage(), e);
	
			} catch (Exception e) {
				Log.severe(
						  MessageFormat.format(Messages.parsing_error, resource.getName(),
							resource.getProject().getName(), e), getClass(), e);
				throw e;
			}
		}
		
		return this.cachedDocument;
	}
	
	/**
	 * loadStructureHolders reads cachedDocument, so the document must be parsed before it runs.
	 */
	public Document getParsedDocumentAndLoadContents() throws Exception {
		if (resource != null && this.cachedDocument == null) {
			this.cachedDocument = this.getParsedDocument();
		}
		this.loadStructureHolders();
		
		return this.cachedDocument;
	}
	
	/**
	 * After writing, the holders are rebuilt from the new file text, and markers are then moved to
	 * the new node positions; shiftMarkers relies on a freshly filled nodeMap.
	 */
	public void saveDocXMLToResource() {
		if (resource != null && this.cachedDocument != null) {
			if( !(resource instanceof IFile)  ) {
				Log.severe(this.getClass().getName() + ": resource: " + this.getResource().getName() + "is not instanceof IFile.  Cannot save." );
				return;
			} 
			
			IFile file = (IFile)resource;
			String xmlDomStr = this.getDocumentXMLAsString();
			// getBytes uses the same encoding the serializer wrote into the XML declaration.
			InputStream inputStream = new ByteArrayInputStream( xmlDomStr.getBytes( Charset.forName( getOutputEncoding() ) ) );
			
			try {
				file.setContents(inputStream, IResource.FORCE, null);
			} catch (CoreException e) {
				Log.severe( e.getLocalizedMessage(), this.getClass(), e );
			}
			
			// The holders must be cleared first, because loadStructureHolders does nothing while
			// fileContents is non-empty.
			resetStructureHolders();
			loadStructureHolders();
			
			this.shiftMarkers();

		}
	}
	
	/**
	 * The caller's stream replaces the file contents, but cachedDocument is not reparsed, so
	 * nodeMap is rebuilt by matching the old DOM against the new text.
	 */
	public void saveDocXMLToResource(InputStream xmlInputStream) {
		if (resource != null && this.cachedDocument != null) {
			if( !(resource instanceof IFile)  ) {
				Log.severe(this.getClass().getName() + ": resource: " + this.getResource().getName() + "is not instanceof IFile.  Cannot save." );
				return;
			} 
			
			IFile file = (IFile)resource;
			
			try {
				file.setContents(xmlInputStream, IResource.FORCE, null);
			} catch (CoreException e) {
				Log.severe( e.getLocalizedMessage(), this.getClass(), e );
			}
			
			resetStructureHolders();
			loadStructureHolders();
			
			this.shiftMarkers();

		}
	}
	
	
	public String getDocumentXMLAsString() {
		return this.getNodeAsXML( this.cachedDocument, true ); //Set to true so that the xml declaration will be saved
	}
	
	private String getOutputEncoding() {
		String enc = this.cachedDocument.getXmlEncoding();
		return ( enc != null && enc.trim().length() > 0 ) ? enc : "UTF-8"; //$NON-NLS-1$
	}
	
	private static int indexOfElementName( String line, String target ) {
		int idx = line.indexOf(target);
		while (idx >= 0) {
			int end = idx + target.length();
			if (end >= line.length()) {
				return idx;
			}
			char c = line.charAt(end);
			if (!Character.isLetterOrDigit(c) && c != '.' && c != '-' && c != '_' && c != ':') {
				return idx;
			}
			idx = line.indexOf(target, idx + 1);
		}
		return -1;
	}
	
	public NodeList getNodesWithName( String name ) {
		return this.cachedDocument.getElementsByTagName(name);
	}
	
	public NodeList getNodesWithNameNS( String namespaceURI, String name ) {
		return this.cachedDocument.getElementsByTagNameNS(namespaceURI, name);
	}
	
	
	/**
	 * Find all Node Elements with the given name
	 * @param rootElement the element to start on.
	 * @param tagName
	 * @param searchChildren whether to keep searching below a matching node
	 */
	public static Set<Node> getNodesWithName( Node rootElement, String tagName, boolean searchChildren )  {
		Set<Node> elementSet = new HashSet<Node>(DEFAULT_SET_SIZE);
		XMLResource.breadthFirstSearchCollect(rootElement, tagName, searchChildren, elementSet);
		return elementSet;
	}
	
	/**
	 * Despite the name, this recursion visits nodes depth-first; the Set output hides the visiting
	 * order.
	 */
	private static void breadthFirstSearchCollect( Node rootElement, String tagName, boolean searchChildren, Set<Node> elementSet ) {
		boolean currentMatched = false;
		
		if( rootElement.getNodeName().equals(tagName) ) {
			currentMatched=true;
			elementSet.add(rootElement);
		}
		
		// When searchChildren is false, a matching node's subtree is skipped, so nested elements
		// with the same name are not collected.
		if( !searchChildren &&  currentMatched ) {
			//Don't bother looking at children if we don't care
			return;
		}
	
		NodeList children = rootElement.getChildNodes();
		
		if( children == null ) 
			return;
		
		int childrenLength = children.getLength();
		
		for( int i = 0; i < childrenLength; i++ ) {
			breadthFirstSearchCollect(children.item(i), tagName, searchChildren, elementSet);
		}
	}
	
	/**
	 * Helper method to simplify XMLResult creation.  The line info is gotten from the given Node.  The
	 * AbstractAnalysisRule is made the XMLResult's owner, and this XMLResource is associated back
	 * with the Result.
	 * 
	 * By default, associates node with the result, which will track where the node goes 
	 * @param rule
	 * @param resultsHistoryID
	 * @param node
	 * @param descriptiveMessageString
	 */
	public void generateResultForXMLNode( AbstractAnalysisRule rule,
		  String resultsHistoryID, Node node, String descriptiveMessageString) {

		// The node must already be in nodeMap, so loadStructureHolders has to run before results
		// are created; otherwise the result is only logged and dropped.
		boolean isVisible = true;
		
		//Get the stored line info
		NodeInfo nodeInfo = nodeMap.get(node);
		
		if( nodeInfo == null ) {
			String reason = MessageFormat.format(Messages.failed_to_get_line_info,
				  new Object());	
			Exception e = new Exception(reason);
			Log.severe(
					  MessageFormat.format(Messages.parsing_error, resource.getName(),
						resource.getProject().getName(), e), getClass(), e);
			return;
		}
		
		// A node already marked by a quick fix gets no result at all, while an ANALYSIS-IGNORE
		// comment still creates the result but hides it.
		if( isIgnoreQuickFixComment(node) )  {
			return;
		}

		if( isAnalysisIgnoreComment(node) ) {
			isVisible=false;
		}
		
		XMLResult result = new XMLResult(this.resource,
			  nodeInfo.getLineNumber(),
			  nodeInfo.getStartPos(),
			  node.getNodeName().length(),
			  descriptiveMessageString,
			  isVisible);
		
		result.setNode(node);
		result.setOwner(rule);
		result.setRuleSpecificResult(this);
		result.setNode(node);	
		rule.addHistoryResultSet(resultsHistoryID, result);
		
		// Only results made through this overload are kept for shiftMarkers; the line/offset
		// overload is not tracked.
		this.results.add(result);
	}

	/**
	 * returns the resource of this file
	 * @return the file
	 */
	public IResource getResource(){
	   return this.resource;
	}


	/**
	 * Helper method to simplify XMLResult creation.  The cursor position and length are provided.
	 */
	public void generateResultForXMLNode( AbstractAnalysisRule rule,
		  String resultsHistoryID, int line, int offset, int length, String descriptiveMessageString) {

		// This result has no node, so its marker is never moved after a save.
		XMLResult result = new XMLResult(this.resource,
			  line,
			  offset,
			  length,
			  descriptiveMessageString);

		result.setOwner(rule);
		result.setRuleSpecificResult(this);
		rule.addHistoryResultSet(resultsHistoryID, result);
	}


	// NodeInfo holds line and caret position info of a node
	private static class NodeInfo {
		private int lineNumber; //line that holds the node start tag
		private int startPos; //Character offset from the file start where the node name starts (after the '<')
		protected int getLineNumber() {
			return lineNumber;
		}
		protected void setLineNumber(int lineNumber) {
			this.lineNumber = lineNumber;
		}
		protected int getStartPos() {
			return startPos;
		}
		protected void setStartPos(int startPos) {
			this.startPos = startPos;
		}
	}

	// these variables are used for faking out the line # and col # for validation messages
	// as well as for shifting existing markers to account for attribute fixes
	private Map<Node, NodeInfo> nodeMap = new HashMap<Node, NodeInfo>();
	private ArrayList<String> fileContents = new ArrayList<String>();
	private List<CommentInfo> comments = new ArrayList<CommentInfo>();

	private Map<Integer, Integer> lineSeparatorMap = new HashMap<Integer, Integer>();
	private int lineCount = 0;
	/**
	 * Finds each node's line by a plain text search from fileCounter onward, so it relies on nodes
	 * being visited in document order. lineCount tracks the current line and is the resume point
	 * for later searches.
	 */
	private void fillNodeMap(Node node, int fileCounter) {
		NodeInfo nodeInfo = null;
		// Comment, text and doctype nodes are not searched for; their newlines only advance
		// lineCount, so a child search starts on the right line.
		if (node.getNodeType() == Node.COMMENT_NODE
				|| node.getNodeType() == Node.TEXT_NODE
				|| node.getNodeType() == Node.DOCUMENT_TYPE_NODE) {
			String text = node.getTextContent();
			if (text != null) {
				int newlineIndex = text.indexOf('\n');
				while (newlineIndex >= 0) {
					lineCount++;
					text = text.substring(newlineIndex+1);
					newlineIndex = text.indexOf('\n');
				}
			}
			return;
		}

		//Form the target String we will search for.
		String target;
		// Attributes are matched by bare name and elements by "<name", so the first occurrence on
		// or after the start line wins, even inside another tag's text.
		if( Node.ATTRIBUTE_NODE == node.getNodeType() ) {
			target =  node.getNodeName();
		}
		else {
			target =  new StringBuilder("<").append( node.getNodeName() ).toString(); //$NON-NLS-1$
		}

		for( int i = fileCounter; i < fileContents.size(); i++ ) {
			String line = fileContents.get(i);
			int idx = Node.ATTRIBUTE_NODE == node.getNodeType() ? line.indexOf(target) : indexOfElementName(line, target);

			if (idx >= 0) {
				nodeInfo = new NodeInfo();
				nodeInfo.setLineNumber(i + 1);

				nodeMap.put(node, nodeInfo);
			
				//For elements idx points at the '<', so move to the start of the name
				if (Node.ATTRIBUTE_NODE != node.getNodeType()) {
					idx++;
				}
				
				// Offset is the sum of earlier line lengths plus their separators. For example,
				// lines "ab" and "<c" with CRLF endings put element c at 2 + 2 + 1 = 5.
				int offset = 0;

				//Calculate the offset from the start of the file.
				for (int j = 0; j <= nodeInfo.getLineNumber()-2; j++) {
					String previousLine = fileContents.get(j);
					offset += previousLine.length();
					offset += calculateLineSeparatorLength(j);
				}
				
				offset += idx;

				nodeInfo.setStartPos(offset);
				break;
			}
		}

		if( nodeInfo != null ) {
			this.lineCount = nodeInfo.getLineNumber();
		}
		
		if(node.hasAttributes()) {
			// Attribute searches start on the element's own line, given as a 0-based index,
			// because lineCount holds a 1-based line number.
			int startLine = this.lineCount-1;
			
			for(int i = 0; i < node.getAttributes().getLength(); i++){
				Node attNode = node.getAttributes().item(i);
				
				fillNodeMap(attNode, startLine);
			}
		}		
		
		// recur for the children
		for(int i = 0; i < node.getChildNodes().getLength(); i++){
			Node docNode = node.getChildNodes().item(i);

			this.fillNodeMap(docNode, this.lineCount-1);				
		}

	}
	private static class CommentInfo {
		public CommentInfo(){
		}
		private int startLine = -1;
		private int endLine = -1;
		public int getStartLine() {
			return startLine;
		}
		public void setStartLine(int startLine) {
			this.startLine = startLine;
		}
		public int getEndLine() {
			return endLine;
		}
		public void setEndLine(int endLine) {
			this.endLine = endLine;
		}
	}
	/**
	 * Reads the file once, recording which 0-based lines open and close comments. Both the comment
	 * tracking and the later node search use the raw file lines.
	 */
	private void loadFileContents() {
		if (fileContents.isEmpty()) {
			FileReader fr = null;
			BufferedReader br = null;

			try {
				fr = new FileReader(resource.getLocation().toOSString());
				br = new BufferedReader(fr);
				int lineCounter = 0;
				String line = null;
				do {
					line = br.readLine();
					if (line == null) {
						break;
					}

					// A "<!--" while the last comment is still open does not start a new entry.
					// Several comments on one line are treated as one comment.
					if (line.contains("<!--")) { //$NON-NLS-1$
						CommentInfo ci = null;
						if (comments.isEmpty()) {
							ci = new CommentInfo();
							ci.setStartLine(lineCounter);
							comments.add(ci);
						} else {
							ci = comments.get(comments.size()-1);
							if (ci.getEndLine() != -1) { // we have finished the previous comment
								ci = new CommentInfo();
								ci.setStartLine(lineCounter);
								comments.add(ci);
							}
						}
					}
					// A "-->" with no earlier "<!--" is ignored.
					if (line.contains("-->") && !comments.isEmpty()) { //$NON-NLS-1$
						CommentInfo ci = comments.get(comments.size()-1);
						if (ci != null) {
							ci.setEndLine(lineCounter);
						}
					}

					fileContents.add(line);

					lineCounter++;
				} while (true);

			} catch (FileNotFoundException e) {
				Log.severe(
						  MessageFormat.format(Messages.parsing_error, resource.getName(),
							resource.getProject().getName(), e), getClass(), e);
			} catch (IOException e) {
				Log.severe(
						  MessageFormat.format(Messages.parsing_error, resource.getName(),
							resource.getProject().getName(), e), getClass(), e);
			} finally {
				try {
					if (br != null) {
						br.close();
					}
				} catch (Throwable t) {
					// do nothing
				}
			}
		}
	}
	/**
	 * replaces any text within comments with blank spaces - this enables the rules to not 
	 * consider anything within a comment
	 */
	private void emptyComments() {
		for (CommentInfo ci : comments ) {
			// A single-line comment containing ANALYSIS_IGNORE is left intact; the blanking never
			// removes the marker text from that line.
			if (ci.getStartLine() == ci.getEndLine()) {
				String line = fileContents.get(ci.getStartLine());
				if (line.contains(ANALYSIS_IGNORE)) {
					continue;
				}

				int startIdx = line.indexOf("<!--"); //$NON-NLS-1$
				int endIdx = line.indexOf("-->"); //$NON-NLS-1$
				String commentText = line.substring(startIdx+4, endIdx);
				// Blanking keeps every line's length, so character offsets computed later still
				// match the file.
				line = line.replace(commentText, getBlanks(commentText.length()));
				fileContents.set(ci.getStartLine(), line);
			} else {
				String line = fileContents.get(ci.getStartLine());
				String commentText = line.substring(line.indexOf("<!--") + 4); //$NON-NLS-1$
				line = line.replace(commentText, getBlanks(commentText.length()));
				fileContents.set(ci.getStartLine(), line);
				for (int i = ci.getStartLine()+1; i < ci.getEndLine(); i++ ) {
					line = fileContents.get(i);
					fileContents.set(i, getBlanks(line.length()));
				}
				line = fileContents.get(ci.getEndLine());
				commentText = line.substring(0, line.indexOf("-->")); //$NON-NLS-1$
				line = line.replace(commentText, getBlanks(commentText.length()));
				fileContents.set(ci.getEndLine(), line);
			}
		}
	}

	private String getBlanks(int count) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < count; i++) {
			sb.append(" "); //$NON-NLS-1$
		}
		return sb.toString();
	}
	/**
	 * Clears every derived view so that the next loadStructureHolders reloads all of them.
	 */
	private void resetStructureHolders(){
		fileContents.clear();
		nodeMap.clear();
		comments.clear();
		lineSeparatorMap.clear();
		lineCount = 0;
	}
	private void loadStructureHolders() {
		if (fileContents.isEmpty()) {
			loadFileContents();
			emptyComments();
			for (int i = 0; i < this.cachedDocument.getChildNodes().getLength(); i++) {
				final Node docNode = this.cachedDocument.getChildNodes().item(i);
				fillNodeMap(docNode, lineCount);
			}
		}
	}

	private void shiftMarkers(){
		//set up line and charpos for markers so that they
		// show up in the right place in the editor

		for( XMLResult result : this.results )  {

			Node resultNode = result.getNode();

			//Get the stored line info
			NodeInfo nodeInfo = nodeMap.get(resultNode);

			// A tracked node that can no longer be found in the text has its marker deleted rather
			// than left at a stale position.
			if (nodeInfo == null) {
				// the node no longer exists in the file, so remove its marker
				IMarker m = result.getMarker();
				if (m != null && m.exists()) {
					try {
						m.delete();
					} catch (CoreException e) {
						Log.warning(Messages.failed_to_delete_marker,
							  XMLResult.class, e);
					}
				}
				continue;
			}

			IMarker m = result.getMarker();

			if (m != null && m.exists()) {
				// update the values for start,end indexes based on selector
				try {
					m.setAttribute(IMarker.CHAR_START,
						  nodeInfo.getStartPos());
					// The marker covers only the node name, the same length used when the result
					// was created.
					m.setAttribute(IMarker.CHAR_END,
						  nodeInfo.getStartPos() + resultNode.getNodeName().length());
				} catch (CoreException e) {
					Log.warning(Messages.failed_to_delete_marker,
						  this.getClass(), e);
				}
			}
		}
	}

	/**
	 * based on platform specific and editor specific line separator lengths we  
	 * get the line separator length
	 * @param lineNum - the line number of interest
	 * @return the length of the line separator ending that line
	 */
	private int calculateLineSeparatorLength(int lineNum) {
		int defaultSepLen = 1;
		int sepLen = 1;
		if (lineSeparator != null) {
			sepLen = lineSeparator.length();
			// also set the default that might be used if the line number is beyond the last
			// line of the file (such is the case when file does not end with empty line)
			defaultSepLen = sepLen;
		}
		// see if already calculated
		Integer lsLen = lineSeparatorMap.get(lineNum);
		if (lsLen != null) {
			return lsLen;
		}		
		FileReader fr = null;
		BufferedReader br = null;
		try {
			fr = new FileReader(resource.getLocation().toOSString());
			br = new BufferedReader(fr);
			int i = 0;
			// Scanning stops after fileContents.size()+1 separators, which is enough to cover
			// every line index that can be asked for.
			while (i <= fileContents.size()) {
				int n = br.read();
				if (n == -1) {
					break;
				}
				char ch = (char) n;
				if (ch == '\n') {
					sepLen = 1;
					lineSeparatorMap.put(i, sepLen);
					i++;
				} else if (ch == '\r') {
					n = br.read();
					if (n == -1) {
						sepLen = 1;
						lineSeparatorMap.put(i, sepLen);
						break;
					} else {
						// a carriage return not at the end of the file is taken
						// as carriage return newline
						sepLen = 2;
						lineSeparatorMap.put(i, sepLen);
						i++;
					}
				} 				
			}
		} catch (Exception e1) {
			// do nothing
		} finally {
			try {
				if (br != null) {
					br.close();
				}
			} catch (Throwable t) {
				// do nothing
			}
		}
		
		lsLen = lineSeparatorMap.get(lineNum);
		if( lsLen == null){
			//For example, if you added a new line and then deleted it...well, you could have done 
			//a lot of things that would cause this.
			lsLen = defaultSepLen;
		}
		return lsLen;
	}

	/**
	 * determine if node is preceded by a comment to ignore the results
	 * @param node the node result that can be ignored
	 * @return true if the previous node is for ignoring the results, false otherwise
	 */
	public boolean isIgnoreQuickFixComment(Node node) {
		if (node == null) {
			return false;
		}
		Node commentNode = node.getPreviousSibling();
		if (commentNode != null && commentNode.getNodeType() == Node.COMMENT_NODE) {
			// Matches the comment text exactly, so any whitespace inside the comment stops the
			// match.
			if (ANALYSIS_IGNORE_QUICK_FIX.equals(commentNode.getTextContent())) {
				return true;
			}
		}
		// some rules will be applied on the root element (e.g. the namespace attribute must exist)
		// so need to check if the comment exists after
		// but this is only if the node is a direct child of root (as a child, preceding sibling would be a text node)
		if (node.getParentNode() == this.cachedDocument) {
			commentNode = node.getNextSibling();
			if (commentNode != null && commentNode.getNodeType() == Node.COMMENT_NODE) {
				if (ANALYSIS_IGNORE_QUICK_FIX.equals(commentNode.getTextContent())) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * determine if node is preceded by a comment to ignore the results
	 * @param node the node result that can be ignored
	 * @return true if the previous node is for ignoring the results, false otherwise
	 */
	public boolean isAnalysisIgnoreComment(Node node) {
		if (node == null) {
			return false;
		}
		
		//If the Node is a Node Attribute, then the preceding node will be the attribute node, not the Element Node and we need the Element node
		if( node.getNodeType() == Node.ATTRIBUTE_NODE ) {
			Attr attr = (Attr)node;
			node = attr.getOwnerElement();
		}
		
		Node commentNode = node.getPreviousSibling();
		if (commentNode != null && commentNode.getNodeType() == Node.COMMENT_NODE) {
			if (ANALYSIS_IGNORE.equals(commentNode.getTextContent())) {
				return true;
			}
		}
		// some rules will be applied on the root element (e.g. the namespace attribute must exist)
		// so need to check if the comment exists after
		// but this is only if the node is a direct child of root (as a child, preceding sibling would be a text node)
		if (node.getParentNode() == this.cachedDocument) {
			commentNode = node.getNextSibling();
			if (commentNode != null && commentNode.getNodeType() == Node.COMMENT_NODE) {
				if (ANALYSIS_IGNORE.equals(commentNode.getTextContent())) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Add a comment that can be used for ignoring future results
	 * @param node that has a result
	 */
	public Node addIgnoreQuickFixComment(Node node) {
		// The comment is inserted only into the DOM; it reaches the file only when
		// saveDocXMLToResource is called.
		if (node ==  null || node.getParentNode() == null) {
			return null;
		}
		Comment comment = this.cachedDocument.createComment(ANALYSIS_IGNORE_QUICK_FIX);
		node.getParentNode().insertBefore(comment, node);
		return comment;
	}
	
	/**
	 * Add a comment that can be used for ignoring future results
	 * @param node that has a result
	 */
	public Node addAnalysisIgnoreComment(Node node) {
		if (node ==  null || node.getParentNode() == null) {
			return null;
		}
		Node comment = this.cachedDocument.createComment(ANALYSIS_IGNORE);
		node.getParentNode().insertBefore(comment, node);
		return comment;
	}
	
	/**
	 * Returns the contents of this node as a string of XML
	 * @param node
	 * @return the serialized XML, or null if it could not be produced
	 */
	private String getNodeAsXML( Node node, boolean displayXMLDeclerations ) {
		if ( resource == null || this.cachedDocument == null )
			return null;
	
		try {
			DOMImplementationRegistry registry = DOMImplementationRegistry.newInstance();
			DOMImplementationLS impl = (DOMImplementationLS) registry
				  .getDOMImplementation(DOM_IMPLEMENTATION);
			LSSerializer ser = impl.createLSSerializer();
			LSOutput out = impl.createLSOutput();
			// A true value keeps the XML declaration in the output, as getDocumentXMLAsString
			// requests.
			ser.getDomConfig().setParameter("xml-declaration", displayXMLDeclerations); //$NON-NLS-1$
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			out.setByteStream(outputStream);
			// The document's declared encoding is used when present, with UTF-8 otherwise.
			out.setEncoding(getOutputEncoding());

			ser.write(node, out);
			
			try {
				outputStream.close();
			} catch (IOException e) {
				Log.severe(
						  MessageFormat.format(Messages.parsing_error, resource.getName(),
							resource.getProject().getName(), e), getClass(), e);
			}
			
			// The bytes are decoded with the encoding set on the output.
			return new String(outputStream.toByteArray(), Charset.forName(out.getEncoding()));
		} catch (ClassNotFoundException e) {
			Log.severe(
					  MessageFormat.format(Messages.parsing_error, resource.getName(),
						resource.getProject().getName(), e), getClass(), e);
	
		} catch (InstantiationException e) {
			Log.severe(
					  MessageFormat.format(Messages.parsing_error, resource.getName(),
						resource.getProject().getName(), e), getClass(), e);
	
		} catch (IllegalAccessException e) {
			Log.severe(
					  MessageFormat.format(Messages.parsing_error, resource.getName(),
						resource.getProject().getName(), e), getClass(), e);
	
		}
		
		
		return null;
	}

}
