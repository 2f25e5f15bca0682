package com.ibm.rsar.analysis.metrics.cpp.visitors;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.cdt.core.dom.ast.ASTVisitor;
import org.eclipse.cdt.core.dom.ast.IASTCompositeTypeSpecifier;
import org.eclipse.cdt.core.dom.ast.IASTDeclSpecifier;
import org.eclipse.cdt.core.dom.ast.IASTDeclaration;
import org.eclipse.cdt.core.dom.ast.IASTFunctionDefinition;
import org.eclipse.cdt.core.dom.ast.IASTNode;
import org.eclipse.cdt.core.dom.ast.IASTSimpleDeclaration;
import org.eclipse.cdt.core.dom.ast.IASTTranslationUnit;
import org.eclipse.cdt.core.dom.ast.cpp.ICPPASTCompositeTypeSpecifier;

/**
 * The AllFunctionsVisitor class is responsible for collecting the function definitions
 * within the AST structure, both at the top level and inside class declarations.
 */
public class AllFunctionsVisitor extends ASTVisitor {
    /** Keeps a collection of all functions within the file **/
    private Set<IASTNode> allFunctions;

    /**
     * Constructor
     */
    public AllFunctionsVisitor() {
        // Only translation units and declarations are visited. Every other node kind is switched
        // off, so the visitor only walks declarations.
        this.shouldVisitTranslationUnit = true;
        this.shouldVisitDeclarations = true;
        this.shouldVisitBaseSpecifiers = false;
        this.shouldVisitDeclarators = false;
        this.shouldVisitDeclSpecifiers = false;
        this.shouldVisitDesignators = false;
        this.shouldVisitEnumerators = false;
        this.shouldVisitExpressions = false;
        this.shouldVisitInitializers = false;
        this.shouldVisitNames = false;
        this.shouldVisitNamespaces = false;
        this.shouldVisitParameterDeclarations = false;
        this.shouldVisitProblems = false;
        this.shouldVisitStatements = false;
        this.shouldVisitTemplateParameters = false;
        this.shouldVisitTypeIds = false;
        allFunctions = new HashSet<IASTNode>(5);
    }

    /**
     * This returns the collection of all functions found during the analysis
     * of the file.
     * @return the collection of all functions
     */
    public Set<IASTNode> getAllFunctions() {
        return allFunctions;
    }

    @Override
    public int visit(IASTDeclaration declaration) {
        if (declaration instanceof IASTFunctionDefinition) {
            // Function definitions are recorded and then skipped, so function bodies are never
            // searched.
            allFunctions.add(declaration);
        } else if (declaration instanceof IASTSimpleDeclaration) {
            /*
             * Inside of a declaration, you could have a declaration for a class
             * with a method defined inline.  For example:
             *   class MyClass {
             *     // This is a declaration with a class specifier embedded in
             *     // it, which contains a function definition.
             *     void myMethod() { }
             *   }
             */
            IASTDeclSpecifier spec = ((IASTSimpleDeclaration) declaration).getDeclSpecifier();
            // Only the class key continues into the members. Struct and union bodies are skipped,
            // so functions defined inline in them are not collected.
            if (spec instanceof IASTCompositeTypeSpecifier && ((IASTCompositeTypeSpecifier) spec).getKey() == ICPPASTCompositeTypeSpecifier.k_class) {
                // It's class - continue into the AST structure
                return ASTVisitor.PROCESS_CONTINUE;
            }
        }
        // Any other declaration, including namespaces, is not descended into, so definitions
        // inside namespaces are not reached through this path.
        return ASTVisitor.PROCESS_SKIP;
    }

    @Override
    public int visit(IASTTranslationUnit tu) {
        // The translation unit must continue so that its top-level declarations get visited.
        return ASTVisitor.PROCESS_CONTINUE;
    }

}
