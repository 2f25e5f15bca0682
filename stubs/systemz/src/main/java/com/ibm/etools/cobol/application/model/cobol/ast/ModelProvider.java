// Stand-in for ModelProvider of the COBOL application model of the z/OS tools (no registry serves it): builds the model of a parsed COBOL source.
package com.ibm.etools.cobol.application.model.cobol.ast;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import lpg.runtime.IToken;

import com.ibm.etools.cobol.application.model.cobol.*;
import com.ibm.systemz.cobol.editor.core.parser.Ast.CobolSourceProgram;
import com.ibm.systemz.cobol.editor.core.parser.Ast.DataDescriptionEntry0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.DataDescriptionEntry1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.DataDescriptionEntry2;
import com.ibm.systemz.cobol.editor.core.parser.Ast.DataDescriptionEntryList;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ExecEndExec;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IDataDescriptionEntry;
import com.ibm.systemz.cobol.editor.core.parser.Ast.Paragraph0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.Paragraph1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ProgramIdCobolSourceProgram;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SectionHeader0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SectionHeader1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SectionHeaderParagraph;

/**
 * Makes the application model of a COBOL parse tree: the source file, its programs, divisions and sections, data
 * items (nested by level number), procedure sections, paragraphs, sentences and statements. Model elements are
 * instances of the model interfaces; each knows where it stands in the source, its parent and its children.
 */
public class ModelProvider {

	/** One model element: the interface it implements, its source span, name, parent and children. */
	private static final class Element implements InvocationHandler {
		final String file;
		final int beginLine, beginColumn, endLine, endColumn;
		final String name;
		ASTNode parent;
		final List<ASTNode> children = new ArrayList<ASTNode>();
		final String type;

		Element(Class<?> type, IToken left, IToken right, String name) {
			this.type = type.getSimpleName();
			file = left.getILexStream() == null ? null : left.getILexStream().getFileName();
			beginLine = left.getLine();
			beginColumn = left.getColumn();
			endLine = right.getEndLine();
			endColumn = right.getEndColumn();
			this.name = name;
		}

		public Object invoke(Object proxy, Method method, Object[] args) {
			switch (method.getName()) {
			case "getBeginFile": return file; //$NON-NLS-1$
			case "getBeginLine": return beginLine; //$NON-NLS-1$
			case "getBeginColumn": return beginColumn; //$NON-NLS-1$
			case "getEndLine": return endLine; //$NON-NLS-1$
			case "getEndColumn": return endColumn; //$NON-NLS-1$
			case "getParent": return parent; //$NON-NLS-1$
			case "getChildren": return Collections.unmodifiableList(children); //$NON-NLS-1$
			case "getName": return name; //$NON-NLS-1$
			case "hashCode": return System.identityHashCode(proxy); //$NON-NLS-1$
			case "equals": return proxy == args[0]; //$NON-NLS-1$
			case "toString": return type + (name == null ? "" : " " + name) + " " + file + ":" + beginLine; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			default: throw new UnsupportedOperationException(method.toString());
			}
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
		ProgramSourceFile file = (ProgramSourceFile) element(ProgramSourceFile.class, root, null, null);
		translate(root, file);
		return file;
	}

	private static ASTNode element(Class<? extends ASTNode> type, com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode node, String name, ASTNode parent) {
		Element e = new Element(type, node.getLeftIToken(), node.getRightIToken(), name);
		ASTNode model = (ASTNode) Proxy.newProxyInstance(ModelProvider.class.getClassLoader(), new Class<?>[] { type }, e);
		if (parent != null) {
			e.parent = parent;
			((Element) Proxy.getInvocationHandler(parent)).children.add(model);
		}
		return model;
	}

	/** Adds the model elements of node's subtree under parent. */
	private void translate(com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode node, ASTNode parent) {
		if (node instanceof DataDescriptionEntryList) {
			translateData((DataDescriptionEntryList) node, parent);
			return;
		}
		ASTNode model = parent;
		Class<? extends ASTNode> type = typeOf(node);
		if (type != null)
			model = element(type, node, nameOf(node), parent);
		for (Object child : node.getAllChildren())
			if (child instanceof com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode)
				translate((com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode) child, model);
	}

	private static String nameOf(com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode node) {
		if (node instanceof CobolSourceProgram) {
			ProgramIdCobolSourceProgram id = find(node, ProgramIdCobolSourceProgram.class);
			return id == null || id.getProgramName() == null ? null : unquote(id.getProgramName().toString());
		}
		if (node instanceof SectionHeaderParagraph) {
			Object header = ((SectionHeaderParagraph) node).getSectionHeader();
			return (header instanceof SectionHeader0 ? ((SectionHeader0) header).getSectionName() : ((SectionHeader1) header).getSectionName()).toString();
		}
		if (node instanceof Paragraph0)
			return ((Paragraph0) node).getParagraphName().toString();
		if (node instanceof Paragraph1)
			return ((Paragraph1) node).getParagraphName().toString();
		return null;
	}

	private static String unquote(String s) {
		return s.length() > 1 && (s.charAt(0) == '"' || s.charAt(0) == '\'') ? s.substring(1, s.length() - 1) : s;
	}

	private static <T> T find(com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode node, Class<T> type) {
		if (type.isInstance(node))
			return type.cast(node);
		for (Object child : node.getAllChildren()) {
			if (child instanceof com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode) {
				T found = find((com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode) child, type);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	/** The model type of a parse tree node, or null for a node the model leaves out (its children still count). */
	private static Class<? extends ASTNode> typeOf(com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode node) {
		String kind = node.getClass().getSimpleName();
		String text = " " + node.toString().toUpperCase(Locale.ROOT).replaceAll("\\s+", " ") + " "; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		switch (kind.replaceAll("\\d$", "")) { //$NON-NLS-1$ //$NON-NLS-2$
		case "CobolSourceProgram": return Program.class; //$NON-NLS-1$
		case "IdentificationDivision": return IdentificationDivision.class; //$NON-NLS-1$
		case "EnvironmentDivision": return EnvironmentDivision.class; //$NON-NLS-1$
		case "ConfigurationSection": return ConfigurationSection.class; //$NON-NLS-1$
		case "InputOutputSection": return InputOutputSection.class; //$NON-NLS-1$
		case "FileControlEntry": return FileControlEntry.class; //$NON-NLS-1$
		case "DataDivision": return DataDivision.class; //$NON-NLS-1$
		case "FileSection": return FileSection.class; //$NON-NLS-1$
		case "FileDescriptionEntry": return FileDescriptionEntry.class; //$NON-NLS-1$
		case "WorkingStorageSection": return WorkingStorageSection.class; //$NON-NLS-1$
		case "LocalStorageSection": return LocalStorageSection.class; //$NON-NLS-1$
		case "LinkageSection": return LinkageSection.class; //$NON-NLS-1$
		case "ProcedureDivision": return ProcedureDivision.class; //$NON-NLS-1$
		case "ProcedureDivisionHeader": return ProcedureDivisionHeader.class; //$NON-NLS-1$
		case "Declaratives": return Declaratives.class; //$NON-NLS-1$
		case "SectionHeaderParagraph": return Section.class; //$NON-NLS-1$
		case "Paragraph": return Paragraph.class; //$NON-NLS-1$
		case "Sentence": return Sentence.class; //$NON-NLS-1$
		case "AcceptStatement": //$NON-NLS-1$
			return text.matches(".* FROM (DATE|DAY|DAY-OF-WEEK|TIME)\\b.*") ? AcceptSystemInfoTransferStmt.class : AcceptDataTransferStmt.class; //$NON-NLS-1$
		case "AddStatement": //$NON-NLS-1$
			return text.contains(" CORR") ? AddCorrStmt.class : text.contains(" GIVING ") ? AddToGivingStmt.class : AddToStmt.class; //$NON-NLS-1$ //$NON-NLS-2$
		case "SubtractStatement": //$NON-NLS-1$
			return text.contains(" CORR") ? SubtractCorrStmt.class : text.contains(" GIVING ") ? SubtractFromGivingStmt.class : SubtractFromStmt.class; //$NON-NLS-1$ //$NON-NLS-2$
		case "MultiplyStatement": //$NON-NLS-1$
			return text.contains(" GIVING ") ? MultiplyByGivingStmt.class : MultiplyByStmt.class; //$NON-NLS-1$
		case "DivideStatement": //$NON-NLS-1$
			if (text.contains(" BY ")) //$NON-NLS-1$
				return text.contains(" REMAINDER ") ? DivideByGivingRemainderStmt.class : DivideByGivingSimpleStmt.class; //$NON-NLS-1$
			if (text.contains(" GIVING ")) //$NON-NLS-1$
				return text.contains(" REMAINDER ") ? DivideIntoGivingRemainderStmt.class : DivideIntoGivingSimpleStmt.class; //$NON-NLS-1$
			return DivideIntoSimpleStmt.class;
		case "ComputeStatement": return ComputeStmt.class; //$NON-NLS-1$
		case "AllocateStatement": return AllocateStmt.class; //$NON-NLS-1$
		case "AlterStatement": return AlterStmt.class; //$NON-NLS-1$
		case "CallStatement": return CallStmt.class; //$NON-NLS-1$
		case "CancelStatement": return CancelStmt.class; //$NON-NLS-1$
		case "CloseStatement": return CloseStmt.class; //$NON-NLS-1$
		case "ContinueStatement": return ContinueStmt.class; //$NON-NLS-1$
		case "DeleteStatement": return DeleteStmt.class; //$NON-NLS-1$
		case "DisplayStatement": return DisplayStmt.class; //$NON-NLS-1$
		case "EntryStatement": return EntryStmt.class; //$NON-NLS-1$
		case "EvaluateStatement": return EvaluateStmt.class; //$NON-NLS-1$
		case "ExecEndExec": { //$NON-NLS-1$
			String rest = text.substring(text.indexOf(" EXEC ") + 6).trim(); //$NON-NLS-1$
			return rest.startsWith("SQL") ? ExecSqlStmt.class : rest.startsWith("CICS") ? ExecCicsStmt.class : ExecDliStmt.class; //$NON-NLS-1$ //$NON-NLS-2$
		}
		case "ExitStatement": return ExitStmt.class; //$NON-NLS-1$
		case "ExitProgramStatement": return ExitProgramStmt.class; //$NON-NLS-1$
		case "ExitParagraphStatement": return ExitParagraphStmt.class; //$NON-NLS-1$
		case "ExitPerformStatement": return ExitPerformStmt.class; //$NON-NLS-1$
		case "FreeStatement": return FreeStmt.class; //$NON-NLS-1$
		case "GobackStatement": return GoBackStmt.class; //$NON-NLS-1$
		case "GoToStatement": //$NON-NLS-1$
			return text.contains(" DEPENDING ") ? GoToConditionalStmt.class : GoToUnconditionalStmt.class; //$NON-NLS-1$
		case "IfStatement": return IfThenElseStmt.class; //$NON-NLS-1$
		case "InitializeStatement": return InitializeStmt.class; //$NON-NLS-1$
		case "InspectStatement": //$NON-NLS-1$
			if (text.contains(" CONVERTING ")) //$NON-NLS-1$
				return InspectConvertingStmt.class;
			if (text.contains(" TALLYING ")) //$NON-NLS-1$
				return text.contains(" REPLACING ") ? InspectTallyingReplacingStmt.class : InspectTallyingStmt.class; //$NON-NLS-1$
			return InspectReplacingStmt.class;
		case "JSONGenerateStatement": return JsonGenerateStmt.class; //$NON-NLS-1$
		case "JSONParseStatement": return JsonParseStmt.class; //$NON-NLS-1$
		case "MergeStatement": return MergeStmt.class; //$NON-NLS-1$
		case "MoveStatement": return text.contains(" CORR") ? MoveCorrStmt.class : MoveSimpleStmt.class; //$NON-NLS-1$ //$NON-NLS-2$
		case "OpenStatement": return OpenStmt.class; //$NON-NLS-1$
		case "Perform": case "PerformTimes": case "PerformUntil": case "PerformVarying": return PerformStmt.class; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		case "ReadStatement": return ReadStmt.class; //$NON-NLS-1$
		case "ReleaseStatement": return ReleaseStmt.class; //$NON-NLS-1$
		case "ReturnStatement": return ReturnStmt.class; //$NON-NLS-1$
		case "RewriteStatement": return RewriteStmt.class; //$NON-NLS-1$
		case "SearchStatement": return text.startsWith(" SEARCH ALL ") ? BinarySearchStmt.class : SerialSearchStmt.class; //$NON-NLS-1$
		case "SetStatement": //$NON-NLS-1$
			if (text.contains(" UP BY ") || text.contains(" DOWN BY ")) //$NON-NLS-1$ //$NON-NLS-2$
				return SetAdjustIndicesStmt.class;
			if (text.contains(" TO TRUE ")) //$NON-NLS-1$
				return Set88ItemsStmt.class;
			if (text.contains(" TO ON ") || text.contains(" TO OFF ")) //$NON-NLS-1$ //$NON-NLS-2$
				return SetSwitchesStmt.class;
			if (text.contains(" TO ADDRESS OF ")) //$NON-NLS-1$
				return SetPointersToAddressStmt.class;
			return text.contains(" TO NULL") ? SetPointersToNullStmt.class : SetIndicesStmt.class; //$NON-NLS-1$
		case "SortStatement": return SortStmt.class; //$NON-NLS-1$
		case "StartStatement": return StartStmt.class; //$NON-NLS-1$
		case "StopStatement": return text.contains(" RUN ") ? StopRunStmt.class : StopLiteralStmt.class; //$NON-NLS-1$
		case "StringStatement": return StringStmt.class; //$NON-NLS-1$
		case "UnstringStatement": return UnstringStmt.class; //$NON-NLS-1$
		case "UseStatement": //$NON-NLS-1$
			return text.contains(" DEBUGGING ") ? DebuggingUseStmt.class : text.contains(" LABEL ") ? LabelUseStmt.class : ExceptionUseStmt.class; //$NON-NLS-1$ //$NON-NLS-2$
		case "WriteStatement": return WriteStmt.class; //$NON-NLS-1$
		case "XMLGenerateStatement": return XMLGenerateStmt.class; //$NON-NLS-1$
		case "XMLParseStatement": return XMLParseStmt.class; //$NON-NLS-1$
		case "BasisStatement": return BasisStmt.class; //$NON-NLS-1$
		case "CblStatement": return CBLProcessStmt.class; //$NON-NLS-1$
		case "CopyStatement": return CopyStmt.class; //$NON-NLS-1$
		case "EjectStatement": return EjectStmt.class; //$NON-NLS-1$
		case "ReplaceStatement": return text.contains(" REPLACE OFF ") ? ReplaceOffStmt.class : ReplaceStmt.class; //$NON-NLS-1$
		case "ServiceLabelStatement": return ServiceLabelStmt.class; //$NON-NLS-1$
		case "SkipStatement": return text.contains("SKIP3") ? Skip3Stmt.class : text.contains("SKIP2") ? Skip2Stmt.class : Skip1Stmt.class; //$NON-NLS-1$ //$NON-NLS-2$
		case "TitleStatement": return TitleStmt.class; //$NON-NLS-1$
		default: return null;
		}
	}

	/** Adds the data items of a data description entry list, nested by level number, under parent. */
	private void translateData(DataDescriptionEntryList list, ASTNode parent) {
		List<com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode> entries = new ArrayList<com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode>();
		for (Object child : list.getAllChildren())
			if (child instanceof IDataDescriptionEntry)
				entries.add((com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode) child);
		List<ASTNode> open = new ArrayList<ASTNode>();
		List<Integer> levels = new ArrayList<Integer>();
		for (int i = 0; i < entries.size(); i++) {
			com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode entry = entries.get(i);
			int level = level(entry);
			int next = i + 1 < entries.size() ? level(entries.get(i + 1)) : 0;
			if (level == 1 || level == 77 || level == 66) {
				open.clear();
				levels.clear();
			}
			while (!levels.isEmpty() && level != 88 && levels.get(levels.size() - 1) >= level) {
				open.remove(open.size() - 1);
				levels.remove(levels.size() - 1);
			}
			ASTNode owner = open.isEmpty() ? parent : open.get(open.size() - 1);
			ASTNode item = element(itemType(entry, level, next > level && next != 88 && next != 66), entry, dataName(entry), owner);
			if (level != 88) {
				open.add(item);
				levels.add(level);
			}
		}
	}

	private static int level(com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode entry) {
		Object level = entry instanceof DataDescriptionEntry0 ? ((DataDescriptionEntry0) entry).getLevelNumber()
				: entry instanceof DataDescriptionEntry1 ? ((DataDescriptionEntry1) entry).getLevelNumber() : ((DataDescriptionEntry2) entry).getLevelNumber();
		try {
			return Integer.parseInt(level.toString().trim());
		} catch (NumberFormatException e) {
			return 1;
		}
	}

	private static String dataName(com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode entry) {
		if (entry instanceof DataDescriptionEntry1)
			return ((DataDescriptionEntry1) entry).getDataName().toString();
		if (entry instanceof DataDescriptionEntry2)
			return ((DataDescriptionEntry2) entry).getDataName().toString();
		return "FILLER"; //$NON-NLS-1$
	}

	/** The model type of a data item: by level number, then tables, groups, usage and picture. */
	private static Class<? extends ASTNode> itemType(com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode entry, int level, boolean group) {
		switch (level) {
		case 1: return Level01Item.class;
		case 66: return Level66Item.class;
		case 77: return Level77Item.class;
		case 88: return Level88Item.class;
		default: break;
		}
		String text = " " + entry.toString().toUpperCase(Locale.ROOT).replaceAll("\\s+", " ") + " "; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		if (text.contains(" OCCURS ")) //$NON-NLS-1$
			return text.contains(" DEPENDING ") ? VariableTableDataItem.class : FixedTableDataItem.class; //$NON-NLS-1$
		if (group)
			return GroupDataItem.class;
		if (text.contains(" POINTER")) //$NON-NLS-1$
			return PointerItem.class;
		if (text.contains(" COMP-1") || text.contains(" COMP-2")) //$NON-NLS-1$ //$NON-NLS-2$
			return InternalFloatItem.class;
		java.util.regex.Matcher pic = java.util.regex.Pattern.compile(" PIC(?:TURE)? (?:IS )?(\\S+?)\\.? ").matcher(text); //$NON-NLS-1$
		if (!pic.find())
			return AlphaNumericItem.class;
		String p = pic.group(1).replaceAll("\\(\\d+\\)", ""); //$NON-NLS-1$ //$NON-NLS-2$
		if (p.matches("[S9VP]+")) //$NON-NLS-1$
			return NumericItem.class;
		if (p.matches("[A]+")) //$NON-NLS-1$
			return AlphabeticItem.class;
		if (p.matches("[N]+")) //$NON-NLS-1$
			return UnicodeItem.class;
		if (p.matches("[G]+")) //$NON-NLS-1$
			return DBCSItem.class;
		if (p.matches("[9Z*+\\-,.$BV0/CRDBS]+")) //$NON-NLS-1$
			return NumericEditedItem.class;
		if (p.matches("[AX9]+")) //$NON-NLS-1$
			return AlphaNumericItem.class;
		return AlphaNumericEditedItem.class;
	}
}
