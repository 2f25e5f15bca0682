/*
 * Parses one COBOL file into an AST, records its parse errors and the copybooks it pulls in, and
 * turns AST nodes chosen by rules into analysis results. parse(IResource) reads the file in its
 * charset and calls parse(String, IResource), which fills sourceCode, parseErrors, copybooks and
 * copybookSource; the getters and result generators read these fields afterwards.
 * getCompilationUnit returns the raw AST to internal callers and a COBOL application model to
 * others. Results are created for lexer-token nodes through generateResultsForASTNode and for
 * application-model nodes through generateResultsForCAMASTNode. The second relies on
 * copybookSource from the last parse to turn line and column into character offsets. Both consult
 * the baseline filter before adding a result to the rule's history.
 */
package com.ibm.rsar.analysis.codereview.cobol;

import com.ibm.etools.cobol.application.model.cobol.ProgramSourceFile;
import com.ibm.etools.cobol.application.model.cobol.ast.ModelProvider;
import com.ibm.rsar.analysis.codereview.CodeReviewPlugin;
import com.ibm.rsar.analysis.codereview.baseline.BaselineResultFilter;
import com.ibm.rsar.analysis.codereview.baseline.language.AbstractReviewResource;
import com.ibm.rsar.analysis.codereview.cobol.copy.handler.NoDownloadCopyStatementHandler;
import com.ibm.rsar.analysis.codereview.cobol.messages.Messages;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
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
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.swt.widgets.Display;

/**
 * Custom Resource for Code Review
 */
public class CodeReviewResource extends AbstractReviewResource {

    @SuppressWarnings("nls")
    public static final String copyright = "Licensed Materials - Property of Example Vendor 5724-T07(C) "
	    + "Copyright Example Vendor 2011, 2012 All Rights Reserved. "
	    + "US Government Users Restricted Rights - Use, duplication or disclosure "
	    + "restricted by GSA ADP Schedule Contract with Example Vendor.";

    /**
     * One entry per parser message, formatted as "line: info info "; refilled on every parse.
     */
    private List<String> parseErrors;
    /**
     * Text of the main file from the last parse; the offsets in getNodeAsString index into it.
     */
    private String sourceCode;
    /**
     * Editor settings (right margin, encoding) loaded only when a UI shell is active; null in
     * headless runs.
     */
    private IEditorSupport editorSupport;
    /**
     * AST sections that copybooks registered in the token streams, in the order recursiveFetch
     * visits them.
     */
    private List<IAst> copybooks;
    /**
     * Copybook and main-file text keyed by the last path segment of its stream's file name, used
     * by getOffset.
     */
    private Map<String, String> copybookSource;

    public CodeReviewResource(final IResource resourceValue, final IDocument document,
	    final BaselineResultFilter filter, final IProgressMonitor monitor, final boolean documentIsPreviousVersion) {
	super(resourceValue, document, filter, monitor, documentIsPreviousVersion);
    }

    /**
     * Method used to parse the file to create the compilationUnit
     */
    @Override
    public ASTNode parse(final IResource resource) {
	// The fields are reset before reading, so a failed read leaves empty collections rather than
	// data from an earlier parse.
	parseErrors = new ArrayList<String>();
	copybooks = new ArrayList<IAst>();
	copybookSource = new HashMap<String, String>();
	BufferedReader in = null;
	ASTNode node = null;
	// The code-review parse flag is saved here and restored in the finally block, so a nested or
	// failed parse cannot leave it altered.
	final boolean oldCRParseValue = isCodeReviewParse();
	try {
	    setCodeReviewParseProperty(true);
	    // Refreshing first makes getContents read what is on disk, not a stale workspace copy.
	    resource.refreshLocal(IResource.DEPTH_ZERO, new NullProgressMonitor());
	    final IFile file = (IFile) resource;

	    // Falls back to the workspace default encoding when the file reports no charset.
	    String encoding = file.getCharset();
	    if (encoding == null) {
		encoding = ResourcesPlugin.getEncoding();
	    }
	    final InputStream stream = ((IFile) resource).getContents();
	    in = new BufferedReader(new InputStreamReader(stream, encoding), 16 * 1024);
	    final StringBuffer buffer = new StringBuffer(16 * 1024);
	    final char[] readBuffer = new char[2048];
	    int n = in.read(readBuffer);
	    // read returns -1 at end of stream, which ends the loop; the whole file is gathered before
	    // parsing.
	    while (n > 0) {
		buffer.append(readBuffer, 0, n);
		n = in.read(readBuffer);
	    }

	    // Any exception below is logged and null is returned instead of an AST.
	    node = parse(buffer.toString(), resource);

	} catch (final UnsupportedEncodingException e) {
	    Log.severe(e.getLocalizedMessage(), this.getClass(), e);
	} catch (final CoreException e) {
	    Log.severe(e.getLocalizedMessage(), this.getClass(), e);
	} catch (final IOException e) {
	    Log.severe(e.getLocalizedMessage(), this.getClass(), e);
	} catch (final Exception e) {
	    Log.severe(e.getLocalizedMessage(), this.getClass(), e);
	} finally {
	    if (in != null) {
		try {
		    in.close();
		} catch (final IOException e) {
		    Log.severe(e.getLocalizedMessage(), this.getClass(), e);
		}
	    }
	    setCodeReviewParseProperty(oldCRParseValue);
	}
	return node;
    }

    /**
     * Method used to parse the file to create the compilationUnit
     */
    @Override
    public ASTNode parse(final String source, final IResource resource)
    {
	// Fields are reset again because this overload is also called directly, not only from
	// parse(IResource).
	parseErrors = new ArrayList<String>();
	copybooks = new ArrayList<IAst>();
	copybookSource = new HashMap<String, String>();
	sourceCode = source;
	// The workspace-relative OS path is the file name the lexer attaches to its stream, which
	// generateResultsForASTNode later resolves back into a resource.
	final String fileName = ((IFile) resource).getFullPath().toOSString();
	CobolLexerImpl lexer = null;
	
	 // On z/OS or AIX, or with no display, no editor support is loaded, and the lexer keeps its
	 // default margin and encoding.
	 boolean isZOSorAIX = "z/OS".equalsIgnoreCase(System.getProperty("os.name"))
			|| "AIX".equalsIgnoreCase(System.getProperty("os.name"));
	if(!isZOSorAIX && CodeReviewPlugin.hasDisplay())
	{
		// Load the editor support when a UI is available
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				// Editor support is loaded only when a shell is active, since loading it needs an
				// open window.
				if (Display.getDefault().getActiveShell() != null) {
					editorSupport = SourceViewerUtil.loadEditorSupport(resource, null);
				}
			}
		});
	}
	// Sets up to parse this file, with Background Copybook, MarginR, and using a cache.
	lexer = new CobolLexerImpl(sourceCode.toCharArray(), fileName,
		1, "RemoteSystemsTempFiles".equals(resource.getProject().getName()) ? new NoDownloadCopyStatementHandler() : new CopyStatementHandler()); //$NON-NLS-1$
	lexer.setUseCache(true);
	lexer.setBackgroundCopybook(true);
	if (editorSupport != null) {
	    lexer.setMarginR(editorSupport.getMarginR());
	}
	// Encoding and preprocessor positions can only be set on the LPG lex stream type.
	if (lexer.getILexStream() != null && lexer.getILexStream() instanceof CobolLexerLpgLexStream) {
	    if (editorSupport != null && editorSupport instanceof IEditorSupportExtension) {
		final CharsetEncoding encoding = new CharsetEncoding(editorSupport.getSourceEncoding(),
			((IEditorSupportExtension) editorSupport).charactersToIgnoreWhenCountingBytes());
		((CobolLexerLpgLexStream) lexer.getILexStream()).setCharsetEncodingCache(encoding);
	    }
	    // Pass the preprocessor statement locations to the lex stream
	    final TreeMap<IRegion, String> preprocessorStatementLocations = PreprocessorIntegrationUtils
		    .getPreprocessorStatementLocationsAtLastSave((IFile) resource);
	    ((CobolLexerLpgLexStream) lexer.getILexStream()).setPreprocessorStatements(preprocessorStatementLocations);
	}

	// An empty source returns null only after the lexer has been set up, so no parser or message
	// handler is created for it.
	parseErrors.clear();
	// Nothing to parse for an empty source file
	if (source.length() == 0) {
	    return null;
	}

	// Set up the parser - specifying CopybookListener
	final Hashtable<String, Object> parser_options = new Hashtable<String, Object>();
	// The copybook listener is needed for copybook sections to be registered in the streams that
	// collectCopybooks walks later.
	parser_options.put("installCopybookListener", Boolean.TRUE);
	final CobolParser parser = new CobolParserImpl(lexer, parser_options);
	parser.getIPrsStream().setMessageHandler(new IMessageHandler() {

	    public void handleMessage(final int errorCode, final int[] msgLocation, final int[] errorLocation,
		    final String filename, final String[] errorInfo) {

		final int startLine = msgLocation[2];
		String msg = String.format("%d: ", startLine); //$NON-NLS-1$
		for (final String s : errorInfo) {
		    msg += s + " "; //$NON-NLS-1$
		}
		parseErrors.add(msg);
	    }
	});
	// Run the lexer before parsing
	lexer.lexer(null, parser.getIPrsStream());
	final Object ast = parser.parser();
	// A null AST is logged together with every collected error, one per line; resolve and copybook
	// collection still follow.
	if (ast == null) {
	    String msg = Messages.cobolParse_syntaxError + " " + System.getProperty("line.separator")//$NON-NLS-1$//$NON-NLS-2$
		    + System.getProperty("line.separator"); //$NON-NLS-1$
	    for (final String s : parseErrors) {
		msg += s + System.getProperty("line.separator"); //$NON-NLS-1$
	    }
	    Log.severe(Messages.bind(Messages.cobolParse_failure, resource.getLocationURI().getPath().toString(), msg));
	}
	parser.resolve((ASTNode) ast, false);
	
	// Copybooks are collected after resolve, from the token streams the parse built.
	collectCopybooks(parser);
	
	return (ASTNode)ast;
    }

    /**
     * Return the list of all parse errors for the current resource
     */
    public List<String> getParseErrors() {
        // Without a prior parse, the compilation unit is loaded to produce the errors and is
        // unloaded again after they are copied.
        if (this.parseErrors == null) {
            this.getCompilationUnit();
            if (this.parseErrors == null) {
                return Collections.<String> emptyList();
            }
            // A copy is returned so callers cannot change the list kept by this resource.
            List<String> defensiveCopy = new ArrayList<String>(this.parseErrors);
            Collections.copy(defensiveCopy, this.parseErrors);
            this.unloadCompilationUnit();
            return defensiveCopy;
        }
        List<String> defensiveCopy = new ArrayList<String>(this.parseErrors);
        Collections.copy(defensiveCopy, this.parseErrors);
        return defensiveCopy;
    }
    
    @SuppressWarnings("unchecked")
    private void collectCopybooks(CobolParser parser) {
	CobolPrsStream stream = (CobolPrsStream) parser.getIPrsStream();

	// The stream cast drops its type parameter, so the call is unchecked.
	recursiveFetch((SectionedPrsStream) stream);
    }

    
    /**
     * Children are visited before their parent, depth first, so nested copybooks come before the
     * sections of the stream that includes them.
     */
    private void recursiveFetch(SectionedPrsStream<CobolLexerImpl> stream) {
	
	List<SectionedPrsStream<CobolLexerImpl>> children = stream.getChildren();
	for (SectionedPrsStream<CobolLexerImpl> s : children) {
	    recursiveFetch(s);
	}
	
	Map<IToken, Object> sections = stream.getRegisteredSections();
        ArrayList list = stream.getAdjuncts();
        // Only adjunct tokens registered as sections whose value is an IAst are kept as copybooks.
        for (Object o : list) {
            if (sections.containsKey(o)) {
                Object obj = sections.get(o);
                if (obj instanceof IAst) {
                    copybooks.add((IAst) obj);
                }
            }   
        }       
        String fileName = stream.getFileName();
        // Each named stream's text is stored, the main file's included, so getOffset can look up
        // any file a node comes from; streams with the same last name segment replace earlier
        // ones.
        if (fileName != null) {
            String source = new String(stream.getInputChars());
            copybookSource.put(getLastSectionOfFileName(fileName), source);
        }
	 
    }

    private String getLastSectionOfFileName(String fileName) {
	// "/P/src/PAY.cbl" gives "PAY.cbl" and "C:\a\B.cpy" gives "B.cpy"; with no separator,
	// lastIndexOf returns -1 and the whole name is returned.
	String slash = fileName.contains("/") ? "/" : "\\";
	return fileName.substring(fileName.lastIndexOf(slash)+1);
    }
    
    /**
     * Return the list of all copybooks referenced by this file
     */
    public List<IAst> getCopybooks() {
	// A null list means no parse has run yet, so loading the compilation unit fills it.
	if (copybooks == null) {
	    this.getCompilationUnit();
	}
	return copybooks;
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public Object getCompilationUnit() {
	
	// Element 0 of the stack trace is this method; element 1 is its direct caller.
	Throwable t = new Throwable();
    	StackTraceElement[] elements = t.getStackTrace();
    	String callerClassName = elements[1].getClassName();
    	// The recursive call below comes from this class, which matches the com.ibm prefix, so it
    	// returns the raw ASTNode and does not recurse again.
    	if (callerClassName.startsWith("com.ibm") && !callerClassName.equals("com.ibm.rsar.analysis.codereview.cobol.custom.rules.AbstractCustomCobolAnalysisRule")) {
    	    // Internal callers (other than custom rules) get the raw ASTNode; everyone else
                // gets the COBOL application model built from it.
                return super.getCompilationUnit();
        }
    	// A new model is built from the AST on every such call; nothing is cached.
    	ModelProvider mp = new ModelProvider();
    	ProgramSourceFile psf = mp.createModel((ASTNode) getCompilationUnit());
    	return psf;
    }

    /**
     * Generate a result for the given AST node
     * @param rule
     * @param historyId 
     * @param node
     */
    public void generateResultsForASTNode(AbstractAnalysisRule rule, String historyId, IAst node) { 
	// Offsets are character positions in the stream the tokens came from; end is the last
	// character, inclusive.
	int start = node.getLeftIToken().getStartOffset();
	int end = node.getRightIToken().getEndOffset();
	int line = node.getLeftIToken().getLine();
	// An end before the start is clamped so the width is at least one character.
	if (end < start) end = start;
	
	 // not enough information to create an SA result
	// and there's no point to trying
	String fileName = node.getLeftIToken().getILexStream().getFileName();
	IAst n = node;
	// Walks up to the nearest ancestor whose stream has a file name; when the root has none, no
	// result is created.
	while (fileName == null) {
	    if (n.getParent() == null) return;
	    n = n.getParent();
	    fileName = n.getLeftIToken().getILexStream().getFileName();
	}
	
	IResource actualResource = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(fileName));
	
	// For a token inside a preprocessor stream, the location of the adjunct containing it is
	// reported instead.
	if (PreprocessorIntegrationUtils.isTokenLocatedInPreprocessorStream(node.getLeftIToken())) {
	    IToken preprocessorAdjunct = PreprocessorIntegrationUtils
		    .getPreprocessorAdjunctContainingToken(node.getLeftIToken());
	    if (preprocessorAdjunct != null) {
		start = preprocessorAdjunct.getStartOffset();
		end = preprocessorAdjunct.getEndOffset();
		line = preprocessorAdjunct.getLine();
		if (end < start) end = start;
		
		fileName = preprocessorAdjunct.getILexStream().getFileName();
	    }
	}
	// Inclusive range: start 100 and end 109 give a width of 10.
	int width = end - start + 1;
	
	// Check the filter to see if this result should be filtered
	if(getBaselineResultsFilter() == null || !getBaselineResultsFilter().filterResult(fileName, line, start, width, node, actualResource, rule)) {
	    
	    String resName = fileName;
	    // For linked resources, the file-system location is reported instead of the workspace
	    // path, if it is known.
	    if (actualResource.isLinked(IResource.CHECK_ANCESTORS)){
		resName = actualResource.getLocation() == null ? fileName : actualResource.getLocation().toOSString();
	    }
	    // Results are marked visible only when the parsed document is not the previous version.
	    final ResourceAnalysisResult result = new CodeReviewResult(resName, line, start, width, node, actualResource, rule, historyId, !isDocumentPreviousVersion());
	    result.setOwner(rule);
	    rule.addHistoryResultSet(historyId,(AbstractAnalysisResult) result);
	}
    }
    

    /**
     * Generate the results set from a list of {@link IAst}
     * @param rule
     * @param historyId
     * @param list
     * @return True if results were added for the source node
     */
    public boolean generateResultsForASTNodes(AbstractAnalysisRule rule, String historyId, Collection<? extends IAst> list) {
	boolean addedResult = false;
        // The return is true whenever the list has at least one node, even if the filter rejected
        // every result; an empty list gives false.
        for(IAst mi: list) {
	    generateResultsForASTNode(rule, historyId, mi);
	    addedResult = true;
	}
        return addedResult;
    }
    
   
    /**
     * Generate a result for the given COBOL application model node
     * @param rule
     * @param historyId 
     * @param node
     */
    public void generateResultsForCAMASTNode(AbstractAnalysisRule rule, String historyId, com.ibm.etools.cobol.application.model.cobol.ASTNode node) {
	
	// As with AST nodes, the nearest ancestor with a begin file supplies the file; when there is
	// none, no result is created.
	String fileName = node.getBeginFile();
	com.ibm.etools.cobol.application.model.cobol.ASTNode n = node;
	while (fileName == null) {
	    if (n.getParent() == null) return;
	    n = n.getParent();
	    fileName = n.getBeginFile();
	}
	
	IResource actualResource = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(fileName));
	
	
	// Offsets are computed on the text stored in copybookSource for this file, which must have
	// been filled by the last parse.
	int start = getOffset(fileName, node.getBeginLine(), node.getBeginColumn());
	// Adding one makes the end column inclusive: columns 8 to 12 on one line give a width of 5.
	int end = getOffset(fileName, node.getEndLine(), node.getEndColumn())+1;
	int width = end - start;
	int line = node.getBeginLine();
	
	if(getBaselineResultsFilter() == null || !getBaselineResultsFilter().filterResult(fileName, line, start, width, node, actualResource, rule)) {
	    String resName = fileName;
	    if (actualResource.isLinked(IResource.CHECK_ANCESTORS)){
		resName = actualResource.getLocation() == null ? fileName : actualResource.getLocation().toOSString();
	    }
	    // This constructor takes no AST node, unlike the one used for lexer-token results.
	    final ResourceAnalysisResult result = new CodeReviewResult(resName, line, start, width, actualResource, rule, historyId, !isDocumentPreviousVersion());
	    result.setOwner(rule);
	    rule.addHistoryResultSet(historyId,(AbstractAnalysisResult) result);
	}
    }
    

    /**
     * Generate the results set from a list of COBOL application model nodes
     * @param rule
     * @param historyId
     * @param list
     * @return True if results were added for the source node
     */
    public boolean generateResultsForCAMASTNodes(AbstractAnalysisRule rule, String historyId, Collection<? extends com.ibm.etools.cobol.application.model.cobol.ASTNode> list) {
	boolean addedResult = false;
        // As in generateResultsForASTNodes, true only means the list was not empty.
        for(com.ibm.etools.cobol.application.model.cobol.ASTNode mi: list) {
	    generateResultsForCAMASTNode(rule, historyId, mi);
	    addedResult = true;
	}
        return addedResult;
    }
    
    
    public String getSourceCode() {
	return sourceCode;
    }

    public String getNodeAsString(ASTNode node) {
	// A null node stands for the whole file, so the full source is returned.
	if (node == null) {
	    return getSourceCode();
	}
	int start = node.getLeftIToken().getStartOffset();
	// The right token's end offset replaces the left token's when a right token is present. The
	// substring includes the character at that end offset.
	int end = node.getLeftIToken().getEndOffset();
	IToken rightToken = node.getRightIToken();
	if (rightToken != null) {
	    end = rightToken.getEndOffset();
	}
	String result = "";
	if (sourceCode != null) {
	    // The end is inclusive, hence end + 1; before any parse, sourceCode is null and an empty
	    // string is returned.
	    result = sourceCode.substring(start, end + 1);
	}
	return result;
    }

    private int getOffset(String fileName, int line, int column) {
	
	int offset = -1;
	String src = copybookSource.get(getLastSectionOfFileName(fileName));
	int currentLine = 1;
	while (currentLine < line) {
	    int index = src.indexOf('\n', offset<0?0:offset);
	    // A source with fewer lines than requested gives -1.
	    if (index < 0) {
		return -1;
	    }
	    offset = index + 1;
	    currentLine++;
	}
	offset = offset + column - 1; 
	return offset;
    }
    
    @Override
    public void tearDown() {
	super.tearDown();
    }
    

}
