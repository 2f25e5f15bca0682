/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.codereview.java.quickfix;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.core.AnalysisCorePlugin;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryFactory;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.quickfix.AbstractAnalysisQuickFix;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.result.BasicCodeReviewResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.ASTVisitor;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.NodeFinder;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.text.edits.TextEdit;

/**
 * A fix of a Java code review result. quickfix parses the result's file again, finds the node the rule reported
 * (by offset, length and node type), asks fixCodeReviewResult for an edit, applies it, saves the file (keeping
 * local history) and removes the result from its history.
 */
public abstract class JavaCodeReviewQuickFix extends AbstractAnalysisQuickFix
{
	private IDocument document;

	/**
	 * @param node the node the rule reported, in a fresh AST of the file's current text
	 * @param document that text
	 * @return the edit to apply to the document, or null to cancel
	 */
	public abstract TextEdit fixCodeReviewResult(ASTNode node, IDocument document);

	@Override
	public IStatus quickfix(AbstractAnalysisResult result)
	{
		if (!(result instanceof BasicCodeReviewResult) || !(((BasicCodeReviewResult) result).getResource() instanceof IFile))
			return error("Not a Java code review result: " + result, null); //$NON-NLS-1$
		BasicCodeReviewResult codeReviewResult = (BasicCodeReviewResult) result;
		IFile file = (IFile) codeReviewResult.getResource();
		try
		{
			String text;
			try (InputStream in = file.getContents(true))
			{
				text = new String(in.readAllBytes(), file.getCharset());
			}
			document = new Document(text);
			CompilationUnit unit = new CodeReviewResource(file).getResourceCompUnit();
			int start = codeReviewResult.getStart();
			ASTNode node = findNode(unit, start, codeReviewResult.getEnd() - start, codeReviewResult.getNodeType());
			if (node == null)
				return error(file.getFullPath() + " has changed: the result's node is gone", null); //$NON-NLS-1$
			TextEdit edit = fixCodeReviewResult(node, document);
			if (edit == null)
				return Status.CANCEL_STATUS;
			edit.apply(document);
			file.setContents(new ByteArrayInputStream(document.get().getBytes(file.getCharset())), IResource.KEEP_HISTORY, new NullProgressMonitor());
		}
		catch (Exception e)
		{
			return error(e.getLocalizedMessage(), e);
		}
		finally
		{
			document = null;
		}
		codeReviewResult.removeMarker();
		AnalysisHistory history = AnalysisHistoryFactory.instance().getHistory(result.getHistoryId());
		if (history != null && result.getOwner() instanceof AbstractAnalysisRule)
			history.removeResult((AbstractAnalysisRule) result.getOwner(), result);
		result.dispose();
		if (history != null)
			AnalysisHistoryFactory.instance().updateHistory(history);
		return Status.OK_STATUS;
	}

	private static IStatus error(String message, Throwable t)
	{
		Log.severe(message, t);
		return new Status(IStatus.ERROR, AnalysisCorePlugin.getPluginId(), message, t);
	}

	/**
	 * @return the node with exactly that range and type; else the innermost node around the range, or its
	 *         nearest parent of that type
	 */
	private static ASTNode findNode(CompilationUnit unit, final int start, final int length, final int nodeType)
	{
		final ASTNode[] hit = new ASTNode[1];
		unit.accept(new ASTVisitor(true)
		{
			@Override
			public boolean preVisit2(ASTNode n)
			{
				if (hit[0] != null || n.getStartPosition() > start || n.getStartPosition() + n.getLength() < start + length)
					return false;
				if (n.getStartPosition() == start && n.getLength() == length && n.getNodeType() == nodeType)
					hit[0] = n;
				return hit[0] == null;
			}
		});
		if (hit[0] != null)
			return hit[0];
		ASTNode n = NodeFinder.perform(unit, start, length);
		while (n != null && n.getNodeType() != nodeType)
			n = n.getParent();
		return n;
	}

	/**
	 * @return the node's source text in the document being fixed (its AST rendering outside quickfix)
	 */
	public String getASTNodeAsString(ASTNode node)
	{
		if (document != null)
		{
			try
			{
				return document.get(node.getStartPosition(), node.getLength());
			}
			catch (BadLocationException e)
			{
				// fall back to the rendering
			}
		}
		return node.toString();
	}
}
