package com.ibm.rsar.analysis.beam.core.results.adapter;

import com.ibm.rsar.analysis.beam.core.result.BEAMAnalysisResult;
import com.ibm.rsar.analysis.beam.core.result.MarkerPathElement;
import com.ibm.rsar.analysis.beam.core.result.SimplePathElement;
import com.ibm.rsaz.analysis.core.category.DefaultAnalysisCategory;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.element.AnalysisParameter;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * 
 * <p>This class converts the analysis results in the analysis XML
 * document obtained from the BEAM to the data model provided by the 
 * Java Analysis framework. </p>
 *
 */
@SuppressWarnings("nls")
public class BeamResultAdapter {
	
	/**
	 * The parsed BEAM output; complaints, paths and explanations are all read from it in the BEAM
	 * namespace.
	 */
	private final Document doc;
	
	private final String historyID;
	private static final String BEAM_NAMESPACE = "http://w3.eda.ibm.com/beam/";
	private static final String COMPLAINT_TAG = "complaint";
	private static final String MESSAGE_TAG = "msg";
	private static final String PATH_TAG = "path";
	private static final String EXPLANATION_TAG = "explanation";
	private static final String USER_TAG = "user";
	private static final String ROOT_DIR = "root-dir";
	private static final String TYPE_ATTRIBUTE = "type";
	private static final String FILE_ATTRIBUTE = "file";
	private static final String LINE_ATTRIBUTE = "line";
	private static final String COMMENT_ATTRIBUTE = "comment";
	private static final String BEAM_MESSAGE_TAG = "beam:msg";
	/**
	 * Cache of per-line offsets for each file, so a file is read once however many complaints
	 * point into it.
	 */
	private Map<IFile, int[][]> lineOffsetMap = new HashMap<IFile, int[][]>();
		
	private final AbstractAnalysisProvider provider;
	
	private Map<String, IResource> resourceMap = null;
	
	
	private String analysisResultPrefix = "";
	
	public BeamResultAdapter(List<IResource> filteredResources, String _historyID,
			AbstractAnalysisProvider _provider, String rulePrefix, Document _doc){
		
		doc = _doc;		
		historyID = _historyID;
		provider = _provider;
		// Keyed by the OS-specific absolute path, which is how BEAM names files; a second resource
		// with the same location replaces the first.
		resourceMap = new HashMap<String, IResource>(filteredResources.size());
		for(IResource resource: filteredResources){
			resourceMap.put(resource.getLocation().toOSString(), resource);
		}
		analysisResultPrefix = rulePrefix;

	}
	
	/**
	 * This method gets the {@link AbstractAnalysisRule} object for the ruleName
	 * 
	 * @param name The name of the rule to obtain with a matching id
	 * 
	 * @return The AbstractAnalysisRule with a matching ID. If no matching rule is
	 *         found, this methods attemps to get the parent rule of the given
	 *         logical rule. If no parent is found, this method returns null.
	 */
	private AbstractAnalysisRule getAnalysisRuleByName(String name){
		List<AbstractAnalysisElement> categories = provider.getOwnedElements(); 
		String idToBeMatched = this.analysisResultPrefix + name;
		Iterator<AbstractAnalysisElement> citerator =  categories.iterator();
		AbstractAnalysisRule parentRule = null;
		while(citerator.hasNext()){
			DefaultAnalysisCategory category = (DefaultAnalysisCategory) citerator.next();
			List<AbstractAnalysisElement> rules = category.getOwnedElements();
			for(Iterator<AbstractAnalysisElement> riterator = rules.iterator(); riterator.hasNext(); ){
				AbstractAnalysisRule rule = (AbstractAnalysisRule) riterator.next();
			    String ruleId = rule.getId();
			    if(idToBeMatched.equals(ruleId)){
			    	return rule;
			    }
			    
			    // Identify a parent logical rule for this rule if one exists
			    if(parentRule == null){
			    	// A rule whose id is a prefix is taken as the parent only when the rest is
			    	// wrapped in parentheses, e.g. id "X" matches "X(arg)". The first such rule
			    	// found wins, and an exact match anywhere still takes precedence.
			    	if(idToBeMatched.startsWith(ruleId) && idToBeMatched.charAt(ruleId.length()) == '(' && idToBeMatched.charAt(idToBeMatched.length()-1) == ')'){
			    		parentRule = rule;
			    	}
			    }
			}
		}
		return parentRule;
	}
	
	/**
	 * This method takes care of the actual conversion by reading the complaint
	 * messages from the BEAM XML document and generating the corresponding analysis
	 * result objects.
	 * 
	 * @throws IOException
	 */
	public void convertAnalysisResults() throws IOException{
		String rootDirectory = "";
		NodeList rootDirNodes = doc.getElementsByTagNameNS(BEAM_NAMESPACE, ROOT_DIR);
		if(rootDirNodes != null && rootDirNodes.getLength() > 0){
			// A trailing slash is added so relative file names in messages can be joined directly;
			// only the first root-dir element is used.
			rootDirectory = rootDirNodes.item(0).getTextContent() + "/";
		}
		NodeList complaints = doc.getElementsByTagNameNS(BEAM_NAMESPACE, COMPLAINT_TAG);
		if(complaints!= null){				
			for (int count = 0; count < complaints.getLength(); count++) {
				Element complaint = (Element) complaints.item(count);
				String name = complaint.getAttribute(TYPE_ATTRIBUTE);
				AbstractAnalysisRule rule = getAnalysisRuleByName(name);
				if(rule != null){
					Element msg = null;
					Node child=complaint.getFirstChild();
					while (child!=null) {
						// Only a direct child named exactly "beam:msg" counts; nested path or
						// explanation messages are not taken as the main message.
						if ((child instanceof Element)&&(child.getNodeName().equals(BEAM_MESSAGE_TAG))){
							msg = (Element) child;
							break;
						}
						child=child.getNextSibling();
					}	
					IFile file;
					int lineNumber;
					int []range;
					if(msg == null){
						Log.warning("Invalid xml format");
						continue;
					}

					// Files are looked up first as given, then relative to the root directory;
					// complaints on files outside the analysed set are dropped without a warning.
					IResource resource = resourceMap.containsKey(msg.getAttribute(FILE_ATTRIBUTE)) ? resourceMap.get(msg.getAttribute(FILE_ATTRIBUTE)):
						resourceMap.get(rootDirectory + msg.getAttribute(FILE_ATTRIBUTE));
					if(resource != null){
						file = (IFile) resource.getAdapter(IFile.class);
						// Throws NumberFormatException if the line attribute is missing or not
						// numeric. BEAM lines are one-based, while getLineOffset takes zero-based
						// lines.
						lineNumber = Integer.parseInt(msg.getAttribute(LINE_ATTRIBUTE));
						range = getLineOffset(file, lineNumber-1);
						String markerSeverity = getMarkerSeverity(rule);
						// Path Element
						MarkerPathElement errorLocation = new MarkerPathElement(file, lineNumber, range[0], range[1], msg.getFirstChild().getNodeValue(), markerSeverity);
						// Analysis Result
						BEAMAnalysisResult result = new BEAMAnalysisResult(name, errorLocation, complaint.getAttribute(COMMENT_ATTRIBUTE));
						// Ownership links are set in both directions before the result is
						// registered under the history id.
						errorLocation.setOwner(result);
						result.setOwner(rule);
						result.setHistoryId(historyID);
						rule.addHistoryResultSet(historyID, result);
						NodeList paths = complaint.getElementsByTagNameNS(BEAM_NAMESPACE, PATH_TAG);							
						if(paths!=null && paths.getLength() >0){
							// Only the first path element of a complaint is read.
							Element path = (Element) paths.item(0);
							NodeList msgs = path.getElementsByTagNameNS(BEAM_NAMESPACE, MESSAGE_TAG);
							for(int i=0; i< msgs.getLength(); i++){
								msg = (Element) msgs.item(i);
								resource = resourceMap.containsKey(msg.getAttribute(FILE_ATTRIBUTE)) ? resourceMap.get(msg.getAttribute(FILE_ATTRIBUTE)):
									resourceMap.get(rootDirectory + msg.getAttribute(FILE_ATTRIBUTE));
								// Skip path steps in files that are not among the analysed resources
								if(resource == null){
									continue;
								}
								file = (IFile) resource.getAdapter(IFile.class);
								lineNumber = Integer.parseInt(msg.getAttribute(LINE_ATTRIBUTE));
								range = getLineOffset(file, lineNumber-1);
								Node text = msg.getFirstChild();
								String message = ((text instanceof Text) ? ((Text)text).getData() : null);
								result.addDetailedPath(new SimplePathElement(result, file, lineNumber, range[0], range[1], message));
								// Every step goes into the detailed path, but only steps of type
								// "user" also become markers.
								if(USER_TAG.equals(msg.getAttribute(TYPE_ATTRIBUTE))){
									result.addPathElement(new MarkerPathElement(result, file, lineNumber, range[0], range[1], message, markerSeverity));
								}
							}
						}							
						NodeList explanations = complaint.getElementsByTagNameNS(BEAM_NAMESPACE, EXPLANATION_TAG);							
						if(explanations != null){
							for(int i=0; i< explanations.getLength(); i++){
								Element explanation = (Element) explanations.item(i);
								NodeList exmsgs = explanation.getElementsByTagNameNS(BEAM_NAMESPACE, MESSAGE_TAG);
								for(int j=0; j< exmsgs.getLength(); j++){
									msg = (Element) exmsgs.item(j);
									Node firstChild = msg.getFirstChild();
									if(firstChild instanceof Text){
										// Each text explanation overwrites the previous one, so
										// the last explanation message wins.
										result.setExplanation(firstChild.getNodeValue());
									}
								}
							}
						}
					}
				} else { 
					Log.warning("Analysis rule '"+name+"' is not defined.");
				}
			}
		}			
	}
	
	
	/**
	 * This method gets the appropriate marker severity for the analysis rule
	 * 
	 * @param rule The analysis rule to obtain the marker severity for
	 * @return The marker severity for the rule
	 */
	private String getMarkerSeverity(AbstractAnalysisRule rule){
		// Severity "2" maps to severe, "1" to warning, and anything else, including a missing
		// parameter, to recommendation.
		String markerSeverity = "com.ibm.rsaz.analysis.core.analysisRecommendationMarker";
		AnalysisParameter param = rule.getParameter("SEVERITY");
		if (param != null && param.getValue() != null) {
			String severity = param.getValue();
			if ("2".equals(severity)) {
				markerSeverity = "com.ibm.rsaz.analysis.core.analysisSevereMarker";
			}
			else if ("1".equals(severity)) {
				markerSeverity = "com.ibm.rsaz.analysis.core.analysisWarningMarker";
			}
			else {
				markerSeverity = "com.ibm.rsaz.analysis.core.analysisRecommendationMarker";
			}
		}
		return markerSeverity;		
	}
	
	/**
	 * This method gets the offset of a given line in an IFile
	 * 
	 * @param file The file to be processed
	 * @param line The zero based line number
	 * @return An array containing the start offset (after leading
	 *         whitespace) and the end offset of the line within the file,
	 *         or {-1, -1} if they cannot be determined.
	 */
	private int[] getLineOffset(IFile file, int line){
		int[][] lines = lineOffsetMap.get(file);
		if(lines == null){
			try{
				InputStream is = file.getContents(); 
				int prev = 0;
				int c, offset = 0, currentLine = 0;
				// Each entry holds the start offset after leading whitespace and the end offset.
				// The table starts at 1000 lines and doubles when full.
				lines = new int[1000][2];
				
				// Stored early; the map is stored again after reading because growing replaces the
				// array.
				lineOffsetMap.put(file, lines);
				boolean isIdenting = true;						
				while ((c = is.read()) >= 0) {
					if (c == '\n'){					
						// In a CRLF pair the line was already closed at the CR, so the LF is
						// skipped.
						if(prev == '\r'){ //windows \r\n combination
							//don't do anything
						}else{
							if(currentLine >= lines.length-1){
								int[][] newLines = new int[lines.length*2][2];									
								System.arraycopy(lines, 0, newLines, 0, lines.length);
								lines = newLines;
							}
							else lines[currentLine][0]++;						
							lines[currentLine++][1] = offset;
							// The next line starts at the offset of its terminator; leading
							// whitespace, terminator included, is counted from there.
							lines[currentLine][0] = offset;
							isIdenting = true;
						}
					}else if(c == '\r'){ //Mac OS 9 (\r)
						if(currentLine >= lines.length-1){
							int[][] newLines = new int[lines.length*2][2];									
							System.arraycopy(lines, 0, newLines, 0, lines.length);
							lines = newLines;
						}
						lines[currentLine++][1] = offset;
						lines[currentLine][0] = offset;
						isIdenting = true;
					}else if (isIdenting){
						if(Character.isWhitespace((char)c))
							lines[currentLine][0]++;
						else
							isIdenting = false;
					}
					prev = c;
					offset++;
				}
				is.close();
				// Growth here keeps the final write within bounds when the last line ends the
				// table.
				if(currentLine >= lines.length-1){
					int[][] newLines = new int[lines.length*2][2];									
					System.arraycopy(lines, 0, newLines, 0, lines.length);
					lines = newLines;
				}
				// the array may have been replaced while growing
				lineOffsetMap.put(file, lines);
				// Closes the last line at end of file, whether or not it ends in a newline.
				lines[currentLine][1] = offset; // just in case all lines do not have a newline character
			}catch(CoreException e){
				Log.severe(e.getMessage());
				// On a read failure nothing is cached for the file, so the next call tries again.
				return new int[]{-1,-1};
			}catch (IOException e) {
				Log.severe(e.getMessage());
				return new int[]{-1,-1};
			}	
		}
		// A negative line, from a line attribute of 0, is not guarded here and throws.
		if (line < lines.length)
			return lines[line];
		return new int[]{-1,-1};
		
	}
}
