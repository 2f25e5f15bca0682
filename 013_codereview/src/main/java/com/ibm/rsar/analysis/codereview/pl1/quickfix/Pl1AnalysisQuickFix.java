/*
 * Base for PL/I quick fixes that apply a subclass-computed TextEdit to the file named by an
 * analysis result. quickfix calls doQuickfix, which first asks the workspace to validate the edit.
 * It then opens the unit as a working copy in an editor, connects a text file buffer and obtains
 * an AST node for the result. Where a node exists, it lets fixCodeReviewResult build the edit,
 * performs it as an undoable change, commits the buffer and saves. On an OK status quickfix
 * removes the result's marker and either removes or hides the result in its analysis history. The
 * fields keep the state of the last run for the getters.
 */
package com.ibm.rsar.analysis.codereview.pl1.quickfix;

import com.ibm.rsar.analysis.codereview.pl1.CodeReviewResult;
import com.ibm.rsaz.analysis.compatibility.TextFileBufferManagerUtility;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryFactory;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.quickfix.AbstractAnalysisQuickFix;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.result.ResourceAnalysisResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ASTNode;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.filebuffers.FileBuffers;
import org.eclipse.core.filebuffers.ITextFileBuffer;
import org.eclipse.core.filebuffers.ITextFileBufferManager;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.ui.IWorkingCopyManager;
import org.eclipse.jdt.ui.JavaUI;
import org.eclipse.jface.text.IDocument;
import org.eclipse.ltk.core.refactoring.Change;
import org.eclipse.ltk.core.refactoring.RefactoringCore;
import org.eclipse.ltk.core.refactoring.TextChange;
import org.eclipse.text.edits.TextEdit;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.texteditor.ITextEditor;

/**
 * This class provides common functionality for the quickfixes for the analysis results in the Analysis view.
 *
 */
public abstract class Pl1AnalysisQuickFix extends AbstractAnalysisQuickFix {

  public final static String copyright = "Licensed Materials - Property of IBM 5724-T07(C) Copyright IBM Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
  /**
   * Name given to the CodeReviewChange built for each edit.
   */
  private static final String TEXT_CHANGE = "TEXT_CHANGE";
  /**
   * Label under which the undo change is registered with the refactoring undo manager.
   */
  private static final String TEXT_CHANGE_UNDO = "TEXT_CHANGE_UNDO";
  /**
   * Set by getASTNodeFromResult and returned by getASTNodeAsString; a failed load leaves the
   * earlier value in place.
   */
  private String sourceCode;
  private ICompilationUnit workingCu; 
  /**
   * Reassigned only when a node is found, so after a run without a node it can still hold the edit
   * from an earlier fix.
   */
  private TextEdit textEdit;
  /**
   * Set at the start of doQuickfix, before validation, so it names the last attempted result even
   * when the fix fails.
   */
  private ResourceAnalysisResult fixableResult;
  
  /**
   * Progress monitor that ignores all reports and never signals cancellation, passed to
   * Change.perform so the change runs without UI progress.
   */
  public static final IProgressMonitor EMPTY_MONITOR= new IProgressMonitor() {
        public void beginTask(String name, int totalWork) {}
        public void done() {}
        public void internalWorked(double work) {}
        public boolean isCanceled() {return false;}
        public void setCanceled(boolean value) {}
        public void setTaskName(String name) {}
        public void subTask(String name) {}
        public void worked(int work) {}
    };
  
  /**
   * @param resourceFixable the result to fix
   * @return the status of the fix
   */
  private IStatus doQuickfix(CodeReviewResult resourceFixable) {
    fixableResult = (ResourceAnalysisResult) resourceFixable;
    CodeReviewResult specResult = (CodeReviewResult) resourceFixable;
    IStatus status = null;
    // The result's resource name is read as a full workspace path; getFile returns a handle
    // without checking that the file exists.
    Path path=new Path(specResult.getResourceName());
    IFile file=ResourcesPlugin.getWorkspace().getRoot().getFile(path);
    // If validation is not OK, the method returns at once, before any working copy, editor or
    // buffer is opened.
    status = validateEdit(file);
    if (!status.isOK()){
      return status;
    }
    IWorkingCopyManager manager = null;
    IEditorInput editor = null;
    ITextFileBufferManager bManager = null;
    ITextFileBuffer fBuffer = null;
    IDocument docToChange = null;
    IPath iPath = null;

    try {
      manager = JavaUI.getWorkingCopyManager();
      workingCu = (ICompilationUnit) resourceFixable;
      // Becoming a working copy here is paired with discardWorkingCopy after the edit is
      // reconciled.
      workingCu.becomeWorkingCopy(null, null);
      IEditorPart editorPart = JavaUI.openInEditor(workingCu);
      editor = editorPart.getEditorInput();
      manager.connect(editor);
      iPath = workingCu.getResource().getFullPath();
      bManager = FileBuffers.getTextFileBufferManager();
      // Connects the buffer so the document obtained next is shared; the matching disconnect
      // happens after the edit branch.
      TextFileBufferManagerUtility.connect(bManager, iPath);
      fBuffer = TextFileBufferManagerUtility.getTextFileBuffer(bManager, iPath);
      docToChange = fBuffer.getDocument();
      ASTNode myNode = getASTNodeFromResult(workingCu, specResult);
      if (myNode != null) {
         textEdit = fixCodeReviewResult(myNode, docToChange);
         if (textEdit != null) {
           TextChange tc = new CodeReviewChange(TEXT_CHANGE, (IFile)workingCu);
           tc.setEdit(textEdit);
           // perform returns the inverse change, and registering it lets the user undo the fix as
           // one step.
           Change undo= tc.perform(EMPTY_MONITOR);
           RefactoringCore.getUndoManager().addUndo(TEXT_CHANGE_UNDO, undo);
           // The true argument allows overwriting the file even if it is out of sync with the
           // buffer.
           fBuffer.commit(null, true);
           workingCu.reconcile(ICompilationUnit.NO_AST, true, true, null, null);
           workingCu.discardWorkingCopy();
           // Moves the caret to offset 0 with an empty selection before saving.
           int cursorPosition = 0;
           ((ITextEditor)editorPart).selectAndReveal(cursorPosition, 0);
           ((ITextEditor)editorPart).doSave(null);
         } else {
           //No edit was produced, so the fix is cancelled
           status = Status.CANCEL_STATUS;
         }
       } else {
         // A missing node is reported as OK, so quickfix still removes or hides the result
         // although no text changed.
         status = Status.OK_STATUS;
       } 
       TextFileBufferManagerUtility.disconnect(bManager, iPath);
    } catch (CoreException e) {
      // The exception's status replaces any earlier one, so a failure after validation is not
      // reported as OK.
      status = e.getStatus();
    } finally {
      if (editor != null)
        manager.disconnect(editor);
    }
     // If a CoreException was thrown after validation, the status holds the exception's status,
     // so the fix is not reported as successful.
     if (status == null){
       status = Status.OK_STATUS;  
     }
     return status;        
  }
  
  /**
   * Runs validateEdit on the UI thread because it needs the active shell, which it may use to
   * prompt the user. The list carries the result out of the Runnable, since a local cannot be
   * reassigned inside it. syncExec blocks until run finishes, so the element is present when it is
   * read.
   */
  private IStatus validateEdit(final IFile file) {
    final List validateEditResults= new ArrayList(1);
    final IFile[] files= new IFile[] { file };     
    PlatformUI.getWorkbench().getDisplay().syncExec(new Runnable() {
      public void run() {
        validateEditResults.add(ResourcesPlugin.getWorkspace().validateEdit(files, PlatformUI.getWorkbench().getDisplay().getActiveShell()));   
      }
    });
    return (IStatus)validateEditResults.get(0);
  }
  
  /**
   * Method fixCodeReviewResult.
   * @param node
   * @param docToChange
   * @return TextEdit
   */
  public abstract TextEdit fixCodeReviewResult(ASTNode node,
                                               IDocument docToChange);

  /**
   * @param cu
   * @param codeReviewResult
   * @return the node for the result, currently always null
   */
  private ASTNode getASTNodeFromResult(ICompilationUnit cu,
      CodeReviewResult codeReviewResult) {
    ASTNode pLINode = null;

    int nodeType = codeReviewResult.getNodeType();
    int startOffset = codeReviewResult.getStart();
    int endOffset = codeReviewResult.getEnd();

    try {
      // The loaded source is kept in sourceCode; on JavaModelException the failure is logged and
      // the method continues.
      sourceCode = cu.getSource();
    } catch (JavaModelException e1) {
      Log.severe("Unable to load source for:"+cu.getElementName());
    }

    return pLINode;
  }

  /**
   * Override method.
   * @param result
   * @see com.ibm.rsaz.analysis.core.quickfix.AbstractAnalysisQuickFix#quickfix(com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult)
   */
  public IStatus quickfix(AbstractAnalysisResult result) {
    CodeReviewResult specResult = (CodeReviewResult) result; 
    IStatus status = doQuickfix(specResult);
    
    // Only an OK status changes the result; a CANCEL or error status leaves the marker and the
    // result untouched.
    if (status.isOK()) {
      AbstractAnalysisRule rule = (AbstractAnalysisRule) result.getOwner();
      specResult.removeMarker();
      // remove the result
      AnalysisHistory history = AnalysisHistoryFactory.instance().getHistory(result.getHistoryId());
      // Subclasses override hideResultOnly to keep the result in the history but mark it invisible
      // instead of removing and disposing it.
      if (!hideResultOnly()){ 
        history.removeResult(rule, result); 
        result.dispose();
      }
      else {
        result.setVisible(false);
      }
      // Runs after either branch, so both removal and hiding are passed back to the history
      // factory.
      AnalysisHistoryFactory.instance().updateHistory(history);
    }
    return status;
  }
  /**
   * Indicate if the quickfix only hides the result or completely removes the result
   * @return true if the result is only hidden
   */
  protected boolean hideResultOnly(){ return false;};
  /**
   * @return the workingCu
   */
  public final ICompilationUnit getWorkingCompilationUnit() {
    return workingCu;
  }
  
  /**
   * @return the textEdit
   */
  public final TextEdit getTextEdit() {
    return textEdit;
  }
  
  /**
   * Returns the source code loaded for the working compilation unit.
   * @param node
   * @return the loaded source code
   */
  public final String getASTNodeAsString(ASTNode node) {
    // The node does not affect the outcome: both branches return the source from the last
    // getASTNodeFromResult call, or null if none was loaded.
    if (node == null) {
      return sourceCode;
    } 
    return (sourceCode);
  }

  /**
   * When the quickfix is completed the internal analysis result will contain the original result
   * @return the original result that was acted on
   */
  public ResourceAnalysisResult getCodeReviewResult() {
    return fixableResult;
  }
  
}
