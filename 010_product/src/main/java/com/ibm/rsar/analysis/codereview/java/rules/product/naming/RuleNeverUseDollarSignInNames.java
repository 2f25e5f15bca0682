package com.ibm.rsar.analysis.codereview.java.rules.product.naming;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.TypeDeclaration;
import org.eclipse.jdt.core.dom.VariableDeclarationFragment;

/**
 * The rule 'Never Use Dollar Sign($) in Names' checks for $ sign in identifiers 
 */
public class RuleNeverUseDollarSignInNames extends AbstractAnalysisRule {
	/**
	 * Plain substring match, so a name holding the sign anywhere, including a leading or trailing
	 * one, is flagged.
	 */
	private static final String DOLLARSIGN = "$";

	@Override
	public void analyze(AnalysisHistory historyInstance) {
		String historyId = historyInstance.getHistoryId();
		// The resource is looked up by history id under a fixed property key; the casts below
		// assume the provider stored a CodeReviewResource there.
		CodeReviewResource resource = (CodeReviewResource)this.getProvider().getProperty(historyId, "codereview.java.resource");
		
		// get the static Java compilation unit
		CompilationUnit cu = resource.getResourceCompUnit();
		
		
		//########################### Check if type declarations(class & interface) has DOLLAR SIGN in it's identifier #########
		//get the AST Node list with the type TYPE DECLARATION ID(55)
		List<ASTNode> listOfTypeDeclaration = resource.getTypedNodeList(cu, ASTNode.TYPE_DECLARATION);		
		
		//iterate through the list of TypeDeclaration,get SimpleName and see if it contains $
		for (Iterator<ASTNode> it = listOfTypeDeclaration.iterator(); it.hasNext();) {
			// The list is asked for TYPE_DECLARATION nodes only, so this cast holds; enums and
			// annotation types are other node kinds and are not checked here.
			TypeDeclaration td = (TypeDeclaration) it.next();
			SimpleName tdName = td.getName();
			
			//Check if the identifier has $ in it.
			if(tdName.getIdentifier().contains(DOLLARSIGN))
			{
				// The result is attached to the name node, not the whole declaration, so the
				// marker covers only the identifier.
				resource.generateResultsForASTNode(this,historyId, tdName);
			}
		}
		
		//########################## Check if the method declarations has $ sign in the identifier #################################
		//get the AST Node list with the MEthod Declaration ID = 31
		List<ASTNode> listOfMethodDeclaration = resource.getTypedNodeList(cu, ASTNode.METHOD_DECLARATION);		
		
		//iterate through the list of MethodDeclaration,get SimpleName and see if it contains $
		for (Iterator<ASTNode> it = listOfMethodDeclaration.iterator(); it.hasNext();) {
			// Constructors are MethodDeclaration nodes too, but their name matches the class, so a
			// dollar sign there is reported twice: once for the type and once here.
			MethodDeclaration md = (MethodDeclaration) it.next();
			SimpleName mdName = md.getName();
			
			//Check if the method name identifier has $
			if(mdName.getIdentifier().contains(DOLLARSIGN))
			{
				resource.generateResultsForASTNode(this,historyId, mdName);
			}
		}
		
		//############################# Check if the variables have $ in the identifier #########
		//get the AST Node list with the Variable Declaration Fragment ID(59)
		List<ASTNode> listOfVariables = resource.getTypedNodeList(cu, ASTNode.VARIABLE_DECLARATION_FRAGMENT);		
		
		//iterate through the list of VariableDeclarationFragment,get SimpleName and see if it contains $
		for (Iterator<ASTNode> it = listOfVariables.iterator(); it.hasNext();) {
			// Fragments cover fields and local variables; method parameters are
			// SingleVariableDeclaration nodes and are not checked.
			VariableDeclarationFragment vdf = (VariableDeclarationFragment) it.next();
			SimpleName vdfName = vdf.getName();
			
			//Check if the variable name identifier has $
			if(vdfName.getIdentifier().contains(DOLLARSIGN))
			{
				resource.generateResultsForASTNode(this,historyId, vdfName);
			}
		}
		
	}
}
