/*
 * Parses a PL/I workspace file into an AST for code review rules, gathers the ASTs and source text
 * of included files, and turns rule hits on AST or model nodes into review results.
 * parse(IResource) reads the file in its charset and hands the text to parse(String, IResource).
 * That method builds the lexer and parser, rebuilds both on preprocessed source when needed,
 * applies compiler options, lexes, parses only when no severe lexer message occurred, and
 * resolves. It then walks the parse stream tree to refill copybooks, copybookSource and
 * includeMap, so the getters reflect the most recent parse. Result generation maps a node back to
 * a workspace file, climbing parents when the node's own stream has no file name, and lets the
 * baseline filter drop results.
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
import com.ibm.systemz.common.editor.core.preprocessor.PreprocessorUtils;
import com.ibm.systemz.common.editor.parse.BaseIncludeStatementHandler;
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
import com.ibm.systemz.pl1.editor.core.parser.Pl1SyslibUtilities;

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
import org.eclipse.swt.SWTError;
import org.eclipse.swt.widgets.Display;

/**
 * One instance holds the state of its latest parse in the fields below, so results and offsets
 * must be produced after parse and before the next parse replaces that state.
 */
public class CodeReviewResource extends AbstractReviewResource {

	public static final String copyright = "Licensed Materials - Property of Example Corp "
			+ "5724-T07(C) "
			+ "Copyright Example Corp. 2011, 2012 All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule "
			+ "Contract with Example Corp.";

	
	/**
	 * Messages from the parse stream handler, each formatted as the start line, a colon, then the
	 * error info words separated by spaces; recreated at the start of each parse.
	 */
	private List<String> parseErrors;
	/**
	 * Maps each message text to its error code, which is used as its severity; identical texts
	 * share one key, so the last code reported for that text wins.
	 */
	private Map<String, Integer> errorToSeverityMap;

	/**
	 * Text of the most recent parse; after preprocessing it holds the preprocessed text rather
	 * than the text passed in, and getNodeAsString offsets index into it.
	 */
	private String sourceCode;

	/**
	 * Loaded only when an active shell exists and not on z/OS; it is not reset between parses, and
	 * while it is null the margin and charset settings are skipped.
	 */
	private IEditorSupport editorSupport;

	/**
	 * "copybook nodes". A list of ASTNodes for copybooks.
	 */
	private List<IAst> copybooks;
	
	/**
	 * "copybook source files". A map of copybook file sources,
	 * indexed by the last section of the fileName.
	 */
	private Map<String, String> copybookSource;

	/**
	 * Filled by collectCopybooks from the parse stream; null until a parse has reached that step.
	 */
	private Map<String, Map<String, String>> includeMap;

	public CodeReviewResource(final IResource resourceValue,
			IDocument document,
			final BaselineResultFilter filter, IProgressMonitor monitor, boolean documentIsPreviousVersion) {
		// No parsing happens here; parse must be called before the copybook, source and include
		// getters return data.
		super(resourceValue, document, filter, monitor, documentIsPreviousVersion);
	}
	
	/**
	 * Parses the given resource into an AST (PL1SourceProgramList)
	 * @param resource the resource to parse
	 * @return the AST, or null if the resource could not be read
	 */
	@Override
	public ASTNode parse(IResource resource) {
		// Reset before reading so a failed read leaves empty lists rather than the data of an
		// earlier parse.
		this.parseErrors = new ArrayList<String>();
		this.copybooks = new ArrayList<IAst>();
		this.copybookSource = new HashMap<String, String>();
		BufferedReader in = null;
		// The previous flag value is saved so the finally block restores it even when reading or
		// parsing throws.
		boolean oldCRParseValue = isCodeReviewParse();
		try {
			setCodeReviewParseProperty(true);

			// Refreshing first makes getContents read the current disk content instead of failing
			// on an out-of-sync file.
			resource.refreshLocal(IResource.DEPTH_ZERO,
					new NullProgressMonitor());
			// Assumes the resource is a file; a ClassCastException lands in the generic catch and
			// null is returned. The workspace encoding is the fallback charset.
			String encoding = ((IFile) resource).getCharset();
			if (encoding == null) {
				encoding = ResourcesPlugin.getEncoding();
			}
			InputStream stream = ((IFile) resource).getContents();
			in = new BufferedReader(
					new InputStreamReader(stream, encoding),
					16384);
			StringBuffer buffer = new StringBuffer(16384);
			char[] readBuffer = new char[2048];
			// read returns -1 at end of stream, which ends the loop; a 5000-character file is read
			// as 2048, 2048 and 904 characters, then -1.
			int n = in.read(readBuffer);
			while (n > 0) {
				buffer.append(readBuffer, 0, n);
				n = in.read(readBuffer);
			}

			// Returning from inside try still runs the finally block, which closes the reader and
			// restores the flag.
			return parse(buffer.toString(), resource);
		} catch (UnsupportedEncodingException e) {
			Log.severe(e.getLocalizedMessage(), this.getClass(), e);
		} catch (CoreException e) {
			Log.severe(e.getLocalizedMessage(), this.getClass(), e);
		} catch (IOException e) {
			Log.severe(e.getLocalizedMessage(), this.getClass(), e);
		} catch (Exception e) {
			Log.severe(e.getLocalizedMessage(), this.getClass(), e);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					Log.severe(e.getLocalizedMessage(), this.getClass(), e);
				}
			}
			setCodeReviewParseProperty(oldCRParseValue);
		}

		// Reached only after one of the exceptions above was caught and logged.
		return null;
	}

	/**
	 * Parses the given source text of the resource into an AST
	 * 
	 * @param text
	 * @param resource
	 * @return the AST, or null if the text is empty or could not be parsed
	 */
	@Override
	public ASTNode parse(String text, final IResource resource) {
		this.parseErrors = new ArrayList<String>();
		this.copybooks = new ArrayList<IAst>();
		this.copybookSource = new HashMap<String, String>();
		this.errorToSeverityMap = new HashMap<String, Integer>();
		// Set before preprocessing; replaced below when the file has preprocessor statements.
		this.sourceCode = text;
		
		// The full workspace path becomes the lexer's file name, which generateResultsForASTNode
		// later turns back into a workspace file with new Path.
		String file = ((IFile) resource).getFullPath().toOSString();
		Pl1LexerImpl lexer = null;

		/* lexer creation */
		boolean isZOS = "z/OS".equalsIgnoreCase(System.getProperty("os.name")); //$NON-NLS-1$ //$NON-NLS-2$
		if (!isZOS) {
			// SWT widgets may only be touched on the UI thread; syncExec blocks until the runnable
			// has finished, so editorSupport is set before the lexer is configured.
			Runnable exec = new Runnable() {
				public void run() {
					if (Display.getDefault().getActiveShell() != null) {
						editorSupport = SourceViewerUtil
								.loadEditorSupport(resource,
										null);
					}
				}
	
			};
			try {
				Display.getDefault().syncExec(exec);
			} catch (SWTError | LinkageError e) {
				// no display at all (headless): no editor support
			}
		}

		// A null override is passed through unchanged when no handler has been installed.
		BaseIncludeStatementHandler<Pl1LexerImpl, ?> handler = 
			(BaseIncludeStatementHandler<Pl1LexerImpl, ?>) includeDirectiveHandlerOverride;
		lexer = new Pl1LexerImpl((char[]) sourceCode.toCharArray(), file,
				1, handler);
		lexer.setUseCache(true);
		lexer.setBackgroundCopybook(false);

		// This parser is kept only when the lex stream is not an LPG stream; otherwise it is
		// replaced after the compiler options are applied.
		Pl1ParserImpl parserImpl = new Pl1ParserImpl(lexer.getILexStream());

		if (editorSupport != null) {
			lexer.setMarginR(editorSupport.getMarginR());
		}
		// Charset, preprocessor and compiler-option settings need the LPG stream; without it the
		// lexer runs with defaults.
		if (lexer.getILexStream() != null
				&& lexer.getILexStream() instanceof Pl1LexerLpgLexStream) {
			Pl1LexerLpgLexStream lpgStream = (Pl1LexerLpgLexStream) lexer
					.getILexStream();

			if (editorSupport != null && editorSupport instanceof IEditorSupportExtension) {
				CharsetEncoding encoding = new CharsetEncoding(
						editorSupport.getSourceEncoding(),
						((IEditorSupportExtension) editorSupport).charactersToIgnoreWhenCountingBytes());
				lpgStream.setCharsetEncodingCache(encoding);
			}
			
			/* preprocessor locations */
			TreeMap<IRegion, String> preprocessorStatementLocations = PreprocessorUtils.getPreprocessorStatementLocationsAtLastSave((IFile) resource);
			lpgStream.setPreprocessorStatements(preprocessorStatementLocations);
			if (preprocessorStatementLocations != null && preprocessorStatementLocations.size() > 0) {
				// the source is a preprocessed version, not the normal one.
				sourceCode = PreprocessorUtils.checkAndGetPreprocessedSource(
						sourceCode, (IFile) resource,
						preprocessorStatementLocations /* from before */);
				
				/* create lexer and parser again */
				lexer = new Pl1LexerImpl((char[]) sourceCode.toCharArray(), file,
						1, handler);
				lexer.setUseCache(true);
				lexer.setBackgroundCopybook(false);

				/* parser creation */
				parserImpl = new Pl1ParserImpl(lexer.getILexStream());

				if (editorSupport != null) {
					lexer.setMarginR(editorSupport.getMarginR());
				}
				if (lexer.getILexStream() != null
						&& lexer.getILexStream() instanceof Pl1LexerLpgLexStream) {
					lpgStream = (Pl1LexerLpgLexStream) lexer
							.getILexStream();

					if (editorSupport != null && editorSupport instanceof IEditorSupportExtension) {
						CharsetEncoding encoding = new CharsetEncoding(
								editorSupport.getSourceEncoding(),
								((IEditorSupportExtension) editorSupport).charactersToIgnoreWhenCountingBytes());
						lpgStream.setCharsetEncodingCache(encoding);
					}
				}
			}
						
			String compilerOptions = null;
			
			// Any Throwable from reading the options is swallowed and an empty option string is
			// used, so parsing still proceeds with default settings.
			try {
				compilerOptions = CompilerOptionHelper.getCompilerOptions(resource);
			} 
			catch (Throwable e) {
				compilerOptions = "";
			}
	
			CompilerOptionsParser optionsParser = new CompilerOptionsParser(
					compilerOptions);
			// The NOT and OR symbols and the name case are set on the stream before lexing so the
			// lexer applies them.
			optionsParser.parse();
			lpgStream.setNotSymbols(optionsParser.getNotSymbols());
			lpgStream.setOrSymbols(optionsParser.getOrSymbols());
			lpgStream.setNamesLowerCase(optionsParser.getNamesLowerCase());
			lpgStream.setNamesUpperCase(optionsParser.getNamesUpperCase());
	
			/* parser creation */
			parserImpl = new Pl1ParserImpl(lpgStream);
		}

		/* lexing phase */
		parseErrors.clear();
		errorToSeverityMap.clear();
		// Empty input returns null before lexing; copybooks and copybookSource stay empty and
		// includeMap keeps its previous value.
		if (text.length() == 0) {
			return null;
		}
		parserImpl.getIPrsStream().setMessageHandler(new IMessageHandler() {

			public void handleMessage(int errorCode, int[] msgLocation,
					int[] errorLocation, String filename, String[] errorInfo) {
				int startLine = msgLocation[2];
				String msg = String.format("%d: ", startLine); //$NON-NLS-1$
				for (String info : errorInfo) {
					msg += info + " "; //$NON-NLS-1$
                }

				parseErrors.add(msg);
				errorToSeverityMap.put(msg, errorCode);
			}
		});

		// Lexing fills the parser's stream, and any messages arrive through the handler above.
		lexer.lexer(null, parserImpl.getIPrsStream());

		// severe lexer errors (severity up to 13, or 15) prevent parsing
		boolean doParse = true;
		// Parsing is skipped when a message has code 13 or less, or exactly 15; messages with
		// codes 14 and 16 alone still allow parsing, a code of 5 does not.
		if (!parseErrors.isEmpty()) {
			for (String s : parseErrors) {
				Integer sev = errorToSeverityMap.get(s);
				if (sev != null && sev <= 13 || sev == 15) {
					doParse = false;
					break;
				}
			}
		}
		
		/* run parser */
		Object ast = null;
		if (doParse) {
			// parser() yields null when it cannot build a tree, which is logged below.
			ast = parserImpl.parser();
		}
		
		// This log lists every collected message, whatever its severity.
		if (ast == null) { // parsing was skipped or failed
			String msg = Messages.Pl1Parse_syntaxError
					+ " " + System.getProperty("line.separator") + System.getProperty("line.separator"); //$NON-NLS-1$
			for (String s : parseErrors) {
				msg += s + System.getProperty("line.separator");
			}
			Log.severe(Messages.bind(Messages.Pl1Parse_failure, resource
					.getLocationURI().getPath().toString(), msg));
		}
		
		/* resolution */
		parserImpl.resolve((ASTNode) ast, false);
		
		// Only severe codes are listed here; when none qualify, msg keeps its initial length and
		// nothing is logged.
		if (!parseErrors.isEmpty()) {
			// maybe there are no serious errors
			String msg = Messages.Pl1Parse_syntaxError
					+ " " + System.getProperty("line.separator") + System.getProperty("line.separator"); //$NON-NLS-1$
			int initLength = msg.length();
			for (String s : parseErrors) {
				Integer sev = errorToSeverityMap.get(s);
				if (sev != null && sev <= 13 || sev == 15) {
					msg += s + System.getProperty("line.separator");
				}
			}
			if (msg.length() > initLength) {
				Log.severe(Messages.bind(Messages.Pl1Parse_failure, resource
					.getLocationURI().getPath().toString(), msg));
			}
		}

		// Copybooks are collected from the stream tree even when no AST was produced.
		collectCopybooks(parserImpl);
		
		return (ASTNode) ast;
	}

	/**
	 * @param parserImpl
	 */
	private void collectCopybooks(@SuppressWarnings("rawtypes") Pl1Parser parserImpl) {
		Pl1PrsStream stream = (Pl1PrsStream) parserImpl.getIPrsStream();
		recursiveFetch(stream);
		
		// fetch the "include map", which includes the mapping from the name to the file source
		Pl1SyslibUtilities util = new Pl1SyslibUtilities();
		// The include map is replaced on each parse that gets this far.
		includeMap = util.getIncludeMapFromPrsStream((SectionedPrsStream) parserImpl.getIPrsStream());
	}

	/**
	 * @return the parseErrors
	 */
	public List<String> getParseErrors() {
		// Callers get a new list, so changing it does not touch the internal one.
		List<String> defensiveCopy = new ArrayList<String>(parseErrors);
		Collections.copy(defensiveCopy, parseErrors);
		return defensiveCopy;
	}

	/**
	 * Depth-first with children before the parent, so nested include nodes appear in copybooks
	 * before those of the including stream. Sources are keyed by base name, so "a/X.pli" and
	 * "b/X.pli" share one key and the later visit overwrites the earlier.
	 */
	private void recursiveFetch(SectionedPrsStream<Pl1LexerImpl> stream) {
		List<SectionedPrsStream<Pl1LexerImpl>> children = stream.getChildren();
		for (SectionedPrsStream<Pl1LexerImpl> child : children) {
			recursiveFetch(child);
		}
		
		Map<IToken, Object> sections = stream.getRegisteredSections();
        ArrayList list = stream.getAdjuncts();
        for (Object adjunct : list) {
            // Only adjuncts registered as sections whose section object is an AST node count as
            // copybook nodes.
            if (sections.containsKey(adjunct)) {
                Object section = sections.get(adjunct);
				if (section instanceof IAst) {
					this.copybooks.add((IAst) section);
                }
            }
        }
        
        String fileName = stream.getFileName();
        if (fileName != null) {
        	// The stream's whole input becomes the source used by getOffset and getSource.
        	String source = new String(stream.getInputChars());
        	this.copybookSource.put(getLastSectionOfFileName(fileName), source);
        }
    }

	/**
	 * @return the copybook nodes
	 */
	public List<IAst> getCopybooks() {
		// Returns the live list; changes made by a caller are visible here.
		return copybooks;
	}

	@Override
	public Object getCompilationUnit() {
		
		// Frame 0 is this method, so frame 1 is the method that called it.
		final Throwable trace = new Throwable();
		final StackTraceElement[] elements = trace.getStackTrace();
		
		final String callerClassName = elements[1].getClassName();

		// Callers whose class name starts with the checked prefix, except the named custom rule
		// base class, get the raw AST; all other callers get the translated model.
		if (callerClassName.startsWith("com.ibm") 
				&& ! callerClassName.equals("com.ibm.rsar.analysis.codereview.pli.custom.rules.AbstractCustomPLIAnalysisRule")) {
			// internal handling
			return super.getCompilationUnit();
		}
		else {
			// (probably) custom rule of 3rd party requesting the model

			Object unit = super.getCompilationUnit();
			// Fails with an assertion exception when the unit is not a program list.
			Assert.isTrue(unit instanceof Pl1SourceProgramList);

			Pl1SourceProgramList programList = (Pl1SourceProgramList)unit;

			AstToModelTranslator translator = new AstToModelTranslator(programList,
					programList.size() > 0 ? programList.getPl1SourceProgramAt(0).getEnvironment() : null);

			Object translatedProgram = translator.translate();
			
			return translatedProgram;
		}
	}

	public void generateResultsForASTNode(AbstractAnalysisRule rule, String historyId, IAst node) {
		int start = node.getLeftIToken().getStartOffset();
		int end = node.getRightIToken().getEndOffset();
		int line = node.getLeftIToken().getLine();
		// An end before the start is clamped, giving a width of 1; start 100 and end 99 become 100
		// and 100.
		if (end < start)
			end = start;

		String fileName = node.getLeftIToken().getILexStream().getFileName();
		IAst current = node;
		
		// loop to find a node which has a file name assigned
		// meaning: if the node is in a copybook, continue using the node,
		// until we consume the copybook and reach the parent all the way up
		// until we find the root node which will have the file name
		while (fileName == null) {
			if (current.getParent() == null) {
				break;
			}
			current = current.getParent();
			fileName = current.getLeftIToken().getILexStream().getFileName();
		}
		if (fileName == null) {
			return; // no file name found
		}

		// getFile only builds a handle; it does not check that the file exists.
		IResource actualResource = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(fileName));

		// For a token in the preprocessor stream, the result is placed on the enclosing adjunct so
		// it points at text in the file as saved.
		boolean isInPreprocessorStream = PreprocessorUtils.isTokenLocatedInPreprocessorStream(node.getLeftIToken());
		if (isInPreprocessorStream) {
			IToken preprocessorAdjunct = PreprocessorUtils.getPreprocessorAdjunctContainingToken(node.getLeftIToken());
			if (preprocessorAdjunct != null) {
				// this token is in an adjunct, result location should be at the adjunct
				start = preprocessorAdjunct.getStartOffset();
				end = preprocessorAdjunct.getEndOffset();
				line = preprocessorAdjunct.getLine();
				if (end < start)
					end = start;
				fileName = preprocessorAdjunct.getILexStream().getFileName();
			}
		}

		// Both ends are inclusive: start 10 and end 14 give width 5.
		int width = end - start + 1;

		// A true answer from the baseline filter suppresses this result.
		if (getBaselineResultsFilter() != null
				&& getBaselineResultsFilter().filterResult(fileName, line, start, width, node, actualResource, rule)) {
			return;
		}

		String resName = fileName;
		// Linked resources are reported by their local file system path when one exists, others by
		// their workspace path.
		if (actualResource.isLinked(IResource.CHECK_ANCESTORS)) {
			if (actualResource.getLocation() == null)
				resName = fileName;
			else
				resName = actualResource.getLocation().toOSString();
		} 
		
		ResourceAnalysisResult result = new CodeReviewResult(resName, line, start, width, node, actualResource, rule,
				historyId, !isDocumentPreviousVersion());
		result.setOwner(rule);
		
		rule.addHistoryResultSet(historyId, result);
	}
	
	/**
	 * Returns true whenever the collection is non-empty, even if the baseline filter dropped every
	 * result.
	 */
	public boolean generateResultsForASTNodes(AbstractAnalysisRule rule, String historyId, Collection<? extends IAst> list) {
		boolean addedResult = false;
		for (IAst node : list) {
			generateResultsForASTNode(rule, historyId, node);
			addedResult = true;
		}
		return addedResult;
	}
	
	/**
	 * Unlike the AST variant, offsets come from copybookSource, found by the base name of the
	 * node's file, using 1-based lines and columns.
	 */
	public void generateResultsForPLINode(AbstractAnalysisRule rule, String historyId, PLINode node) {
		String fileName = node.getBeginFile();
		PLINode current = node;
		
		// loop to find a node which has a file name assigned
		// meaning: if the node is in a copybook, continue using the node,
		// until we consume the copybook and reach the parent all the way up
		// until we find the root node which will have the file name
		while (fileName == null) {
			if (current.getParent() == null) {
				break;
			}
			current = current.getParent();
			fileName = current.getBeginFile();
		}
		if (fileName == null) {
			return; // no file name found
		}

		IResource actualResource = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(fileName));

		int start = this.getOffset(fileName, node.getBeginLine(), node.getBeginColumn());
		// Adding 1 makes end exclusive, so width is end minus start.
		int end = this.getOffset(fileName, node.getEndLine(), node.getEndColumn()) + 1;
		int width = end - start;
		int line = node.getBeginLine();

		if (getBaselineResultsFilter() != null
				&& getBaselineResultsFilter().filterResult(fileName, line, start, width, node, actualResource, rule)) {
			return;
		}

		String resName = fileName;
		if (actualResource.isLinked(IResource.CHECK_ANCESTORS)) {
			if (actualResource.getLocation() == null)
				resName = fileName;
			else
				resName = actualResource.getLocation().toOSString();
		} 

		ResourceAnalysisResult result = new CodeReviewResult(resName, line, start, width, actualResource, rule, historyId,
				!isDocumentPreviousVersion());
		result.setOwner(rule);
		
		rule.addHistoryResultSet(historyId, result);
				
	}
	
	public boolean generateResultsForPLINodes(AbstractAnalysisRule rule, String historyId, Collection<PLINode> list) {
		boolean addedResult = false;
		for (PLINode node : list) {
			this.generateResultsForPLINode(rule, historyId, node);
			addedResult = true;
		}
		return addedResult;
	}
	
	public String getSourceCode() {
		return this.sourceCode;
	}
	
	public String getNodeAsString (ASTNode node) {
		if (node == null) {
			// A null node yields the whole current source.
			return this.getSourceCode();
		}
		
		int start = node.getLeftIToken().getStartOffset();
		int end = node.getLeftIToken().getEndOffset();
		IToken rightToken = node.getRightIToken();
		if (rightToken != null){
			end = rightToken.getEndOffset();
		}
		
		String result = "";
		if(sourceCode != null){
			// The substring end is exclusive, so one is added to keep the last character of the
			// right token.
			result = sourceCode.substring(start, end + 1);
		}
		return result;
	}

    private int getOffset (int line, int column) {
        int offset = -1;
        String src = getSourceCode();
        int currentLine = 1;
        while (currentLine < line) {
            int index = src.indexOf ('\n', offset < 0 ? 0 : offset);
            if (index < 0) {
                return -1;
            }
            offset = index + 1;
            currentLine++;
        }
        offset += column - 1;
    	
    	return offset;
    }
    
    private int getOffset (String fileName, int line, int column) {
    	int offset = 0;
    	String src = copybookSource.get(getLastSectionOfFileName(fileName));
    	
    	int currentLine = 1;
        
        while (currentLine < line) {
            int index = src.indexOf ('\n', offset < 0 ? 0 : offset);
            if (index < 0) {
                return -1;
            }
            offset = index + 1;
            currentLine++;
        }
        offset = offset + column - 1;
    	
    	return offset;
    }

	/**
	 * @param fileName
	 * @return the part of the file name after the last path separator
	 */
	private String getLastSectionOfFileName(String fileName) {
		// Uses '/' when the name has one, otherwise a backslash; with no separator lastIndexOf
		// yields -1 and the whole name is kept, while "P/SRC/X.pli" gives "X.pli".
		String slash = fileName.contains("/") ? "/" : "\\";
		return fileName.substring(fileName.lastIndexOf(slash) + 1);
	}
	
	/**
	 * @param fileName
	 * @return the collected source of the given file
	 */
	public String getSource(String fileName) {
		// Returns null when no parsed stream had a file with that base name.
		return copybookSource.get(getLastSectionOfFileName(fileName));
	}

	/**
	 * Static, so one installed handler is shared by all instances and used by every later parse.
	 */
	private static IncludeDirectiveHandler includeDirectiveHandlerOverride = null;
	/**
	 * install an include directive handler, used by subsequent parses.
	 * null to deinstall (default)
	 * 
	 * It can change the way the parser resolves an include directive, such as copybook name to the actual
	 * file.
	 * @param handler
	 */
	public static void setIncludeDirectiveHandlerOverride (IncludeDirectiveHandler handler) {
		includeDirectiveHandlerOverride = handler;
	}
	
	/**
	 * @return the include map collected from the parse stream
	 */
	public Map<String, Map<String,String>> getIncludeMap() {
		return includeMap;
	}

	@Override
	public void tearDown() {
		// Fields of this class are not cleared here; only the base teardown runs.
		super.tearDown();
	}
	
}
