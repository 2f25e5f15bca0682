package com.ibm.rsar.analysis.codereview.cobol.custom.rules;

import java.util.List;

import com.ibm.etools.cobol.application.model.cobol.ASTNode;
import com.ibm.etools.cobol.application.model.cobol.ProgramSourceFile;
import com.ibm.rsar.analysis.codereview.cobol.CodeReviewResource;
import com.ibm.rsar.analysis.codereview.cobol.custom.model.util.ICOBOLVisitor;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

/**
 * Base class of custom COBOL rules: they work on the COBOL application model of each analyzed file
 * (a <code>ProgramSourceFile</code>) rather than on the parse tree.
 * The performRule method must be implemented to provide the rule-specific behavior; each model
 * element it returns becomes a result of the rule.
 */
public abstract class AbstractCustomCobolAnalysisRule extends AbstractAnalysisRule {

	/**
	 * Replaced by every analyze call; it holds the most recently analyzed resource.
	 */
	private CodeReviewResource resource = null;

	/**
	 * @return the resource currently being analyzed, null until analyze has run
	 */
	protected CodeReviewResource getResource() {
		return resource;
	}

	@Override
	public void analyze(AnalysisHistory history) {
		// The provider stores the parsed resource per history; called from this class,
		// getCompilationUnit returns the application model of the file.
		resource = (CodeReviewResource) getProvider().getProperty(history.getHistoryId(), "codereview.cobol.resource"); //$NON-NLS-1$
		// Requires the provider to have stored the resource under this key for the history.
		Object unit = resource.getCompilationUnit();
		// A file that did not parse has no model and gives no results.
		if (unit instanceof ProgramSourceFile) {
			// The rule runs only when the unit is a ProgramSourceFile.
			List<ASTNode> results = performRule((ProgramSourceFile) unit);
			// The returned list is passed on as it is, in the order performRule built it.
			resource.generateResultsForCAMASTNodes(this, history.getHistoryId(), results);
		}
	}

	/**
	 * Visits node and, while the visitor returns true, the nodes it contains, depth first.
	 * @param node a node of the application model
	 * @param visitor the visitor, usually a subclass of AbstractCOBOLVisitor
	 */
	protected void accept(ASTNode node, ICOBOLVisitor visitor) {
		// Returning false skips only this node's children; its siblings are still visited.
		// Recursion is as deep as the model.
		if (visitor.visit(node))
			for (ASTNode child : node.getChildren())
				accept(child, visitor);
	}

	/**
	 * Performs the rule on the model of one source file.
	 * @param node the application model of the file
	 * @return the model elements to report
	 */
	public abstract List<ASTNode> performRule(ProgramSourceFile node);
}
