/*
 * Parses a PL/I source file into an AST for code review, records the parser's messages with their
 * severities, and gathers the included copybook ASTs and their text. parse(IResource) reads the
 * file and hands the text to parse(String). That method sets up the lexer from editor settings,
 * preprocessor locations and compiler options, lexes, decides from the lexer's messages whether to
 * run the parser, and then walks the parse streams to fill the copybook list and the
 * name-to-source map. The generate methods turn AST or model nodes into review results tied to the
 * file that holds them, skipping any the baseline filter drops. Offsets for model nodes come from
 * the copybook source map, so a parse must have run first.
 */
package com.ibm.rsar.analysis.codereview.pl1;

import com.ibm.etools.pli.application.model.pli.PLINode;
import com.ibm.etools.pli.application.translate.AstToModelTranslator;
import com.ibm.ftt.language.pli.core.CompilerOptionHelper;
import com.ibm.rsar.analysis.codereview.baseline.BaselineResultFilter;
import com.ibm.rsar.analysis.codereview.baseline.language.AbstractReviewResource;
import com.ibm.rsar.analysis.codereview.pl1.messages.Messages;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.result.ResourceAnalysisResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;
import com.ibm.systemz.common.editor.cache.CharsetEncoding;
import com.ibm.systemz.common.editor.parse.BaseIncludeStatementHandler;
import com.ibm.systemz.common.editor.parse.PreprocessorIntegrationUtils;
import com.ibm.systemz.common.editor.parse.SectionedPrsStream;
import com.ibm.systemz.common.jface.editor.extension.IEditorSupport;
import com.ibm.systemz.common.jface.editor.extension.IEditorSupportExtension;
import com.ibm.systemz.common.jface.editor.util.SourceViewerUtil;
import com.ibm.systemz.pl1.editor.core.include.handler.IncludeDirectiveHandler;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Pl1SourceProgramList;
import com.ibm.systemz.pl1.editor.core.parser.CompilerOptionsParser;
import com.ibm.systemz.pl1.editor.core.parser.Pl1LexerImpl;
import com.ibm.systemz.pl1.editor.core.parser.Pl1LexerLpgLexStream;
import com.ibm.systemz.pl1.editor.core.parser.Pl1Parser;
import com.ibm.systemz.pl1.editor.core.parser.Pl1ParserImpl;
import com.ibm.systemz.pl1.editor.core.parser.Pl1PrsStream;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import lpg.runtime.IAst;
import lpg.runtime.IMessageHandler;
import lpg.runtime.IToken;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.swt.widgets.Display;

@SuppressWarnings("restriction")
public class CodeReviewResource extends AbstractReviewResource 
{
	public static final String copyright = //$NON-NLS-1$
		"Licensed Materials - Property of Acme 5724-T07(C) Copyright Acme 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme."; //$NON-NLS-1$

    /**
     * Messages in the form "line: info ...", created anew by each parse.
     */
    private List<String> parseErrors;
    /**
     * Keyed by message text, so identical messages share one entry, which keeps the last error
     * code reported.
     */
    private Map<String,Integer> errorToSeverityMap;
    /**
     * Text last passed to parse(String); getNodeAsString indexes into it with token offsets.
     */
    private String sourceCode;
    /**
     * Set on the UI thread in parse(String) and left unchanged when no shell is active, so it can
     * still hold the value from an earlier parse.
     */
    private IEditorSupport editorSupport;
    /**
     * Copybook ASTs found by recursiveFetch, with those from the deepest include streams first.
     */
    private List<IAst> copybooks;
    /**
     * Maps the last path segment of each parse stream's file name to its text, so two files with
     * the same name in different folders share one entry.
     */
    private Map<String,String> copybookSource;
    
    public CodeReviewResource(IResource resourceValue, IDocument document, BaselineResultFilter filter, IProgressMonitor monitor, boolean documentIsPreviousVersion)
    {
        super(resourceValue, document, filter, monitor, documentIsPreviousVersion);
    }

    /**
     * Reads the whole file in its own charset, or in the workspace default when it has none, and
     * parses it with the code-review parse property set to true. Any exception is logged and gives
     * null. The finally block closes the reader and restores the property's earlier value in every
     * case.
     */
    public ASTNode parse(IResource resource)
    {
        parseErrors = new ArrayList<String>();
        copybooks = new ArrayList<IAst>();
        copybookSource = new HashMap<String, String>();
        
    	BufferedReader in = null;
    	boolean oldCRParseValue = isCodeReviewParse();
        try
        {
        	setCodeReviewParseProperty(true);
        	
            // Syncs this file alone (depth zero) with the file system before its charset and
            // contents are read.
            resource.refreshLocal(IResource.DEPTH_ZERO, new NullProgressMonitor());
            String encoding = ((IFile)resource).getCharset();
            if (encoding == null) {
                encoding = ResourcesPlugin.getEncoding();
            }
            
            InputStream stream = ((IFile)resource).getContents();
            in = new BufferedReader(new InputStreamReader(stream, encoding), 16384);
            StringBuffer buffer = new StringBuffer(16384);
            char[] readBuffer = new char[2048];
            // read returns -1 at the end of the stream, which ends the loop; each pass appends
            // only the n characters actually read.
            int n = in.read(readBuffer);
            while (n > 0)
            {
                buffer.append(readBuffer, 0, n);
                n = in.read(readBuffer);
            }
            
            return parse(buffer.toString(), resource);
        }
        catch (UnsupportedEncodingException e)
        {
            Log.severe(e.getLocalizedMessage(), getClass(), e);
            return null;
        }
        catch (CoreException e)
        {
            Log.severe(e.getLocalizedMessage(), getClass(), e);
            return null;
        }
        catch (IOException e)
        {
            Log.severe(e.getLocalizedMessage(), getClass(), e);
            return null;
        }
        catch (Exception e)
        {
            Log.severe(e.getLocalizedMessage(), getClass(), e);
            return null;
        }
        finally
        {
            if (in != null)
            {
                try
                {
                    in.close();
                }
                catch (IOException e)
                {
                	Log.severe(e.getLocalizedMessage(), getClass(), e);
                }
            }
           
            setCodeReviewParseProperty(oldCRParseValue);
        }
    }

    /**
     * Resets all per-parse state, configures the lexer, lexes the text, and runs the parser only
     * if lexing raised no blocking message. Returns the AST, or null for empty source or when
     * parsing is skipped or fails; copybooks are collected in every case except empty source.
     */
    public ASTNode parse(String source, IResource r)
    {
    	parseErrors = new ArrayList<String>();
        copybooks = new ArrayList<IAst>();
        copybookSource = new HashMap<String,String>();
        errorToSeverityMap = new HashMap<String,Integer>();
        sourceCode = source;
        String fileName = ((IFile)r).getFullPath().toOSString();
        Pl1LexerImpl lexer = null;

        final IResource resource = r;
        
        // Editor support is loaded through the SWT display, and only when the os.name property
        // does not match the value tested here.
        boolean isZOS = "z/OS".equalsIgnoreCase(System.getProperty("os.name")); //$NON-NLS-1$ //$NON-NLS-2$
        if (!isZOS)
        {
        	// syncExec blocks until the UI thread has run the lookup, so editorSupport is set
        	// before the lexer reads the right margin below.
        	Display.getDefault().syncExec(new Runnable() {
        		public void run() {
        			if (Display.getDefault().getActiveShell() != null)
        			{
        				editorSupport = SourceViewerUtil.loadEditorSupport(resource, null);
        			}
        		}
        	});
        }
        
        // The static override from setIncludeDirectiveHandlerOverride, possibly null, is shared by
        // every instance and must be set before parse to take effect.
        @SuppressWarnings("unchecked") BaseIncludeStatementHandler<Pl1LexerImpl, ?> handler = 
        		(BaseIncludeStatementHandler<Pl1LexerImpl, ?>)includeDirectiveHandlerOverride;
        lexer = new Pl1LexerImpl(sourceCode.toCharArray(), fileName, 1, handler);
        lexer.setUseCache(true);
        lexer.setBackgroundCopybook(false);
        
        if (editorSupport != null)
        	lexer.setMarginR(editorSupport.getMarginR());
        
        if (lexer.getILexStream() != null && lexer.getILexStream() instanceof Pl1LexerLpgLexStream)
        {
        	if (editorSupport != null && editorSupport instanceof IEditorSupportExtension)
        	{
        		CharsetEncoding encoding = new CharsetEncoding(editorSupport.getSourceEncoding(), 
        				((IEditorSupportExtension)editorSupport).charactersToIgnoreWhenCountingBytes());
        		((Pl1LexerLpgLexStream)lexer.getILexStream()).setCharsetEncodingCache(encoding);
        	}

        	// Regions of preprocessor statements as of the file's last save, handed to the lex
        	// stream.
        	TreeMap<IRegion, String> preprocessorStatementLocations = PreprocessorIntegrationUtils.getPreprocessorStatementLocationsAtLastSave(((IFile)resource));
        	((Pl1LexerLpgLexStream)lexer.getILexStream()).setPreprocessorStatements(preprocessorStatementLocations);
        	
        	// parse compiler options of resource
	        String compilerOptions = null;
			try
			{
				compilerOptions = CompilerOptionHelper.getCompilerOptions(resource);
			}
			catch (Throwable e)
			{
				compilerOptions = ""; //$NON-NLS-1$
			}

	        // The NOT and OR symbols and the case of names come from these options and change how
	        // the lexer reads the source.
	        CompilerOptionsParser optionsParser = new CompilerOptionsParser(compilerOptions);
	        optionsParser.parse();

	        ((Pl1LexerLpgLexStream)lexer.getILexStream()).setNotSymbols(optionsParser.getNotSymbols());
	        ((Pl1LexerLpgLexStream)lexer.getILexStream()).setOrSymbols(optionsParser.getOrSymbols());
	        ((Pl1LexerLpgLexStream)lexer.getILexStream()).setNamesLowerCase(optionsParser.getNamesLowerCase());
	        ((Pl1LexerLpgLexStream)lexer.getILexStream()).setNamesUpperCase(optionsParser.getNamesUpperCase());
        }
        
        parseErrors.clear();
        errorToSeverityMap.clear();
        // Empty source stops here with null before any lexing, so parse errors and copybooks stay
        // empty.
        if (source.length() == 0)
        {
        	return null;
        }
        
        Pl1Parser parser = new Pl1ParserImpl(lexer.getILexStream());
        
        parser.getIPrsStream().setMessageHandler(new IMessageHandler() {
			public void handleMessage(
					int errorCode,
					int[] msgLocation,
					int[] errorLocation,
					String filename,
					String[] errorInfo) {
				
				int startLine = msgLocation[2];
				String msg = String.format("%d: ", startLine);  //$NON-NLS-1$
				for (String s : errorInfo)
				{
					msg = msg + s + " "; //$NON-NLS-1$
				}
				
				parseErrors.add(msg);
				errorToSeverityMap.put(msg, errorCode);
			}} );
        // Lexing fills the parse stream and can already report messages, and those are what the
        // severity check below reads before parsing.
        lexer.lexer(null, parser.getIPrsStream());

        // severities up to 13 and severity 15 prevent parsing
        boolean doParse = true;
        // A single message with code 13 or lower, or exactly 15, skips parsing; codes 14 and 16 or
        // higher let it go ahead. For example, codes 14 and 4 together stop it, because 4 is at
        // most 13.
        if (!parseErrors.isEmpty())
        {
	        for (String s : parseErrors)
	        {
	        	Integer sev = errorToSeverityMap.get(s);
	        	if ((sev != null && sev <= 13) || sev == 15)
	        	{
	        		doParse = false;
	        		break;
	        	}
	        }
        }
        
        Object ast = null;
        if (doParse)
        {
        	ast = parser.parser();
        }
        // With no AST, every collected message is logged under the syntax-error heading, one per
        // line.
        if (ast == null)
        {
        	String msg = Messages.Pl1Parse_syntaxError+" "+System.getProperty("line.separator")+System.getProperty("line.separator"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        	for (String s : parseErrors)
        	{
        		msg += s + System.getProperty("line.separator"); //$NON-NLS-1$
        	}
            Log.severe(Messages.bind(Messages.Pl1Parse_failure,
            		resource.getLocationURI().getPath().toString(), msg));
        }

        parser.resolve((ASTNode)ast, false);

        // After resolving, only messages with the blocking codes are logged; nothing is logged
        // when none qualify, because the text is then still at its heading length.
        if (!parseErrors.isEmpty())
        {
        	String msg = Messages.Pl1Parse_syntaxError+" "+System.getProperty("line.separator")+System.getProperty("line.separator"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        	int initLength = msg.length();
	        for (String s : parseErrors)
	        {
	        	Integer sev = errorToSeverityMap.get(s);
	        	if ((sev != null && sev <= 13) || sev == 15)
	        	{
	        		msg += s + System.getProperty("line.separator"); //$NON-NLS-1$
	        	}
	        }
	        if (msg.length() > initLength)
	        {
	        	Log.severe(Messages.bind(Messages.Pl1Parse_failure,
	        			resource.getLocationURI().getPath().toString(), msg));
	        }
        }
        
        // Fills copybooks and copybookSource from the tree of parse streams built while lexing.
        collectCopybooks(parser);

        return (ASTNode)ast;
    }
    
    private void collectCopybooks(Pl1Parser parser)
    {
		Pl1PrsStream stream = (Pl1PrsStream)parser.getIPrsStream();
		recursiveFetch(stream);
    }

    /**
     * Returns a new list holding the current messages, so callers cannot change the stored list.
     * It throws if no parse has run yet, because the field is then null.
     */
    public List<String> getParseErrors()
    {
    	List<String> defensiveCopy = new ArrayList<String>(this.parseErrors);
    	Collections.copy(defensiveCopy, this.parseErrors);
    	
		return defensiveCopy;
    }

    @SuppressWarnings("unchecked")
	private void recursiveFetch(SectionedPrsStream<Pl1LexerImpl> stream)
	{
	    List<SectionedPrsStream<Pl1LexerImpl>> children = stream.getChildren();
	    for (SectionedPrsStream<Pl1LexerImpl> s : children)
	    {
	        recursiveFetch(s);
	    }
	    Map<IToken,Object> sections = stream.getRegisteredSections();

	    ArrayList list = stream.getAdjuncts();
	    for (Object o : list)
	    {
	        if (sections.containsKey(o))
	        {
	            Object obj = sections.get(o);
	            if (obj instanceof IAst)
	            {
	                copybooks.add((IAst)obj);
	            }
	        }
	    }

	    String fileName = stream.getFileName();
	    if (fileName != null)
	    {
	    	String source = new String(stream.getInputChars());
	    	copybookSource.put(getLastSectionOfFileName(fileName), source);
	    }
	}

    public List<IAst> getCopybooks()
    {
    	return copybooks;
    }
    
	/**
	 * The caller is read from the stack, where element 0 is this method and element 1 its caller.
	 * Callers whose class name starts with the prefix checked here, other than the custom PL/I
	 * rule base class, get the raw program list. Every other caller gets it translated into the
	 * PL/I model, using the first program's environment, or null when the list is empty.
	 */
	public Object getCompilationUnit() {
		Throwable t = new Throwable();
		StackTraceElement[] elements = t.getStackTrace();
		String callerClassName = elements[1].getClassName();
		
		if (callerClassName.startsWith("com.ibm") && !callerClassName.equals("com.ibm.rsar.analysis.codereview.pli.custom.rules.AbstractCustomPLIAnalysisRule")) { //$NON-NLS-1$ //$NON-NLS-2$
			return super.getCompilationUnit();
		}
		
		Object o = super.getCompilationUnit();
		// Fails with an assertion failure if the stored unit is not a program list.
		Assert.isTrue( o instanceof Pl1SourceProgramList);
		Pl1SourceProgramList programList = (Pl1SourceProgramList) o;
		AstToModelTranslator translator = new AstToModelTranslator(programList, programList.size()>0?programList.getPl1SourceProgramAt(0).getEnvironment():null);
		Object translatedProgram = translator.translate();
		return translatedProgram;
	}
    
    /**
     * Builds one result that spans from the left token's start to the right token's end. End
     * offsets are inclusive, so the width is end - start + 1, and an end before the start is
     * clamped to give width 1; start 40 and end 44 give width 5.
     */
    public void generateResultsForASTNode(AbstractAnalysisRule rule, String historyId, IAst node)
    {
    	int start = node.getLeftIToken().getStartOffset();
    	int end = node.getRightIToken().getEndOffset();
    	int line = node.getLeftIToken().getLine();
    	
    	if (end < start)
    	{
    		end = start;
    	}
    	
    	String fileName = node.getLeftIToken().getILexStream().getFileName();
    	IAst n = node;
    	// A node whose tokens have no file name takes the file of its nearest ancestor that has
    	// one; if no ancestor has one, no result is made.
    	while (fileName == null)
    	{
    		if (n.getParent() == null)
    		{
    			return;
    		}
    		
    		n = n.getParent();
        	fileName = n.getLeftIToken().getILexStream().getFileName();
    	}
    	IResource actualResource = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(fileName));
    	
    	// check for PP
    	if (PreprocessorIntegrationUtils.isTokenLocatedInPreprocessorStream(node.getLeftIToken()))
    	{
        	IToken preprocessorAdjunct = PreprocessorIntegrationUtils.getPreprocessorAdjunctContainingToken(node.getLeftIToken());
        	if (preprocessorAdjunct != null) {
        		start = preprocessorAdjunct.getStartOffset();
        		end = preprocessorAdjunct.getEndOffset();
        		line = preprocessorAdjunct.getLine();

        		if (end < start) {
        			end = start;
        		}

        		fileName = preprocessorAdjunct.getILexStream().getFileName();
        	}
    	}
    	
    	int width = end - start + 1;
    	
    	// A result is added only when there is no baseline filter or the filter does not drop it.
    	if (getBaselineResultsFilter() == null || !getBaselineResultsFilter().filterResult(fileName, line, start, width, node, actualResource, rule))
    	{
            // getLocation() may be null if the actual resource is linked
            String resName = actualResource.isLinked(IResource.CHECK_ANCESTORS) ? (actualResource.getLocation() == null ? fileName : actualResource.getLocation().toOSString()) : fileName;
	    	ResourceAnalysisResult result = new CodeReviewResult(resName, line, start, width, node, actualResource, rule, historyId, !isDocumentPreviousVersion());
			result.setOwner(rule);
			
			rule.addHistoryResultSet(historyId, result);
    	}
    }

    /**
     * Returns true whenever the collection is non-empty, even if the filter dropped every result.
     */
    public boolean generateResultsForASTNodes(AbstractAnalysisRule rule, String historyId, Collection< ? extends IAst> list)
    {
    	boolean addedResult = false;
    	
    	for (IAst mi : list)
    	{
    		generateResultsForASTNode(rule, historyId, mi);
    		addedResult = true;
    	}
    	
    	return addedResult;
    }
    
    /**
     * Follows the same steps as the AST version, but for model nodes, whose positions are given as
     * lines and columns. These are turned into offsets within the text of the file named by the
     * node or by its nearest named ancestor.
     */
    public void generateResultsForPLINode(AbstractAnalysisRule rule, String historyId, PLINode node)
    {
    	String fileName = node.getBeginFile();
    	PLINode n = node;
    	while (fileName == null)
    	{
    		if (n.getParent() == null)
    		{
    			return;
    		}
    		
    		n = n.getParent();
    		fileName = n.getBeginFile();
    	}
    	
    	IResource actualResource = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(fileName));
    	
    	// Offsets come from copybookSource, so the file must have been seen by the last parse. The
    	// end gets +1 so the width counts both end columns: begin column 5 and end column 7 on the
    	// same line give width 3.
    	int start = getOffset(fileName, node.getBeginLine(), node.getBeginColumn());
    	int end = getOffset(fileName, node.getEndLine(), node.getEndColumn())+1;
    	int width = (end - start);
    	int line = node.getBeginLine();
    	
    	if (getBaselineResultsFilter() == null || !getBaselineResultsFilter().filterResult(fileName, line, start, width, node, actualResource, rule))
    	{
            // getLocation() may be null if the actual resource is linked
            String resName = actualResource.isLinked(IResource.CHECK_ANCESTORS) ? (actualResource.getLocation() == null ? fileName : actualResource.getLocation().toOSString()) : fileName;
	    	ResourceAnalysisResult result = new CodeReviewResult(resName, line, start, width, actualResource, rule, historyId, !isDocumentPreviousVersion());
			result.setOwner(rule);
			
			rule.addHistoryResultSet(historyId, result);
    	}
    }
    
    public boolean generateResultsForPLINodes(AbstractAnalysisRule rule, String historyId, Collection<PLINode> list)
    {
    	boolean addedResult = false;
    	
    	for (PLINode mi : list)
    	{
    		generateResultsForPLINode(rule, historyId, mi);
    		addedResult = true;
    	}
    	
    	return addedResult;
    }
    
    /**
     * Returns the sourceCode.
     * 
     * @return String
     */
    public String getSourceCode()
    {
        return sourceCode;
    }
    
    /**
     * A null node gives the whole source. Token end offsets are inclusive, so the character at the
     * end offset is included.
     */
    public String getNodeAsString(ASTNode node)
    {
    	if (node == null)
    	{
    		return getSourceCode();
    	}
    	
    	int start = node.getLeftIToken().getStartOffset();
    	int end = node.getLeftIToken().getEndOffset();
    	IToken rightToken = node.getRightIToken();
    	if (rightToken != null)
    	{
    		end = rightToken.getEndOffset();
    	}
    	
    	String result = ""; //$NON-NLS-1$
    	if (sourceCode != null)
    	{
    		result = sourceCode.substring(start, end + 1);
    	}
    	
    	return result;
    }
    
    private int getOffset(int line, int column)
    {
    	int offset = -1;
    	
    	String src = getSourceCode();
    	int currentLine = 1;
    	while (currentLine < line)
    	{
    		int index = src.indexOf('\n', (offset < 0) ? 0 : offset);
    		if (index < 0)
    		{
    			return -1;
    		}
    		
    		offset = index + 1;
    		currentLine++;
    	}
    	
    	offset += (column - 1);
    	return offset;
    }

    private int getOffset(String fileName, int line, int column)
    {
    	int offset = 0;
    	
    	String src = copybookSource.get(getLastSectionOfFileName(fileName));
    	int currentLine = 1;
    	while (currentLine < line)
    	{
    		int index = src.indexOf('\n', (offset < 0) ? 0 : offset);
    		if (index < 0)
    		{
    			return -1;
    		}
    		
    		offset = index + 1;
    		currentLine++;
    	}
    	
    	offset += (column - 1);
    	return offset;
    }
    
    /**
     * Uses "/" as the separator when the name holds one, otherwise "\". "/p/src/A.pli" gives
     * "A.pli", and a name with neither separator is returned whole, because lastIndexOf gives -1.
     */
    private String getLastSectionOfFileName(String fileName)
    {
    	String slash = (fileName.contains("/")) ? "/" : "\\"; //$NON-NLS-1$ //$NON-NLS-2$
    	return fileName.substring(fileName.lastIndexOf(slash)+1);
    }
    
    /**
     * Looks up the text by the last segment only, so any path ending in the same file name finds
     * the same entry.
     */
    public String getSource(String fileName)
    {
    	return copybookSource.get(getLastSectionOfFileName(fileName));
    }
    
    /**
     * Static, so one override applies to every instance and every parse.
     */
    private static IncludeDirectiveHandler includeDirectiveHandlerOverride = null;
    
    public static void setIncludeDirectiveHandlerOverride(IncludeDirectiveHandler includeDirectiveHandlerOverride)
    {
    	CodeReviewResource.includeDirectiveHandlerOverride = includeDirectiveHandlerOverride;
    }
}
