/*
 * Flags uses of a structure member that are not written with the full dotted chain of its
 * enclosing structure names. A visitor walks the tree from the given node and resolves each
 * identifier use to its declaration. When that declaration is at level 2 or deeper in a declare
 * list, the code walks back through earlier parts of the same list and builds the expected dotted
 * name from the outermost structure down to the member. A reference whose text differs from that
 * name is added to the returned list.
 */
package com.ibm.rsar.analysis.codereview.pl1.rules;

import com.ibm.systemz.pl1.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.pl1.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.pl1.editor.core.parser.Ast.BasicReference;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclarePart0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclarePart1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclarePartList;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IDeclarePart;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IIdentifiers;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Identifiers;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Level;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import lpg.runtime.IAst;

public class DotQualRefsRule extends AbstractPl1AnalysisRule {

    /**
     * Returns the offending identifier nodes in visit order; an empty list means no reference was
     * reported.
     */
    public List<IAst> performRule(ASTNode baseNode) {
        final List<IAst> results = new ArrayList<IAst>();

        baseNode.accept(new AbstractVisitor() {
            // Node types without their own visit method are ignored.
            public void unimplementedVisitor(String s) {
            }

            public boolean visit(Identifiers id) {
                return handleIdentifiers(id);
            }

            private boolean handleIdentifiers(IIdentifiers id) {
                // are the parents and children of the correct types?
                if (((IAst) id).getParent() == null || ((IAst) id).getParent() instanceof IDeclarePart) {
                    // A null parent or a declare-part parent means this identifier is the
                    // declaration itself, not a use of it.
                    return true;
                }
                // Each guard below returns true, which keeps the traversal going without
                // reporting, when the declaration cannot be resolved or is not an identifier
                // inside a declare part inside a declare list.
                IAst declaration = RuleUtils.getIdentifierDeclaration(id);
                if (declaration == null || !(declaration instanceof IIdentifiers)) {
                    return true;
                }
                IAst declPart = declaration.getParent();
                if (!(declPart instanceof IDeclarePart)) {
                    return true;
                }
                IAst declList = declPart.getParent();
                if (declList == null || !(declList instanceof DeclarePartList)) {
                    return true;
                }

                // we have our declaration, is it a field of a structure?
                Level levelObj = getLevel((IDeclarePart) declPart);
                // A part with no level counts as level 1, so only members at level 2 or deeper go
                // on.
                int level = getLevel(levelObj);
                if (level <= 1) { // it is not
                    return true;
                }

                // reachback to top level, save each name
                List<String> tokens = new ArrayList<String>();
                // keep only the part after the last dot
                String rawName = id.toString().substring(id.toString().lastIndexOf('.') + 1);
                // For a reference written A.B.C this keeps C; tokens collect names innermost
                // first.
                tokens.add(rawName);

                // Steps back from the declaration part
                DeclarePartList partList = (DeclarePartList) declList;
                for (int i = partList.size() - 1; i > -1; i--) {
                    // if this part is the identifier in question,
                    // step backwards
                    if (partList.getDeclarePartAt(i).equals(declPart)) {
                        int currentLevel = level;
                        // The nearest earlier part with a smaller level encloses the current one:
                        // for levels 1,2,3,3 with the member at index 3, index 2 is skipped, index
                        // 1 is taken, then index 0 ends the walk.
                        for (int j = i - 1; j > -1; j--) {
                            IDeclarePart dp = partList.getDeclarePartAt(j);
                            int thisLevel = getLevel(getLevel(dp));
                            if (thisLevel < currentLevel) {
                                // exit now if the enclosing part is a DeclarePart1
                                if (dp instanceof DeclarePart1) {
                                    return true;
                                }
                                tokens.add(((DeclarePart0) dp).getDeclareName().toString());
                                currentLevel = thisLevel;
                                // Level 1 is the outermost structure, so no further names exist.
                                if (currentLevel == 1) {
                                    break;
                                }
                            }
                        }
                    }
                }

                // use saved structure names + identifier to assemble name
                if (tokens.size() > 0) {
                    StringBuffer fullyQualifiedNameBuf = new StringBuffer(256);
                    // Iterating from the end puts the outermost name first: tokens C,B,A give
                    // "A.B.C.".
                    ListIterator<String> li = tokens.listIterator(tokens.size());
                    while (li.hasPrevious()) {
                        fullyQualifiedNameBuf.append(li.previous() + ".");
                    }

                    /*
                     * now compare the reference to the fully qualified name and
                     * report it if they differ
                     */
                    BasicReference basicRef = getTopLevelReference(id);
                    // The whole parent reference text is compared when there is one, so a
                    // qualified use like A.B.C is checked as written rather than just its last
                    // name.
                    String name = (basicRef == null) ? id.toString() : basicRef.toString();
                    // Drops the trailing dot appended after the last name.
                    String fullyQualifiedName = fullyQualifiedNameBuf.substring(0,
                        fullyQualifiedNameBuf.length() - 1);
                    // A partial qualification such as B.C, or a bare C, differs from A.B.C and is
                    // reported.
                    if (!name.equals(fullyQualifiedName)) {
                        results.add((IAst) id);
                    }
                    return true;
                }

                return true;
            }
        });
        return results;
    }

    /**
     * Returns the parent only when it is a BasicReference, otherwise null.
     */
    private static BasicReference getTopLevelReference(IIdentifiers id) {
        if (!(((IAst) id).getParent() instanceof BasicReference))
            return null;
        return (BasicReference) ((IAst) id).getParent();
    }

    /**
     * Reads the optional level from either declare-part shape; any other implementation throws
     * IllegalArgumentException.
     */
    private static Level getLevel(IDeclarePart part) {
        if (part instanceof DeclarePart0) {
            return ((DeclarePart0) part).getOptionalLevel();
        } else if (part instanceof DeclarePart1) {
            return ((DeclarePart1) part).getOptionalLevel();
        }
        throw new IllegalArgumentException();
    }

    /**
     * A missing level is treated as 1; otherwise the integer literal's text is parsed.
     */
    private static int getLevel(Level level) {
        if (level == null)
            return 1;
        return Integer.parseInt((level.getINTEGER_LITERAL()).toString());
    }
}
