package com.ibm.rsar.analysis.codereview.pl1.rules;

import com.ibm.systemz.pl1.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.pl1.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.pl1.editor.core.parser.Ast.BasicReference;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ElementaryExpression;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ExpressionOrStarList;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IAttributes;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IBasicReference;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IExpression;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IExpressionOrStar;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IIdentifiers;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IReference;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ISubscriptOrArgumentList;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Identifiers;
import com.ibm.systemz.pl1.editor.core.parser.Ast.P1BinaryExpression;
import com.ibm.systemz.pl1.editor.core.parser.Ast.P2BinaryExpression;
import com.ibm.systemz.pl1.editor.core.parser.Ast.P3BinaryExpression;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Reference0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Reference1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Reference2;
import com.ibm.systemz.pl1.editor.core.parser.Ast.StringAttribute0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.StringType;
import com.ibm.systemz.pl1.editor.core.parser.Ast.SubscriptOrArgumentList0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.SubscriptOrArgumentList1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.SubscriptOrArgumentListList;
import com.ibm.systemz.pl1.editor.core.parser.Ast.UnaryExpression;
import com.ibm.systemz.pl1.editor.core.symbolTable.ImplicitIdentifier;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

/**
 * This rule checks if various arithmetic functions are called with a parameter
 * that is a BIT string. This class checks all the statements allowed in the
 * grammar for usage of any arithmetic function.
 */
public class ArithmeticExprWithoutBitTypeRule extends AbstractPl1AnalysisRule {
    
    @Override
    public List<IAst> performRule(ASTNode pl1AstNode) {
        
        // The visitor methods below add offending operand nodes to this list. A node can be added
        // more than once if the visitor reaches the same operand along two paths, and duplicates
        // are not removed.
        final List<IAst> results = new ArrayList<IAst>();
        
        // create and initialize a Visitor
        AbstractVisitor visitor = new AbstractVisitor() {
            
            /**
             * This method is called when the visitor does not have an
             * implementation for the visited element.
             * 
             * @param string
             *            A short description of the element that has not been
             *            visited.
             */
            @Override
            public void unimplementedVisitor(String string) {
                // Do nothing.
            }
            
            /*
             * (non-Javadoc)
             * @see
             * com.ibm.systemz.pl1.editor.core.parser.Ast.AbstractVisitor#visit
             * (com.ibm.systemz.pl1.editor.core.parser.Ast.P3BinaryExpression)
             */
            public boolean visit(P3BinaryExpression n) {
                
                // The binary-expression visitors check only their direct left and right operands.
                // Returning true lets the walk descend, so nested operators are visited and
                // checked in turn.
                IExpression left = n.getP3BinaryExpression();
                IExpression right = n.getP2BinaryExpression();
                
                // The left operand of a chain such as a + b + c is usually another binary
                // expression. checkOperandForViolations ignores that kind, and the nested node is
                // checked when it is visited itself.
                checkOperandForViolations(left);
                checkOperandForViolations(right);
                
                return true;
            }
            
            /*
             * (non-Javadoc)
             * @see
             * com.ibm.systemz.pl1.editor.core.parser.Ast.AbstractVisitor#visit
             * (com.ibm.systemz.pl1.editor.core.parser.Ast.P2BinaryExpression)
             */
            public boolean visit(P2BinaryExpression n) {
                
                IExpression left = n.getP2BinaryExpression();
                IExpression right = n.getP1BinaryExpression();
                
                checkOperandForViolations(left);
                checkOperandForViolations(right);
                
                return true;
            }
            
            /*
             * (non-Javadoc)
             * @see
             * com.ibm.systemz.pl1.editor.core.parser.Ast.AbstractVisitor#visit
             * (com.ibm.systemz.pl1.editor.core.parser.Ast.P1BinaryExpression)
             */
            public boolean visit(P1BinaryExpression n) {
                
                IExpression left = n.getP1BinaryExpression();
                IExpression right = n.getUnaryExpression();
                
                checkOperandForViolations(left);
                checkOperandForViolations(right);
                
                return true;
            }
            
            /*
             * (non-Javadoc)
             * @see
             * com.ibm.systemz.pl1.editor.core.parser.Ast.AbstractVisitor#visit
             * (com.ibm.systemz.pl1.editor.core.parser.Ast.Reference1)
             */
            public boolean visit(Reference1 node) {
                
                // Only references whose base is recognised as a built-in arithmetic function have
                // their arguments checked. Subscripts of ordinary arrays are never inspected here.
                IBasicReference basicRef = node.getBasicReference();
                
                if (isBuiltInArithFunction(basicRef)) {
                    SubscriptOrArgumentListList argList = node
                            .getSubscriptOrArgumentListRepeatable();
                    
                    checkArgsForViolations(argList, basicRef);
                }
                
                return true;
            }
            
            /*
             * (non-Javadoc)
             * @see
             * com.ibm.systemz.pl1.editor.core.parser.Ast.AbstractVisitor#visit
             * (com.ibm.systemz.pl1.editor.core.parser.Ast.Reference2)
             */
            public boolean visit(Reference2 node) {
                
                IBasicReference basicRef = node.getBasicReference();
                
                if (isBuiltInArithFunction(basicRef)) {
                    SubscriptOrArgumentListList argList = node
                            .getSubscriptOrArgumentListRepeatable();
                    
                    checkArgsForViolations(argList, basicRef);
                }
                
                return true;
            }
            
            /**
             * Checks if the given basic reference is a call to any of the
             * Built-In Arithmetic functions.
             * 
             * @param basicRef
             *            IBasicReference The basic reference node under process
             *            currently.
             * @return True if the basic reference is a call to any built-in
             *         arithmetic function.
             */
            private boolean isBuiltInArithFunction(IBasicReference basicRef) {
                
                // Only identifiers whose declaration is an ImplicitIdentifier count as built-ins.
                // A user-declared variable or procedure with a name like SQRT has a different
                // declaration type, so it is never matched. The null test comes after the
                // instanceof, which already excludes null, so it never changes the result.
                if (basicRef instanceof Identifiers && basicRef != null
                        && ((Identifiers) basicRef).getDeclaration() != null
                        && ((Identifiers) basicRef).getDeclaration() instanceof ImplicitIdentifier) {
                    // The name is the identifier's toString text. Case does not matter because the
                    // matching below uses equalsIgnoreCase.
                    String name = ((IIdentifiers) basicRef).toString();
                    
                    if (matchesArithFunctionName(name)) {
                        return true;
                    }
                }
                
                return false;
            }
            
            /**
             * Checks if the given name is any of the allowable list of
             * functions.
             */
            private boolean matchesArithFunctionName(String name) {
                
                // This is a fixed list of names compared without regard to case. A name with
                // surrounding blanks or any other spelling does not match. To cover another
                // built-in, add its name here.
                if (name.equalsIgnoreCase("ABS") || //$NON-NLS-1$
                        name.equalsIgnoreCase("ACOS") || //$NON-NLS-1$
                        name.equalsIgnoreCase("ADD") || //$NON-NLS-1$
                        name.equalsIgnoreCase("ASIN") || //$NON-NLS-1$
                        name.equalsIgnoreCase("ATAN") || //$NON-NLS-1$
                        name.equalsIgnoreCase("ATAND") || //$NON-NLS-1$
                        name.equalsIgnoreCase("ATANH") || //$NON-NLS-1$
                        name.equalsIgnoreCase("CEIL") || //$NON-NLS-1$
                        name.equalsIgnoreCase("COS") || //$NON-NLS-1$
                        name.equalsIgnoreCase("COSD") || //$NON-NLS-1$
                        name.equalsIgnoreCase("COSH") || //$NON-NLS-1$
                        name.equalsIgnoreCase("DIVIDE") || //$NON-NLS-1$
                        name.equalsIgnoreCase("EPSILON") || //$NON-NLS-1$
                        name.equalsIgnoreCase("EXP") || //$NON-NLS-1$
                        name.equalsIgnoreCase("EXPONENT") || //$NON-NLS-1$
                        name.equalsIgnoreCase("FLOOR") || //$NON-NLS-1$
                        name.equalsIgnoreCase("GAMMA") || //$NON-NLS-1$
                        name.equalsIgnoreCase("LOG") || //$NON-NLS-1$
                        name.equalsIgnoreCase("LOGGAMMA") || //$NON-NLS-1$
                        name.equalsIgnoreCase("LOG2") || //$NON-NLS-1$
                        name.equalsIgnoreCase("LOG10") || //$NON-NLS-1$
                        name.equalsIgnoreCase("LOWER2") || //$NON-NLS-1$
                        name.equalsIgnoreCase("MOD") || //$NON-NLS-1$
                        name.equalsIgnoreCase("MULTIPLY") || //$NON-NLS-1$
                        name.equalsIgnoreCase("POLY") || //$NON-NLS-1$
                        name.equalsIgnoreCase("REM") || //$NON-NLS-1$
                        name.equalsIgnoreCase("SCALE") || //$NON-NLS-1$
                        name.equalsIgnoreCase("SIN") || //$NON-NLS-1$
                        name.equalsIgnoreCase("SIND") || //$NON-NLS-1$
                        name.equalsIgnoreCase("SINH") || //$NON-NLS-1$
                        name.equalsIgnoreCase("SQRT") || //$NON-NLS-1$
                        name.equalsIgnoreCase("SQRTF") || //$NON-NLS-1$
                        name.equalsIgnoreCase("SUBTRACT") || //$NON-NLS-1$
                        name.equalsIgnoreCase("TAN") || //$NON-NLS-1$
                        name.equalsIgnoreCase("TAND") || //$NON-NLS-1$
                        name.equalsIgnoreCase("TANH") || //$NON-NLS-1$
                        name.equalsIgnoreCase("ERF") || //$NON-NLS-1$
                        name.equalsIgnoreCase("ERFC") || //$NON-NLS-1$
                        name.equalsIgnoreCase("HUGE") || //$NON-NLS-1$
                        name.equalsIgnoreCase("IMAG") || //$NON-NLS-1$
                        name.equalsIgnoreCase("ISFINITE") || //$NON-NLS-1$
                        name.equalsIgnoreCase("ISINF") || //$NON-NLS-1$
                        name.equalsIgnoreCase("ISNORMAL") || //$NON-NLS-1$
                        name.equalsIgnoreCase("ISZERO") || //$NON-NLS-1$
                        name.equalsIgnoreCase("MAXEXP") || //$NON-NLS-1$
                        name.equalsIgnoreCase("MINEXP") || //$NON-NLS-1$
                        name.equalsIgnoreCase("PRED") || //$NON-NLS-1$
                        name.equalsIgnoreCase("RADIX") || //$NON-NLS-1$
                        name.equalsIgnoreCase("RAISE2") || //$NON-NLS-1$
                        name.equalsIgnoreCase("RANDOM") || //$NON-NLS-1$
                        name.equalsIgnoreCase("REAL") || //$NON-NLS-1$
                        name.equalsIgnoreCase("ROUND") || //$NON-NLS-1$
                        name.equalsIgnoreCase("ROUNDDEC") || //$NON-NLS-1$
                        name.equalsIgnoreCase("SIGN") || //$NON-NLS-1$
                        name.equalsIgnoreCase("SIGNED") || //$NON-NLS-1$
                        name.equalsIgnoreCase("SUM") || //$NON-NLS-1$
                        name.equalsIgnoreCase("TINY") || //$NON-NLS-1$
                        name.equalsIgnoreCase("UNSIGNED")) { //$NON-NLS-1$
                    
                    return true;
                }
                
                return false;
            }
            
            /**
             * Iterate through the given list of arguments to the function call
             * and check if any of them are a BIT string.
             * 
             * @param subOrArgList
             *            SubscriptOrArgumentListList The list of arguments to
             *            check.
             * @param basicRef
             *            IBasicReference The function call being checked
             *            currently.
             */
            private void checkArgsForViolations(SubscriptOrArgumentListList subOrArgList,
                    IBasicReference basicRef) {
                
                // Each entry is one parenthesised argument list, so a reference written with two
                // lists, such as f(a)(b), is handled by two iterations.
                for (int i = 0; i < subOrArgList.size(); i++) {
                    ISubscriptOrArgumentList currentList = subOrArgList
                            .getSubscriptOrArgumentListAt(i);
                    
                    ExpressionOrStarList exprOrStarList = null;
                    
                    // Any list that is not SubscriptOrArgumentList0 is cast to
                    // SubscriptOrArgumentList1. If a new list type is added to the grammar, this
                    // cast throws ClassCastException.
                    if (currentList instanceof SubscriptOrArgumentList0) {
                        exprOrStarList = ((SubscriptOrArgumentList0) currentList)
                                .getSubscriptOrArguments();
                        
                    } else {
                        
                        exprOrStarList = ((SubscriptOrArgumentList1) currentList)
                                .getSubscriptOrArguments();
                    }
                    
                    // Star arguments (*) are not expressions and are skipped. Only expression
                    // arguments are checked for a BIT type.
                    for (int j = 0; j < exprOrStarList.size(); j++) {
                        IExpressionOrStar currentExprOrStar = exprOrStarList
                                .getExpressionOrStarAt(j);
                        
                        if (currentExprOrStar instanceof IExpression) {
                            checkOperandForViolations((IExpression) currentExprOrStar);
                        }
                    }
                }
            }
            
            /**
             * Runs through the checker method to check if the given operand is
             * a violation of this rule.
             * 
             * @param operand
             *            the operand to check
             */
            private void checkOperandForViolations(IExpression operand) {
                
                // The original operand, not the unwrapped expression, is what gets reported. This
                // means the highlighted source covers any unary operator or parentheses around the
                // reference.
                IExpression exp = operand;
                // This unwraps only one unary level. For example, -(x) becomes an
                // ElementaryExpression, and the recursive call below reaches x.
                if (exp instanceof UnaryExpression) {
                    exp = ((UnaryExpression) exp).getElementaryExpression();
                }
                
                // Check if the variable is an ElementaryExpression
                // and call the method recursively with the Expression.
                // If not, make it IIdentifiers and send to the checker.
                if (exp instanceof ElementaryExpression) {
                    // Parenthesised expressions are checked through recursion. A violation found
                    // inside is reported as the inner expression node, not the outer parentheses.
                    checkOperandForViolations(((ElementaryExpression) exp).getExpression());
                } else if (exp instanceof IReference) {
                    // Each reference form reduces to an IIdentifiers. If none of the branches
                    // match, id stays null and the operand is not reported.
                    IIdentifiers id = null;
                    if (exp instanceof Reference0) {
                        IBasicReference bref = ((Reference0) exp).getBasicReference();
                        if (bref instanceof BasicReference) {
                            id = ((BasicReference) bref).getIdentifiers();
                        } else {
                            // A basic reference that is not a BasicReference is cast straight to
                            // IIdentifiers. Any other implementation of IBasicReference would make
                            // this cast fail.
                            id = (IIdentifiers) bref;
                        }
                    } else if (exp instanceof Reference1) {
                        IBasicReference bref = ((Reference1) exp).getBasicReference();
                        if (bref instanceof BasicReference) {
                            id = ((BasicReference) bref).getIdentifiers();
                        } else {
                            id = (IIdentifiers) bref;
                        }
                    } else if (exp instanceof Reference2) {
                        IBasicReference bref = ((Reference2) exp).getBasicReference();
                        if (bref instanceof BasicReference) {
                            id = ((BasicReference) bref).getIdentifiers();
                        } else {
                            id = (IIdentifiers) bref;
                        }
                    } else if (exp instanceof BasicReference) {
                        id = ((BasicReference) exp).getIdentifiers();
                    } else if (exp instanceof IIdentifiers) {
                        id = (IIdentifiers) exp;
                    }
                    
                    // Check if the variable being used has a bit attached to
                    // it.
                    IAst decl = id instanceof Identifiers ? ((Identifiers) id).getDeclaration()
                            : null;
                    // Operands with no resolved declaration are never reported, so undeclared or
                    // unresolved names are silently accepted.
                    if (decl != null && hasBitAttribute(decl)) {
                        // If this operand breaks the rule,
                        // add it to the result set.
                        results.add((IAst) operand);
                    }
                }
            }
            
            /**
             * Checks if the given identifiers node has a BIT attribute attached
             * to it or not.
             * 
             * @param declaration
             *            IIdentifiers declaration node of the identifier being
             *            checked
             * @return True if the given node has a BIT attribute.
             */
            private boolean hasBitAttribute(IAst declaration) {
                
                // Only declarations that are themselves identifier nodes can carry attributes
                // here. Any other declaration node, such as an ImplicitIdentifier, returns false.
                if (declaration instanceof IIdentifiers) {
                    
                    List<IAttributes> attributes = RuleUtils
                            .getAttributes((IIdentifiers) declaration);
                    
                    for (IAttributes attribute : attributes) {
                        // A BIT string shows up as a StringAttribute0 whose string type is a
                        // StringType instance. Any other string attribute is not treated as BIT.
                        if (attribute instanceof StringAttribute0
                                && ((StringAttribute0) attribute).getStringType() instanceof StringType) {
                            return true;
                        }
                    }
                }
                
                return false;
            }
        };
        
        // Run the visitor over the entire AST.
        pl1AstNode.accept(visitor);
        
        // The list is complete only after accept has walked the whole tree. It is empty if no
        // operand qualified.
        return results;
    }
}
