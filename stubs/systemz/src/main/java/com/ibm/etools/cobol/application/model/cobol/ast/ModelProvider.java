// Stand-in for ModelProvider of the COBOL application model of the z/OS tools (no registry serves it): builds the model of a parsed COBOL source.
package com.ibm.etools.cobol.application.model.cobol.ast;

import lpg.runtime.IToken;

import com.ibm.etools.cobol.application.model.cobol.ASTNode;
import com.ibm.etools.cobol.application.model.cobol.ProgramSourceFile;

/**
 * Makes the application model of a COBOL parse tree: the source file it spans.
 */
public class ModelProvider {
	private static final class SourceFile implements ProgramSourceFile {
		private final String file;
		private final int beginLine, beginColumn, endLine, endColumn;

		SourceFile(IToken left, IToken right) {
			file = left.getILexStream().getFileName();
			beginLine = left.getLine();
			beginColumn = left.getColumn();
			endLine = right.getEndLine();
			endColumn = right.getEndColumn();
		}

		public String getBeginFile() {
			return file;
		}

		public int getBeginLine() {
			return beginLine;
		}

		public int getBeginColumn() {
			return beginColumn;
		}

		public int getEndLine() {
			return endLine;
		}

		public int getEndColumn() {
			return endColumn;
		}

		public ASTNode getParent() {
			return null;
		}
	}

	public ModelProvider() {
	}

	/**
	 * @param root the root of a COBOL parse tree, or null
	 * @return the model of the source file, or null for no tree
	 */
	public ProgramSourceFile createModel(com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode root) {
		if (root == null)
			return null;
		return new SourceFile(root.getLeftIToken(), root.getRightIToken());
	}
}
