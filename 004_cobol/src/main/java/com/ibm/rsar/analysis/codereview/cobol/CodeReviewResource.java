package com.ibm.rsar.analysis.codereview.cobol;

import com.ibm.etools.cobol.application.model.cobol.ProgramSourceFile;
import com.ibm.etools.cobol.application.model.cobol.ast.ModelProvider;
import com.ibm.rsar.analysis.codereview.baseline.BaselineResultFilter;
import com.ibm.rsar.analysis.codereview.baseline.language.AbstractReviewResource;
import com.ibm.rsar.analysis.codereview.cobol.copy.handler.NoDownloadCopyStatementHandler;
import com.ibm.rsar.analysis.codereview.cobol.messages.Messages;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.result.ResourceAnalysisResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;
import com.ibm.systemz.cobol.editor.core.copy.handler.CopyStatementHandler;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.CobolLexerImpl;
import com.ibm.systemz.cobol.editor.core.parser.CobolLexerLpgLexStream;
import com.ibm.systemz.cobol.editor.core.parser.CobolParser;
import com.ibm.systemz.cobol.editor.core.parser.CobolParserImpl;
import com.ibm.systemz.cobol.editor.core.parser.CobolPrsStream;
import com.ibm.systemz.common.editor.cache.CharsetEncoding;
import com.ibm.systemz.common.editor.parse.PreprocessorIntegrationUtils;
import com.ibm.systemz.common.editor.parse.SectionedPrsStream;
import com.ibm.systemz.common.jface.editor.extension.IEditorSupport;
import com.ibm.systemz.common.jface.editor.extension.IEditorSupportExtension;
import com.ibm.systemz.common.jface.editor.util.SourceViewerUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import lpg.runtime.IAst;
import lpg.runtime.IMessageHandler;
import lpg.runtime.IToken;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.ui.texteditor.DocumentProviderRegistry;
import org.eclipse.ui.texteditor.IDocumentProvider;

/**
 * Class to manage code review resource as defined in AbstractReviewResource It
 * allows to parse a resource and easily generate result Nodes using AST node of
 * mutable element returned by a parse.
 */
@SuppressWarnings({"restriction", "nls"})
public class CodeReviewResource extends AbstractReviewResource {
	public static final String copyright = "Licensed Materials - Property of ExampleCo 5724-T07(C) Copyright " + //$NON-NLS-1$
			"ExampleCo Corp. 2011, 2012 " + //$NON-NLS-1$
			"All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
			"Contract with ExampleCo Corp."; //$NON-NLS-1$

	// hold the errors as we parse to later log to the user
	private List<String> parseErrors;
	private String sourceCode;
	private IEditorSupport editorSupport;
	private List<IAst> copybooks;
	private Map<String,String> copybookSource;


	public CodeReviewResource(IResource resourceValue, IDocument document,
			BaselineResultFilter filter, IProgressMonitor monitor , boolean documentIsPreviousVersion) {
		super(resourceValue, document, filter, monitor , documentIsPreviousVersion);
	}
	
	// Reads the file and parses it, returning the root node, or null if reading or parsing throws.
	// On z/OS or AIX the file contents are read straight from disk. Elsewhere the text comes from
	// the workspace document provider.
	public ASTNode parse(IResource resource){
		parseErrors = new ArrayList<String>();
		copybooks = new ArrayList<IAst>();
		copybookSource = new HashMap<String, String>();
		
		BufferedReader in = null;
		ASTNode theReturn = null;
		// The code-review parse flag is saved here and restored in the finally block, so a nested
		// or failed parse leaves it as it was.
		boolean oldCRParseValue = isCodeReviewParse();
		try {
			setCodeReviewParseProperty(true);
			boolean isZOSorAIX = "z/OS".equalsIgnoreCase(System.getProperty("os.name"))
			|| "AIX".equalsIgnoreCase(System.getProperty("os.name"));
	
			if (isZOSorAIX){
				// A null charset on the file falls back to the workspace default encoding.
				String encoding = ((IFile)resource).getCharset();
				if(encoding == null){
					encoding = ResourcesPlugin.getEncoding();
				}
				InputStream stream = ((IFile)resource).getContents();
				in = new BufferedReader(new InputStreamReader(stream,encoding),16384);
				StringBuffer buffer = new StringBuffer(16384);
				char[] readBuffer = new char[2048];
				// The loop stops on a read count of zero or -1 (end of stream). Each chunk of up
				// to 2048 chars is appended, so a 5000-char file takes three reads plus the end
				// read.
				int n = in.read(readBuffer);		
				while(n >0){
					buffer.append(readBuffer, 0, n);		
					n = in.read(readBuffer);
				}
				theReturn = parse(buffer.toString(),resource); 
			}
			else {
				IEditorInput editorInput = new FileEditorInput((IFile)resource);
				IDocumentProvider provider = DocumentProviderRegistry.getDefault().getDocumentProvider(editorInput);
				// The provider is connected only long enough to fetch the document. The text is
				// copied out with get() before parsing, after disconnect.
				provider.connect(editorInput);
				IDocument doc = provider.getDocument(editorInput);
				provider.disconnect(editorInput);
				theReturn = parse(doc.get(),resource);
			}
		}catch (UnsupportedEncodingException e) {
			Log.severe(e.getLocalizedMessage(), this.getClass(), e);
			theReturn = null;
		} catch (CoreException e) {
			Log.severe(e.getLocalizedMessage(), this.getClass(), e);
			theReturn = null;
		} catch (IOException e) {
			Log.severe(e.getLocalizedMessage(), this.getClass(), e);
			theReturn = null;
		} catch (Exception e){
			// Any failure is logged and turned into a null result rather than propagated. Callers
			// must handle a null root.
			Log.severe(e.getLocalizedMessage(), this.getClass(), e);
			theReturn = null;
		} finally { 
			if (in != null){
				try {
					in.close();
				} catch (IOException e) {
					Log.severe(e.getLocalizedMessage(), this.getClass(), e);
				}
			}
			setCodeReviewParseProperty(oldCRParseValue);
		} 
		return theReturn;
	}

	/**
	 * Parse the resource contained into the string and return a root ast node. Depending on extension some properties as dialect or editor support 
	 *  are settled
	 * @param source  
	 * @param resource 
	 * @return
	 */
	public ASTNode parse(String source, final IResource resource) {
		// Per-parse state is reset here, so the errors, copybooks and copybook sources always
		// describe the most recent parse only.
		parseErrors = new ArrayList<String>();
		copybooks = new ArrayList<IAst>();
		copybookSource = new HashMap<String, String>();
		sourceCode = source;
		String fileName = ((IFile)resource).getFullPath().toOSString();

		// let's do a Syntax check first
		CobolLexerImpl lexer = null;
		boolean isZOSorAIX = "z/OS".equalsIgnoreCase(System.getProperty("os.name"))
		|| "AIX".equalsIgnoreCase(System.getProperty("os.name"));	
		
		//on z/OS or AIX we don't try and load the editorSupport
		if(!isZOSorAIX){
			// Editor support is loaded on the UI thread and only when there is an active shell.
			// Otherwise editorSupport stays as it was, possibly null, and the right margin and
			// encoding cache are not set.
			Display.getDefault().syncExec(
					new Runnable() {
						public void run() {
							if (Display.getDefault().getActiveShell() != null) {
								editorSupport = SourceViewerUtil.loadEditorSupport(resource, null);
							}
						}
					}
			);
		}
		// Files in the remote temp project get a copy handler that does not download copybooks.
		boolean isRemote = resource.getProject().getName().equals("RemoteSystemsTempFiles");
		lexer = new CobolLexerImpl(
				sourceCode.toCharArray(),
				fileName,
				1,
				isRemote ? new NoDownloadCopyStatementHandler() : new CopyStatementHandler());
		lexer.setUseCache(true);
		lexer.setBackgroundCopybook(false);
		if (editorSupport!=null) {
			lexer.setMarginR(editorSupport.getMarginR());
		}
		
		//Set the cache file encoding and preprocessor values if there are any present. Otherwise leave them blank as before.
		if (lexer!=null && lexer.getILexStream()!=null && lexer.getILexStream() instanceof CobolLexerLpgLexStream) {
			if(editorSupport != null && editorSupport instanceof IEditorSupportExtension){
				CharsetEncoding encoding = new CharsetEncoding(editorSupport.getSourceEncoding(),((IEditorSupportExtension)editorSupport).charactersToIgnoreWhenCountingBytes());
				((CobolLexerLpgLexStream)lexer.getILexStream()).setCharsetEncodingCache(encoding);
			}
			// Preprocessor statement locations come from the last save of the file, not from the
			// passed source string.
			TreeMap<IRegion, String> preprocessorStatementLocations = PreprocessorIntegrationUtils.getPreprocessorStatementLocationsAtLastSave((IFile)resource);
			((CobolLexerLpgLexStream)lexer.getILexStream()).setPreprocessorStatements(preprocessorStatementLocations);
		}

		parseErrors.clear();

		// Create the parser.
		Hashtable<String, Object> parser_options = new Hashtable<String, Object>();
		//always want to collect copybook information for code reviews
		parser_options.put("installCopybookListener", Boolean.TRUE);
		CobolParser parser = new CobolParserImpl(lexer, parser_options);
		// Each syntax error becomes "<line>: <info words...>", using msgLocation[2] as the line.
		// For example, line 12 with info {"unexpected", "token"} gives "12: unexpected token ".
		parser.getIPrsStream().setMessageHandler(new IMessageHandler() {
			public void handleMessage(int errorCode, int[] msgLocation,
					int[] errorLocation, String filename, String[] errorInfo) {
				int startLine = msgLocation[2];

				String msg = String.format("%d: ", startLine);
				for (String s : errorInfo) {
					msg += s + " ";
				}

				parseErrors.add(msg);
			}
		});
		// Lexing must feed the parser's stream before parser() is called.
		lexer.lexer(null, parser.getIPrsStream());
		Object ast = parser.parser();

		//log the syntax errors if the parse failed
		if (ast == null) {
			// A null AST means the parse failed. The collected errors are logged, one per line,
			// under the syntax error heading.
			String msg = Messages.cobolParse_syntaxError + " " + System.getProperty("line.separator") + System.getProperty("line.separator");
			for (String s : parseErrors) {
				msg += s + System.getProperty("line.separator");
			}

			Log.severe(Messages.bind(Messages.cobolParse_failure,resource.getLocationURI().getPath().toString(), msg));
		}
		// Populate the AST with name and type/usage references links.
		parser.resolve((ASTNode) ast, false);

		//store the copybooks
		collectCopybooks(parser);

		// May be null when the parse failed.
		return (ASTNode) ast;
	}

	// Returns a new list, so callers cannot change the stored errors.
	public List<String> getParseErrors(){
		List<String> defensiveCopy = new ArrayList<String>(parseErrors);
		Collections.copy(defensiveCopy, parseErrors);
		return defensiveCopy;
	}
	
	/**
	 * store the copybook ASTs for future use
	 * @param parser
	 */
	private void collectCopybooks(CobolParser parser){
		CobolPrsStream stream = (CobolPrsStream) parser.getIPrsStream();
		// Walks the whole tree of sectioned streams, depth first, children before the parent.
		recursiveFetch((SectionedPrsStream<CobolLexerImpl>) stream);
	}


	private void recursiveFetch(SectionedPrsStream<CobolLexerImpl> stream){
		List<SectionedPrsStream<CobolLexerImpl>> children = stream.getChildren();
		for(SectionedPrsStream<CobolLexerImpl> s : children){
			recursiveFetch(s);
		}
		Map<IToken, Object> sections = stream.getRegisteredSections();
		ArrayList list = stream.getAdjuncts();
		//check everything in the list
		for(Object o : list){
			// Only adjuncts registered as sections whose value is an AST count as copybooks.
			// Copybooks are added in child-first order.
			if(sections.containsKey(o)){
				Object obj = sections.get(o); 
				if(obj instanceof IAst){
					copybooks.add((IAst)obj);	
				}
			}
		}
		//save the string representation
		String fileName = stream.getFileName();
		if(fileName != null){
			String source = new String(stream.getInputChars());
			// Sources are keyed by the bare file name only. Two copybooks with the same name in
			// different folders overwrite each other.
			this.copybookSource.put(getLastSectionOfFileName(fileName), source);
		}

	}

	private String getLastSectionOfFileName(String fileName){
		// Uses "/" if present, otherwise "\". A name with no separator is returned whole, because
		// lastIndexOf gives -1 and -1+1 is 0.
		String slash = fileName.contains("/") ? "/" : "\\";
		return fileName.substring(fileName.lastIndexOf(slash)+1);
	}

	/**
	 * return all the copybooks stored while parsing this document
	 * @return
	 */
	public List<IAst> getCopybooks(){
		return copybooks;
	}

	@Override
	public Object getCompilationUnit() {
		Throwable t = new Throwable();
		StackTraceElement[] elements = t.getStackTrace();
		// elements[1] is the direct caller of this method.
		String callerClassName = elements[1].getClassName();
		if (callerClassName.startsWith("com.ibm") && 
				!(callerClassName.equals("com.ibm.rsar.analysis.codereview.cobol.custom.rules.AbstractCustomCobolAnalysisRule"))){
			return super.getCompilationUnit();
		}else{
			ModelProvider mp = new ModelProvider();
			ProgramSourceFile psf = mp.createModel((ASTNode)getCompilationUnit());
			return psf;
		}
	}    

	/**
	 * Generate a result node for a given rule an AST node against the resource
	 * 
	 * @param rule           rule associated to this result node
	 * @param historyId      history of results from rule run.
	 * @param node           node used to generate result location
	 */
	public void generateResultsForASTNode(AbstractAnalysisRule rule,
			String historyId, IAst node) {
		// Offsets come from the node's first and last tokens. end is clamped to start so the width
		// is never below 1.
		int start = node.getLeftIToken().getStartOffset();
		int end = node.getRightIToken().getEndOffset();
		int line = node.getLeftIToken().getLine(); 
		if (end < start) {
			end = start;
		}
		
		//find the file the node belongs to, walking up the parents if needed
		String fileName = node.getLeftIToken().getILexStream().getFileName();
		IAst n = node;
		//we will get to a null parent eventually and stop
		while(fileName == null){
			if(n.getParent() == null){
				return;
			} else {
				n = n.getParent();
				fileName = n.getLeftIToken().getILexStream().getFileName();
			}
		}
		IResource actualResource = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(fileName));
		//if we have some preprocessor now make the preprocessor region our start and end
		if(PreprocessorIntegrationUtils.isTokenLocatedInPreprocessorStream(node.getLeftIToken())){
			IToken preprocessorAdjunct = 
				PreprocessorIntegrationUtils.getPreprocessorAdjunctContainingToken(node.getLeftIToken());
			if(preprocessorAdjunct != null ) {
				start = preprocessorAdjunct.getStartOffset();
				end = preprocessorAdjunct.getEndOffset();
				line =  preprocessorAdjunct.getLine();
				if (end < start) {
					end = start;
				}
				fileName = preprocessorAdjunct.getILexStream().getFileName();
			}
		}
		// Inclusive width: start 10 and end 14 give 5.
		int width = end - start + 1;

		// A result is created only when there is no baseline filter or the filter does not
		// suppress it.
		if (getBaselineResultsFilter() == null
				|| getBaselineResultsFilter().filterResult(fileName, line,
						start, width, node, actualResource, rule) == false) {
			String resName = null;
			// Linked resources are reported by their file system location. Others use the
			// workspace path name.
			if (actualResource.isLinked(IResource.CHECK_ANCESTORS)) 
				resName = actualResource.getLocation().toOSString();
			else 
				resName = fileName;
			ResourceAnalysisResult result = new CodeReviewResult(resName,
					line, start, width, node, actualResource, rule, historyId, !isDocumentPreviousVersion());
			result.setOwner(rule);
			// add the result into history
			rule.addHistoryResultSet(historyId, result);
		}
	}

	/**
	 * Generate a result node for a given rule an a list of AST node against the
	 * resource
	 * 
	 * @param rule
	 *            rule associated to this result node
	 * @param historyId
	 *            history of results from rule run.
	 * @param list
	 *            of node used to generate result location
	 */
	public boolean generateResultsForASTNodes(AbstractAnalysisRule rule,
			String historyId, Collection<? extends IAst> list) {
		// Returns true when the list is non-empty, even if the filter suppressed every result.
		boolean addedResult = false;
		for (IAst mi : list) {
			generateResultsForASTNode(rule, historyId, mi);
			addedResult = true;
		}
		return addedResult;
	}

	/**
	 * Generate a result node for a given rule an AST node against the resource
	 * 
	 * Same as above, but use CAMModel instead of IBO model
	 * 
	 * @param rule           rule associated to this result node
	 * @param historyId      history of results from rule run.
	 * @param node           node used to generate result location
	 */
	public void generateResultsForCAMASTNode(AbstractAnalysisRule rule,
											 String historyId, com.ibm.etools.cobol.application.model.cobol.ASTNode node) {
		com.ibm.etools.cobol.application.model.cobol.ASTNode n = node;
		// Same ancestor walk as for parser nodes, using the CAM begin file.
		String fileName = node.getBeginFile();
		//we will get to a null parent eventually and stop
		while(fileName == null){
			if(n.getParent() == null){
				return;
			} else {
				n = n.getParent();
				fileName = n.getBeginFile();
			}
		}
		IResource actualResource = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(fileName));
		// Lines and columns are turned into offsets within the stored copybook source of that file
		// name. The end column is inclusive, so 1 is added. For example, columns 8 to 12 on one
		// line give width 5.
		int start = getOffset(fileName, node.getBeginLine(), node.getBeginColumn());
		int end = getOffset(fileName, node.getEndLine(), node.getEndColumn()) + 1;
		int width = end - start;
		int line = node.getBeginLine();

		if (getBaselineResultsFilter() == null
				|| getBaselineResultsFilter().filterResult(fileName, line,
						start, width, node, actualResource, rule) == false) {
			String resName = null;
			if (actualResource.isLinked(IResource.CHECK_ANCESTORS)) 
				resName = actualResource.getLocation().toOSString();
			else 
				resName = fileName;
			ResourceAnalysisResult result = new CodeReviewResult(resName,
					line, start, width, actualResource, rule, historyId, !isDocumentPreviousVersion());
			result.setOwner(rule);
			// add the result into history
			rule.addHistoryResultSet(historyId, result);
		}
	}

	/**
	 * Generate a result node for a given rule an a list of AST node against the
	 * resource
	 * 
	 * Same as above, but use CAMModel instead of IBO model
	 * 
	 * @param rule
	 *            rule associated to this result node
	 * @param historyId
	 *            history of results from rule run.
	 * @param list
	 *            of node used to generate result location
	 */
	public boolean generateResultsForCAMASTNodes(AbstractAnalysisRule rule,
			String historyId, Collection<? extends com.ibm.etools.cobol.application.model.cobol.ASTNode> list) {
		// Returns true when the list is non-empty, regardless of filtering.
		boolean addedResult = false;
		for (com.ibm.etools.cobol.application.model.cobol.ASTNode mi : list) {
			generateResultsForCAMASTNode(rule, historyId, mi);
			addedResult = true;
		}
		return addedResult;
	}


	/**
	 * Return the source code contained into the resource this may be needed for reporting purpose
	 *  
	 * @return
	 */
	public String getSourceCode() {
		return sourceCode;
	}


	/**
	 * Return the source text covered by the given node, or the whole source code if the node is null
	 *  
	 * @return
	 */
	public String getNodeAsString(ASTNode node) {
		// A null node yields the whole source. If there is no stored source, the empty string is
		// returned.
		if (node == null) {
			return getSourceCode();
		}
		int start = node.getLeftIToken().getStartOffset();
		int end = node.getLeftIToken().getEndOffset();
		IToken rightToken = node.getRightIToken();
		// Without a right token the span covers only the left token.
		if (rightToken != null) {
			end = rightToken.getEndOffset();
		}
		String result = "";
		if (sourceCode != null) {
			result = sourceCode.substring(start, end + 1);
		}
		return result;
	}
	
	// Converts a 1-based line and column into a 0-based offset in the named copybook source by
	// counting '\n' (10). For example, line 3, column 5 with newlines at 9 and 19 gives 20+4 = 24.
	// Returns -1 if the text has too few lines.
	private int getOffset(String fileName, int line, int column){
		int offset = -1;
		String src = copybookSource.get(getLastSectionOfFileName(fileName));
		for(int currentLine = 1;currentLine < line;currentLine++){
			int index = src.indexOf(10, (offset < 0) ? 0 : offset);
			if(index < 0){
				return -1;
			}
			//consider this symbol in offset
			offset = index+1;
		}
		//move along the line
		offset += (column -1);
		return offset;
	}
	

}
