// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the visitor base, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IAst;

/**
 * A visitor whose every visit reports itself to {@link #unimplementedVisitor(String)} and descends.
 */
public abstract class AbstractVisitor implements Visitor {
	public abstract void unimplementedVisitor(String s);

	public boolean preVisit(IAst element) {
		return true;
	}

	public void postVisit(IAst element) {
	}

	public boolean visit(ASTNode n) {
		unimplementedVisitor("visit(ASTNode)");
		return true;
	}

	public void endVisit(ASTNode n) {
		unimplementedVisitor("endVisit(ASTNode)");
	}

	public boolean visit(ASTNodeToken n) {
		unimplementedVisitor("visit(ASTNodeToken)");
		return true;
	}

	public void endVisit(ASTNodeToken n) {
		unimplementedVisitor("endVisit(ASTNodeToken)");
	}

	public boolean visit(AcceptStatement n) {
		unimplementedVisitor("visit(AcceptStatement)");
		return true;
	}

	public void endVisit(AcceptStatement n) {
		unimplementedVisitor("endVisit(AcceptStatement)");
	}

	public boolean visit(AcceptStatementEnd n) {
		unimplementedVisitor("visit(AcceptStatementEnd)");
		return true;
	}

	public void endVisit(AcceptStatementEnd n) {
		unimplementedVisitor("endVisit(AcceptStatementEnd)");
	}

	public boolean visit(AcceptStatementIdentifierPrefix0 n) {
		unimplementedVisitor("visit(AcceptStatementIdentifierPrefix0)");
		return true;
	}

	public void endVisit(AcceptStatementIdentifierPrefix0 n) {
		unimplementedVisitor("endVisit(AcceptStatementIdentifierPrefix0)");
	}

	public boolean visit(AddStatement0 n) {
		unimplementedVisitor("visit(AddStatement0)");
		return true;
	}

	public void endVisit(AddStatement0 n) {
		unimplementedVisitor("endVisit(AddStatement0)");
	}

	public boolean visit(AddStatement1 n) {
		unimplementedVisitor("visit(AddStatement1)");
		return true;
	}

	public void endVisit(AddStatement1 n) {
		unimplementedVisitor("endVisit(AddStatement1)");
	}

	public boolean visit(AddStatement2 n) {
		unimplementedVisitor("visit(AddStatement2)");
		return true;
	}

	public void endVisit(AddStatement2 n) {
		unimplementedVisitor("endVisit(AddStatement2)");
	}

	public boolean visit(AddStatement3 n) {
		unimplementedVisitor("visit(AddStatement3)");
		return true;
	}

	public void endVisit(AddStatement3 n) {
		unimplementedVisitor("endVisit(AddStatement3)");
	}

	public boolean visit(AllocateStatement n) {
		unimplementedVisitor("visit(AllocateStatement)");
		return true;
	}

	public void endVisit(AllocateStatement n) {
		unimplementedVisitor("endVisit(AllocateStatement)");
	}

	public boolean visit(AlterStatement n) {
		unimplementedVisitor("visit(AlterStatement)");
		return true;
	}

	public void endVisit(AlterStatement n) {
		unimplementedVisitor("endVisit(AlterStatement)");
	}

	public boolean visit(AtEndOfPagePhrase n) {
		unimplementedVisitor("visit(AtEndOfPagePhrase)");
		return true;
	}

	public void endVisit(AtEndOfPagePhrase n) {
		unimplementedVisitor("endVisit(AtEndOfPagePhrase)");
	}

	public boolean visit(AtEndPhrase n) {
		unimplementedVisitor("visit(AtEndPhrase)");
		return true;
	}

	public void endVisit(AtEndPhrase n) {
		unimplementedVisitor("endVisit(AtEndPhrase)");
	}

	public boolean visit(BasisStatement n) {
		unimplementedVisitor("visit(BasisStatement)");
		return true;
	}

	public void endVisit(BasisStatement n) {
		unimplementedVisitor("endVisit(BasisStatement)");
	}

	public boolean visit(BlockContainsClause0 n) {
		unimplementedVisitor("visit(BlockContainsClause0)");
		return true;
	}

	public void endVisit(BlockContainsClause0 n) {
		unimplementedVisitor("endVisit(BlockContainsClause0)");
	}

	public boolean visit(BlockContainsClause1 n) {
		unimplementedVisitor("visit(BlockContainsClause1)");
		return true;
	}

	public void endVisit(BlockContainsClause1 n) {
		unimplementedVisitor("endVisit(BlockContainsClause1)");
	}

	public boolean visit(BlockContainsClause2 n) {
		unimplementedVisitor("visit(BlockContainsClause2)");
		return true;
	}

	public void endVisit(BlockContainsClause2 n) {
		unimplementedVisitor("endVisit(BlockContainsClause2)");
	}

	public boolean visit(CIdentifier0 n) {
		unimplementedVisitor("visit(CIdentifier0)");
		return true;
	}

	public void endVisit(CIdentifier0 n) {
		unimplementedVisitor("endVisit(CIdentifier0)");
	}

	public boolean visit(CallStatement n) {
		unimplementedVisitor("visit(CallStatement)");
		return true;
	}

	public void endVisit(CallStatement n) {
		unimplementedVisitor("endVisit(CallStatement)");
	}

	public boolean visit(CallStatementPrefix0 n) {
		unimplementedVisitor("visit(CallStatementPrefix0)");
		return true;
	}

	public void endVisit(CallStatementPrefix0 n) {
		unimplementedVisitor("endVisit(CallStatementPrefix0)");
	}

	public boolean visit(CancelStatement0 n) {
		unimplementedVisitor("visit(CancelStatement0)");
		return true;
	}

	public void endVisit(CancelStatement0 n) {
		unimplementedVisitor("endVisit(CancelStatement0)");
	}

	public boolean visit(CancelStatement1 n) {
		unimplementedVisitor("visit(CancelStatement1)");
		return true;
	}

	public void endVisit(CancelStatement1 n) {
		unimplementedVisitor("endVisit(CancelStatement1)");
	}

	public boolean visit(CblStatement n) {
		unimplementedVisitor("visit(CblStatement)");
		return true;
	}

	public void endVisit(CblStatement n) {
		unimplementedVisitor("endVisit(CblStatement)");
	}

	public boolean visit(CloseStatement n) {
		unimplementedVisitor("visit(CloseStatement)");
		return true;
	}

	public void endVisit(CloseStatement n) {
		unimplementedVisitor("endVisit(CloseStatement)");
	}

	public boolean visit(CobolSourceProgram n) {
		unimplementedVisitor("visit(CobolSourceProgram)");
		return true;
	}

	public void endVisit(CobolSourceProgram n) {
		unimplementedVisitor("endVisit(CobolSourceProgram)");
	}

	public boolean visit(CobolSourceProgramList n) {
		unimplementedVisitor("visit(CobolSourceProgramList)");
		return true;
	}

	public void endVisit(CobolSourceProgramList n) {
		unimplementedVisitor("endVisit(CobolSourceProgramList)");
	}

	public boolean visit(CobolWord n) {
		unimplementedVisitor("visit(CobolWord)");
		return true;
	}

	public void endVisit(CobolWord n) {
		unimplementedVisitor("endVisit(CobolWord)");
	}

	public boolean visit(CompilerDirectingStatementList n) {
		unimplementedVisitor("visit(CompilerDirectingStatementList)");
		return true;
	}

	public void endVisit(CompilerDirectingStatementList n) {
		unimplementedVisitor("endVisit(CompilerDirectingStatementList)");
	}

	public boolean visit(ComputeStatement n) {
		unimplementedVisitor("visit(ComputeStatement)");
		return true;
	}

	public void endVisit(ComputeStatement n) {
		unimplementedVisitor("endVisit(ComputeStatement)");
	}

	public boolean visit(Condition n) {
		unimplementedVisitor("visit(Condition)");
		return true;
	}

	public void endVisit(Condition n) {
		unimplementedVisitor("endVisit(Condition)");
	}

	public boolean visit(ConfigurationSection n) {
		unimplementedVisitor("visit(ConfigurationSection)");
		return true;
	}

	public void endVisit(ConfigurationSection n) {
		unimplementedVisitor("endVisit(ConfigurationSection)");
	}

	public boolean visit(ContinueStatement n) {
		unimplementedVisitor("visit(ContinueStatement)");
		return true;
	}

	public void endVisit(ContinueStatement n) {
		unimplementedVisitor("endVisit(ContinueStatement)");
	}

	public boolean visit(CopyStatement n) {
		unimplementedVisitor("visit(CopyStatement)");
		return true;
	}

	public void endVisit(CopyStatement n) {
		unimplementedVisitor("endVisit(CopyStatement)");
	}

	public boolean visit(DataDescriptionEntry0 n) {
		unimplementedVisitor("visit(DataDescriptionEntry0)");
		return true;
	}

	public void endVisit(DataDescriptionEntry0 n) {
		unimplementedVisitor("endVisit(DataDescriptionEntry0)");
	}

	public boolean visit(DataDescriptionEntry1 n) {
		unimplementedVisitor("visit(DataDescriptionEntry1)");
		return true;
	}

	public void endVisit(DataDescriptionEntry1 n) {
		unimplementedVisitor("endVisit(DataDescriptionEntry1)");
	}

	public boolean visit(DataDescriptionEntry2 n) {
		unimplementedVisitor("visit(DataDescriptionEntry2)");
		return true;
	}

	public void endVisit(DataDescriptionEntry2 n) {
		unimplementedVisitor("endVisit(DataDescriptionEntry2)");
	}

	public boolean visit(DataDescriptionEntryClause n) {
		unimplementedVisitor("visit(DataDescriptionEntryClause)");
		return true;
	}

	public void endVisit(DataDescriptionEntryClause n) {
		unimplementedVisitor("endVisit(DataDescriptionEntryClause)");
	}

	public boolean visit(DataDescriptionEntryClauseList n) {
		unimplementedVisitor("visit(DataDescriptionEntryClauseList)");
		return true;
	}

	public void endVisit(DataDescriptionEntryClauseList n) {
		unimplementedVisitor("endVisit(DataDescriptionEntryClauseList)");
	}

	public boolean visit(DataDescriptionEntryList n) {
		unimplementedVisitor("visit(DataDescriptionEntryList)");
		return true;
	}

	public void endVisit(DataDescriptionEntryList n) {
		unimplementedVisitor("endVisit(DataDescriptionEntryList)");
	}

	public boolean visit(DataDescriptionEntryOrCustomAttributeClauseList n) {
		unimplementedVisitor("visit(DataDescriptionEntryOrCustomAttributeClauseList)");
		return true;
	}

	public void endVisit(DataDescriptionEntryOrCustomAttributeClauseList n) {
		unimplementedVisitor("endVisit(DataDescriptionEntryOrCustomAttributeClauseList)");
	}

	public boolean visit(DataDivision n) {
		unimplementedVisitor("visit(DataDivision)");
		return true;
	}

	public void endVisit(DataDivision n) {
		unimplementedVisitor("endVisit(DataDivision)");
	}

	public boolean visit(Declaratives n) {
		unimplementedVisitor("visit(Declaratives)");
		return true;
	}

	public void endVisit(Declaratives n) {
		unimplementedVisitor("endVisit(Declaratives)");
	}

	public boolean visit(DeleteStatement n) {
		unimplementedVisitor("visit(DeleteStatement)");
		return true;
	}

	public void endVisit(DeleteStatement n) {
		unimplementedVisitor("endVisit(DeleteStatement)");
	}

	public boolean visit(DisplayStatement n) {
		unimplementedVisitor("visit(DisplayStatement)");
		return true;
	}

	public void endVisit(DisplayStatement n) {
		unimplementedVisitor("endVisit(DisplayStatement)");
	}

	public boolean visit(DivideStatement0 n) {
		unimplementedVisitor("visit(DivideStatement0)");
		return true;
	}

	public void endVisit(DivideStatement0 n) {
		unimplementedVisitor("endVisit(DivideStatement0)");
	}

	public boolean visit(DivideStatement1 n) {
		unimplementedVisitor("visit(DivideStatement1)");
		return true;
	}

	public void endVisit(DivideStatement1 n) {
		unimplementedVisitor("endVisit(DivideStatement1)");
	}

	public boolean visit(DivideStatement2 n) {
		unimplementedVisitor("visit(DivideStatement2)");
		return true;
	}

	public void endVisit(DivideStatement2 n) {
		unimplementedVisitor("endVisit(DivideStatement2)");
	}

	public boolean visit(DivideStatement3 n) {
		unimplementedVisitor("visit(DivideStatement3)");
		return true;
	}

	public void endVisit(DivideStatement3 n) {
		unimplementedVisitor("endVisit(DivideStatement3)");
	}

	public boolean visit(DivideStatement4 n) {
		unimplementedVisitor("visit(DivideStatement4)");
		return true;
	}

	public void endVisit(DivideStatement4 n) {
		unimplementedVisitor("endVisit(DivideStatement4)");
	}

	public boolean visit(EjectStatement n) {
		unimplementedVisitor("visit(EjectStatement)");
		return true;
	}

	public void endVisit(EjectStatement n) {
		unimplementedVisitor("endVisit(EjectStatement)");
	}

	public boolean visit(EndProgram n) {
		unimplementedVisitor("visit(EndProgram)");
		return true;
	}

	public void endVisit(EndProgram n) {
		unimplementedVisitor("endVisit(EndProgram)");
	}

	public boolean visit(EntryStatement0 n) {
		unimplementedVisitor("visit(EntryStatement0)");
		return true;
	}

	public void endVisit(EntryStatement0 n) {
		unimplementedVisitor("endVisit(EntryStatement0)");
	}

	public boolean visit(EntryStatement1 n) {
		unimplementedVisitor("visit(EntryStatement1)");
		return true;
	}

	public void endVisit(EntryStatement1 n) {
		unimplementedVisitor("endVisit(EntryStatement1)");
	}

	public boolean visit(EnvironmentDivision n) {
		unimplementedVisitor("visit(EnvironmentDivision)");
		return true;
	}

	public void endVisit(EnvironmentDivision n) {
		unimplementedVisitor("endVisit(EnvironmentDivision)");
	}

	public boolean visit(EnvironmentParagraph n) {
		unimplementedVisitor("visit(EnvironmentParagraph)");
		return true;
	}

	public void endVisit(EnvironmentParagraph n) {
		unimplementedVisitor("endVisit(EnvironmentParagraph)");
	}

	public boolean visit(EvalWhatList n) {
		unimplementedVisitor("visit(EvalWhatList)");
		return true;
	}

	public void endVisit(EvalWhatList n) {
		unimplementedVisitor("endVisit(EvalWhatList)");
	}

	public boolean visit(EvalWhen n) {
		unimplementedVisitor("visit(EvalWhen)");
		return true;
	}

	public void endVisit(EvalWhen n) {
		unimplementedVisitor("endVisit(EvalWhen)");
	}

	public boolean visit(EvalWhenList n) {
		unimplementedVisitor("visit(EvalWhenList)");
		return true;
	}

	public void endVisit(EvalWhenList n) {
		unimplementedVisitor("endVisit(EvalWhenList)");
	}

	public boolean visit(EvalWhenOther n) {
		unimplementedVisitor("visit(EvalWhenOther)");
		return true;
	}

	public void endVisit(EvalWhenOther n) {
		unimplementedVisitor("endVisit(EvalWhenOther)");
	}

	public boolean visit(EvaluateStatement n) {
		unimplementedVisitor("visit(EvaluateStatement)");
		return true;
	}

	public void endVisit(EvaluateStatement n) {
		unimplementedVisitor("endVisit(EvaluateStatement)");
	}

	public boolean visit(ExecEndExec n) {
		unimplementedVisitor("visit(ExecEndExec)");
		return true;
	}

	public void endVisit(ExecEndExec n) {
		unimplementedVisitor("endVisit(ExecEndExec)");
	}

	public boolean visit(ExitMethodStatement n) {
		unimplementedVisitor("visit(ExitMethodStatement)");
		return true;
	}

	public void endVisit(ExitMethodStatement n) {
		unimplementedVisitor("endVisit(ExitMethodStatement)");
	}

	public boolean visit(ExitParagraphStatement n) {
		unimplementedVisitor("visit(ExitParagraphStatement)");
		return true;
	}

	public void endVisit(ExitParagraphStatement n) {
		unimplementedVisitor("endVisit(ExitParagraphStatement)");
	}

	public boolean visit(ExitPerformStatement n) {
		unimplementedVisitor("visit(ExitPerformStatement)");
		return true;
	}

	public void endVisit(ExitPerformStatement n) {
		unimplementedVisitor("endVisit(ExitPerformStatement)");
	}

	public boolean visit(ExitProgramStatement n) {
		unimplementedVisitor("visit(ExitProgramStatement)");
		return true;
	}

	public void endVisit(ExitProgramStatement n) {
		unimplementedVisitor("endVisit(ExitProgramStatement)");
	}

	public boolean visit(ExitStatement n) {
		unimplementedVisitor("visit(ExitStatement)");
		return true;
	}

	public void endVisit(ExitStatement n) {
		unimplementedVisitor("endVisit(ExitStatement)");
	}

	public boolean visit(Expression n) {
		unimplementedVisitor("visit(Expression)");
		return true;
	}

	public void endVisit(Expression n) {
		unimplementedVisitor("endVisit(Expression)");
	}

	public boolean visit(FigurativeConstant n) {
		unimplementedVisitor("visit(FigurativeConstant)");
		return true;
	}

	public void endVisit(FigurativeConstant n) {
		unimplementedVisitor("endVisit(FigurativeConstant)");
	}

	public boolean visit(FileControlClause n) {
		unimplementedVisitor("visit(FileControlClause)");
		return true;
	}

	public void endVisit(FileControlClause n) {
		unimplementedVisitor("endVisit(FileControlClause)");
	}

	public boolean visit(FileControlEntry n) {
		unimplementedVisitor("visit(FileControlEntry)");
		return true;
	}

	public void endVisit(FileControlEntry n) {
		unimplementedVisitor("endVisit(FileControlEntry)");
	}

	public boolean visit(FileControlEntryList n) {
		unimplementedVisitor("visit(FileControlEntryList)");
		return true;
	}

	public void endVisit(FileControlEntryList n) {
		unimplementedVisitor("endVisit(FileControlEntryList)");
	}

	public boolean visit(FileControlParagraph n) {
		unimplementedVisitor("visit(FileControlParagraph)");
		return true;
	}

	public void endVisit(FileControlParagraph n) {
		unimplementedVisitor("endVisit(FileControlParagraph)");
	}

	public boolean visit(FileDescriptionClause n) {
		unimplementedVisitor("visit(FileDescriptionClause)");
		return true;
	}

	public void endVisit(FileDescriptionClause n) {
		unimplementedVisitor("endVisit(FileDescriptionClause)");
	}

	public boolean visit(FileDescriptionEntry n) {
		unimplementedVisitor("visit(FileDescriptionEntry)");
		return true;
	}

	public void endVisit(FileDescriptionEntry n) {
		unimplementedVisitor("endVisit(FileDescriptionEntry)");
	}

	public boolean visit(FileDescriptionEntryList n) {
		unimplementedVisitor("visit(FileDescriptionEntryList)");
		return true;
	}

	public void endVisit(FileDescriptionEntryList n) {
		unimplementedVisitor("endVisit(FileDescriptionEntryList)");
	}

	public boolean visit(FileSection n) {
		unimplementedVisitor("visit(FileSection)");
		return true;
	}

	public void endVisit(FileSection n) {
		unimplementedVisitor("endVisit(FileSection)");
	}

	public boolean visit(FreeStatement n) {
		unimplementedVisitor("visit(FreeStatement)");
		return true;
	}

	public void endVisit(FreeStatement n) {
		unimplementedVisitor("endVisit(FreeStatement)");
	}

	public boolean visit(GenerateStatement n) {
		unimplementedVisitor("visit(GenerateStatement)");
		return true;
	}

	public void endVisit(GenerateStatement n) {
		unimplementedVisitor("endVisit(GenerateStatement)");
	}

	public boolean visit(GoToStatement0 n) {
		unimplementedVisitor("visit(GoToStatement0)");
		return true;
	}

	public void endVisit(GoToStatement0 n) {
		unimplementedVisitor("endVisit(GoToStatement0)");
	}

	public boolean visit(GoToStatement1 n) {
		unimplementedVisitor("visit(GoToStatement1)");
		return true;
	}

	public void endVisit(GoToStatement1 n) {
		unimplementedVisitor("endVisit(GoToStatement1)");
	}

	public boolean visit(GoToStatement2 n) {
		unimplementedVisitor("visit(GoToStatement2)");
		return true;
	}

	public void endVisit(GoToStatement2 n) {
		unimplementedVisitor("endVisit(GoToStatement2)");
	}

	public boolean visit(GobackStatement n) {
		unimplementedVisitor("visit(GobackStatement)");
		return true;
	}

	public void endVisit(GobackStatement n) {
		unimplementedVisitor("endVisit(GobackStatement)");
	}

	public boolean visit(IdentificationDivision n) {
		unimplementedVisitor("visit(IdentificationDivision)");
		return true;
	}

	public void endVisit(IdentificationDivision n) {
		unimplementedVisitor("endVisit(IdentificationDivision)");
	}

	public boolean visit(IdentificationParagraph n) {
		unimplementedVisitor("visit(IdentificationParagraph)");
		return true;
	}

	public void endVisit(IdentificationParagraph n) {
		unimplementedVisitor("endVisit(IdentificationParagraph)");
	}

	public boolean visit(IfStatement n) {
		unimplementedVisitor("visit(IfStatement)");
		return true;
	}

	public void endVisit(IfStatement n) {
		unimplementedVisitor("endVisit(IfStatement)");
	}

	public boolean visit(InitializeStatement n) {
		unimplementedVisitor("visit(InitializeStatement)");
		return true;
	}

	public void endVisit(InitializeStatement n) {
		unimplementedVisitor("endVisit(InitializeStatement)");
	}

	public boolean visit(InitializeStatementPrefix0 n) {
		unimplementedVisitor("visit(InitializeStatementPrefix0)");
		return true;
	}

	public void endVisit(InitializeStatementPrefix0 n) {
		unimplementedVisitor("endVisit(InitializeStatementPrefix0)");
	}

	public boolean visit(InitializeStatementPrefix1 n) {
		unimplementedVisitor("visit(InitializeStatementPrefix1)");
		return true;
	}

	public void endVisit(InitializeStatementPrefix1 n) {
		unimplementedVisitor("endVisit(InitializeStatementPrefix1)");
	}

	public boolean visit(InitializeStatementPrefix2 n) {
		unimplementedVisitor("visit(InitializeStatementPrefix2)");
		return true;
	}

	public void endVisit(InitializeStatementPrefix2 n) {
		unimplementedVisitor("endVisit(InitializeStatementPrefix2)");
	}

	public boolean visit(InitiateStatement n) {
		unimplementedVisitor("visit(InitiateStatement)");
		return true;
	}

	public void endVisit(InitiateStatement n) {
		unimplementedVisitor("endVisit(InitiateStatement)");
	}

	public boolean visit(InputOutputSection n) {
		unimplementedVisitor("visit(InputOutputSection)");
		return true;
	}

	public void endVisit(InputOutputSection n) {
		unimplementedVisitor("endVisit(InputOutputSection)");
	}

	public boolean visit(InspectStatement n) {
		unimplementedVisitor("visit(InspectStatement)");
		return true;
	}

	public void endVisit(InspectStatement n) {
		unimplementedVisitor("endVisit(InspectStatement)");
	}

	public boolean visit(IntrinsicFunction n) {
		unimplementedVisitor("visit(IntrinsicFunction)");
		return true;
	}

	public void endVisit(IntrinsicFunction n) {
		unimplementedVisitor("endVisit(IntrinsicFunction)");
	}

	public boolean visit(InvalidKeyPhrase n) {
		unimplementedVisitor("visit(InvalidKeyPhrase)");
		return true;
	}

	public void endVisit(InvalidKeyPhrase n) {
		unimplementedVisitor("endVisit(InvalidKeyPhrase)");
	}

	public boolean visit(InvokeStatement n) {
		unimplementedVisitor("visit(InvokeStatement)");
		return true;
	}

	public void endVisit(InvokeStatement n) {
		unimplementedVisitor("endVisit(InvokeStatement)");
	}

	public boolean visit(JSONGenerateStatement n) {
		unimplementedVisitor("visit(JSONGenerateStatement)");
		return true;
	}

	public void endVisit(JSONGenerateStatement n) {
		unimplementedVisitor("endVisit(JSONGenerateStatement)");
	}

	public boolean visit(JSONParseStatement n) {
		unimplementedVisitor("visit(JSONParseStatement)");
		return true;
	}

	public void endVisit(JSONParseStatement n) {
		unimplementedVisitor("endVisit(JSONParseStatement)");
	}

	public boolean visit(LevelNumber n) {
		unimplementedVisitor("visit(LevelNumber)");
		return true;
	}

	public void endVisit(LevelNumber n) {
		unimplementedVisitor("endVisit(LevelNumber)");
	}

	public boolean visit(LinkageSection n) {
		unimplementedVisitor("visit(LinkageSection)");
		return true;
	}

	public void endVisit(LinkageSection n) {
		unimplementedVisitor("endVisit(LinkageSection)");
	}

	public boolean visit(LocalStorageSection n) {
		unimplementedVisitor("visit(LocalStorageSection)");
		return true;
	}

	public void endVisit(LocalStorageSection n) {
		unimplementedVisitor("endVisit(LocalStorageSection)");
	}

	public boolean visit(MergeStatement n) {
		unimplementedVisitor("visit(MergeStatement)");
		return true;
	}

	public void endVisit(MergeStatement n) {
		unimplementedVisitor("endVisit(MergeStatement)");
	}

	public boolean visit(MoveStatement n) {
		unimplementedVisitor("visit(MoveStatement)");
		return true;
	}

	public void endVisit(MoveStatement n) {
		unimplementedVisitor("endVisit(MoveStatement)");
	}

	public boolean visit(MultiplyStatement0 n) {
		unimplementedVisitor("visit(MultiplyStatement0)");
		return true;
	}

	public void endVisit(MultiplyStatement0 n) {
		unimplementedVisitor("endVisit(MultiplyStatement0)");
	}

	public boolean visit(MultiplyStatement1 n) {
		unimplementedVisitor("visit(MultiplyStatement1)");
		return true;
	}

	public void endVisit(MultiplyStatement1 n) {
		unimplementedVisitor("endVisit(MultiplyStatement1)");
	}

	public boolean visit(NotAtEndOfPagePhrase n) {
		unimplementedVisitor("visit(NotAtEndOfPagePhrase)");
		return true;
	}

	public void endVisit(NotAtEndOfPagePhrase n) {
		unimplementedVisitor("endVisit(NotAtEndOfPagePhrase)");
	}

	public boolean visit(NotAtEndPhrase n) {
		unimplementedVisitor("visit(NotAtEndPhrase)");
		return true;
	}

	public void endVisit(NotAtEndPhrase n) {
		unimplementedVisitor("endVisit(NotAtEndPhrase)");
	}

	public boolean visit(NotInvalidKeyPhrase n) {
		unimplementedVisitor("visit(NotInvalidKeyPhrase)");
		return true;
	}

	public void endVisit(NotInvalidKeyPhrase n) {
		unimplementedVisitor("endVisit(NotInvalidKeyPhrase)");
	}

	public boolean visit(NotOnExceptionPhrase n) {
		unimplementedVisitor("visit(NotOnExceptionPhrase)");
		return true;
	}

	public void endVisit(NotOnExceptionPhrase n) {
		unimplementedVisitor("endVisit(NotOnExceptionPhrase)");
	}

	public boolean visit(NotOnOverflowPhrase n) {
		unimplementedVisitor("visit(NotOnOverflowPhrase)");
		return true;
	}

	public void endVisit(NotOnOverflowPhrase n) {
		unimplementedVisitor("endVisit(NotOnOverflowPhrase)");
	}

	public boolean visit(NotOnSizeErrorPhrase n) {
		unimplementedVisitor("visit(NotOnSizeErrorPhrase)");
		return true;
	}

	public void endVisit(NotOnSizeErrorPhrase n) {
		unimplementedVisitor("endVisit(NotOnSizeErrorPhrase)");
	}

	public boolean visit(NumericLiteral n) {
		unimplementedVisitor("visit(NumericLiteral)");
		return true;
	}

	public void endVisit(NumericLiteral n) {
		unimplementedVisitor("endVisit(NumericLiteral)");
	}

	public boolean visit(OccursClause0 n) {
		unimplementedVisitor("visit(OccursClause0)");
		return true;
	}

	public void endVisit(OccursClause0 n) {
		unimplementedVisitor("endVisit(OccursClause0)");
	}

	public boolean visit(OccursClause1 n) {
		unimplementedVisitor("visit(OccursClause1)");
		return true;
	}

	public void endVisit(OccursClause1 n) {
		unimplementedVisitor("endVisit(OccursClause1)");
	}

	public boolean visit(OnExceptionPhrase n) {
		unimplementedVisitor("visit(OnExceptionPhrase)");
		return true;
	}

	public void endVisit(OnExceptionPhrase n) {
		unimplementedVisitor("endVisit(OnExceptionPhrase)");
	}

	public boolean visit(OnOverflowPhrase n) {
		unimplementedVisitor("visit(OnOverflowPhrase)");
		return true;
	}

	public void endVisit(OnOverflowPhrase n) {
		unimplementedVisitor("endVisit(OnOverflowPhrase)");
	}

	public boolean visit(OnSizeErrorPhrase n) {
		unimplementedVisitor("visit(OnSizeErrorPhrase)");
		return true;
	}

	public void endVisit(OnSizeErrorPhrase n) {
		unimplementedVisitor("endVisit(OnSizeErrorPhrase)");
	}

	public boolean visit(OpenStatement n) {
		unimplementedVisitor("visit(OpenStatement)");
		return true;
	}

	public void endVisit(OpenStatement n) {
		unimplementedVisitor("endVisit(OpenStatement)");
	}

	public boolean visit(Paragraph0 n) {
		unimplementedVisitor("visit(Paragraph0)");
		return true;
	}

	public void endVisit(Paragraph0 n) {
		unimplementedVisitor("endVisit(Paragraph0)");
	}

	public boolean visit(Paragraph1 n) {
		unimplementedVisitor("visit(Paragraph1)");
		return true;
	}

	public void endVisit(Paragraph1 n) {
		unimplementedVisitor("endVisit(Paragraph1)");
	}

	public boolean visit(ParagraphList n) {
		unimplementedVisitor("visit(ParagraphList)");
		return true;
	}

	public void endVisit(ParagraphList n) {
		unimplementedVisitor("endVisit(ParagraphList)");
	}

	public boolean visit(Paragraphs n) {
		unimplementedVisitor("visit(Paragraphs)");
		return true;
	}

	public void endVisit(Paragraphs n) {
		unimplementedVisitor("endVisit(Paragraphs)");
	}

	public boolean visit(Perform n) {
		unimplementedVisitor("visit(Perform)");
		return true;
	}

	public void endVisit(Perform n) {
		unimplementedVisitor("endVisit(Perform)");
	}

	public boolean visit(PerformTimes n) {
		unimplementedVisitor("visit(PerformTimes)");
		return true;
	}

	public void endVisit(PerformTimes n) {
		unimplementedVisitor("endVisit(PerformTimes)");
	}

	public boolean visit(PerformUntil n) {
		unimplementedVisitor("visit(PerformUntil)");
		return true;
	}

	public void endVisit(PerformUntil n) {
		unimplementedVisitor("endVisit(PerformUntil)");
	}

	public boolean visit(PerformVarying n) {
		unimplementedVisitor("visit(PerformVarying)");
		return true;
	}

	public void endVisit(PerformVarying n) {
		unimplementedVisitor("endVisit(PerformVarying)");
	}

	public boolean visit(PictureClause n) {
		unimplementedVisitor("visit(PictureClause)");
		return true;
	}

	public void endVisit(PictureClause n) {
		unimplementedVisitor("endVisit(PictureClause)");
	}

	public boolean visit(ProcedureDivision0 n) {
		unimplementedVisitor("visit(ProcedureDivision0)");
		return true;
	}

	public void endVisit(ProcedureDivision0 n) {
		unimplementedVisitor("endVisit(ProcedureDivision0)");
	}

	public boolean visit(ProcedureDivision1 n) {
		unimplementedVisitor("visit(ProcedureDivision1)");
		return true;
	}

	public void endVisit(ProcedureDivision1 n) {
		unimplementedVisitor("endVisit(ProcedureDivision1)");
	}

	public boolean visit(ProcedureDivisionHeader n) {
		unimplementedVisitor("visit(ProcedureDivisionHeader)");
		return true;
	}

	public void endVisit(ProcedureDivisionHeader n) {
		unimplementedVisitor("endVisit(ProcedureDivisionHeader)");
	}

	public boolean visit(ProcedureName n) {
		unimplementedVisitor("visit(ProcedureName)");
		return true;
	}

	public void endVisit(ProcedureName n) {
		unimplementedVisitor("endVisit(ProcedureName)");
	}

	public boolean visit(ProcedureNameThruProcedureName0 n) {
		unimplementedVisitor("visit(ProcedureNameThruProcedureName0)");
		return true;
	}

	public void endVisit(ProcedureNameThruProcedureName0 n) {
		unimplementedVisitor("endVisit(ProcedureNameThruProcedureName0)");
	}

	public boolean visit(ProcedureNameThruProcedureName1 n) {
		unimplementedVisitor("visit(ProcedureNameThruProcedureName1)");
		return true;
	}

	public void endVisit(ProcedureNameThruProcedureName1 n) {
		unimplementedVisitor("endVisit(ProcedureNameThruProcedureName1)");
	}

	public boolean visit(ProgramIdCobolSourceProgram n) {
		unimplementedVisitor("visit(ProgramIdCobolSourceProgram)");
		return true;
	}

	public void endVisit(ProgramIdCobolSourceProgram n) {
		unimplementedVisitor("endVisit(ProgramIdCobolSourceProgram)");
	}

	public boolean visit(QualifiedDataName0 n) {
		unimplementedVisitor("visit(QualifiedDataName0)");
		return true;
	}

	public void endVisit(QualifiedDataName0 n) {
		unimplementedVisitor("endVisit(QualifiedDataName0)");
	}

	public boolean visit(ReadStatement0 n) {
		unimplementedVisitor("visit(ReadStatement0)");
		return true;
	}

	public void endVisit(ReadStatement0 n) {
		unimplementedVisitor("endVisit(ReadStatement0)");
	}

	public boolean visit(ReadStatement1 n) {
		unimplementedVisitor("visit(ReadStatement1)");
		return true;
	}

	public void endVisit(ReadStatement1 n) {
		unimplementedVisitor("endVisit(ReadStatement1)");
	}

	public boolean visit(ReadyTraceStatement n) {
		unimplementedVisitor("visit(ReadyTraceStatement)");
		return true;
	}

	public void endVisit(ReadyTraceStatement n) {
		unimplementedVisitor("endVisit(ReadyTraceStatement)");
	}

	public boolean visit(RedefinesClause n) {
		unimplementedVisitor("visit(RedefinesClause)");
		return true;
	}

	public void endVisit(RedefinesClause n) {
		unimplementedVisitor("endVisit(RedefinesClause)");
	}

	public boolean visit(ReferenceModifier n) {
		unimplementedVisitor("visit(ReferenceModifier)");
		return true;
	}

	public void endVisit(ReferenceModifier n) {
		unimplementedVisitor("endVisit(ReferenceModifier)");
	}

	public boolean visit(ReleaseStatement n) {
		unimplementedVisitor("visit(ReleaseStatement)");
		return true;
	}

	public void endVisit(ReleaseStatement n) {
		unimplementedVisitor("endVisit(ReleaseStatement)");
	}

	public boolean visit(RenamesClause n) {
		unimplementedVisitor("visit(RenamesClause)");
		return true;
	}

	public void endVisit(RenamesClause n) {
		unimplementedVisitor("endVisit(RenamesClause)");
	}

	public boolean visit(ReplaceStatement0 n) {
		unimplementedVisitor("visit(ReplaceStatement0)");
		return true;
	}

	public void endVisit(ReplaceStatement0 n) {
		unimplementedVisitor("endVisit(ReplaceStatement0)");
	}

	public boolean visit(ReplaceStatement1 n) {
		unimplementedVisitor("visit(ReplaceStatement1)");
		return true;
	}

	public void endVisit(ReplaceStatement1 n) {
		unimplementedVisitor("endVisit(ReplaceStatement1)");
	}

	public boolean visit(ReserveClause n) {
		unimplementedVisitor("visit(ReserveClause)");
		return true;
	}

	public void endVisit(ReserveClause n) {
		unimplementedVisitor("endVisit(ReserveClause)");
	}

	public boolean visit(ResetTraceStatement n) {
		unimplementedVisitor("visit(ResetTraceStatement)");
		return true;
	}

	public void endVisit(ResetTraceStatement n) {
		unimplementedVisitor("endVisit(ResetTraceStatement)");
	}

	public boolean visit(ReturnStatement n) {
		unimplementedVisitor("visit(ReturnStatement)");
		return true;
	}

	public void endVisit(ReturnStatement n) {
		unimplementedVisitor("endVisit(ReturnStatement)");
	}

	public boolean visit(RewriteStatement n) {
		unimplementedVisitor("visit(RewriteStatement)");
		return true;
	}

	public void endVisit(RewriteStatement n) {
		unimplementedVisitor("endVisit(RewriteStatement)");
	}

	public boolean visit(ScopeTerminator n) {
		unimplementedVisitor("visit(ScopeTerminator)");
		return true;
	}

	public void endVisit(ScopeTerminator n) {
		unimplementedVisitor("endVisit(ScopeTerminator)");
	}

	public boolean visit(SearchStatement0 n) {
		unimplementedVisitor("visit(SearchStatement0)");
		return true;
	}

	public void endVisit(SearchStatement0 n) {
		unimplementedVisitor("endVisit(SearchStatement0)");
	}

	public boolean visit(SearchStatement1 n) {
		unimplementedVisitor("visit(SearchStatement1)");
		return true;
	}

	public void endVisit(SearchStatement1 n) {
		unimplementedVisitor("endVisit(SearchStatement1)");
	}

	public boolean visit(SearchWhen n) {
		unimplementedVisitor("visit(SearchWhen)");
		return true;
	}

	public void endVisit(SearchWhen n) {
		unimplementedVisitor("endVisit(SearchWhen)");
	}

	public boolean visit(SectionHeader0 n) {
		unimplementedVisitor("visit(SectionHeader0)");
		return true;
	}

	public void endVisit(SectionHeader0 n) {
		unimplementedVisitor("endVisit(SectionHeader0)");
	}

	public boolean visit(SectionHeader1 n) {
		unimplementedVisitor("visit(SectionHeader1)");
		return true;
	}

	public void endVisit(SectionHeader1 n) {
		unimplementedVisitor("endVisit(SectionHeader1)");
	}

	public boolean visit(SectionHeaderParagraph n) {
		unimplementedVisitor("visit(SectionHeaderParagraph)");
		return true;
	}

	public void endVisit(SectionHeaderParagraph n) {
		unimplementedVisitor("endVisit(SectionHeaderParagraph)");
	}

	public boolean visit(SectionHeaderParagraphList n) {
		unimplementedVisitor("visit(SectionHeaderParagraphList)");
		return true;
	}

	public void endVisit(SectionHeaderParagraphList n) {
		unimplementedVisitor("endVisit(SectionHeaderParagraphList)");
	}

	public boolean visit(Sentence n) {
		unimplementedVisitor("visit(Sentence)");
		return true;
	}

	public void endVisit(Sentence n) {
		unimplementedVisitor("endVisit(Sentence)");
	}

	public boolean visit(SentenceList n) {
		unimplementedVisitor("visit(SentenceList)");
		return true;
	}

	public void endVisit(SentenceList n) {
		unimplementedVisitor("endVisit(SentenceList)");
	}

	public boolean visit(ServiceLabelStatement n) {
		unimplementedVisitor("visit(ServiceLabelStatement)");
		return true;
	}

	public void endVisit(ServiceLabelStatement n) {
		unimplementedVisitor("endVisit(ServiceLabelStatement)");
	}

	public boolean visit(ServiceReloadStatement n) {
		unimplementedVisitor("visit(ServiceReloadStatement)");
		return true;
	}

	public void endVisit(ServiceReloadStatement n) {
		unimplementedVisitor("endVisit(ServiceReloadStatement)");
	}

	public boolean visit(SetStatement n) {
		unimplementedVisitor("visit(SetStatement)");
		return true;
	}

	public void endVisit(SetStatement n) {
		unimplementedVisitor("endVisit(SetStatement)");
	}

	public boolean visit(SkipStatement n) {
		unimplementedVisitor("visit(SkipStatement)");
		return true;
	}

	public void endVisit(SkipStatement n) {
		unimplementedVisitor("endVisit(SkipStatement)");
	}

	public boolean visit(SortStatement n) {
		unimplementedVisitor("visit(SortStatement)");
		return true;
	}

	public void endVisit(SortStatement n) {
		unimplementedVisitor("endVisit(SortStatement)");
	}

	public boolean visit(SpecialRegister n) {
		unimplementedVisitor("visit(SpecialRegister)");
		return true;
	}

	public void endVisit(SpecialRegister n) {
		unimplementedVisitor("endVisit(SpecialRegister)");
	}

	public boolean visit(StartStatement n) {
		unimplementedVisitor("visit(StartStatement)");
		return true;
	}

	public void endVisit(StartStatement n) {
		unimplementedVisitor("endVisit(StartStatement)");
	}

	public boolean visit(StatementList n) {
		unimplementedVisitor("visit(StatementList)");
		return true;
	}

	public void endVisit(StatementList n) {
		unimplementedVisitor("endVisit(StatementList)");
	}

	public boolean visit(StatementNextSentence n) {
		unimplementedVisitor("visit(StatementNextSentence)");
		return true;
	}

	public void endVisit(StatementNextSentence n) {
		unimplementedVisitor("endVisit(StatementNextSentence)");
	}

	public boolean visit(StopStatement0 n) {
		unimplementedVisitor("visit(StopStatement0)");
		return true;
	}

	public void endVisit(StopStatement0 n) {
		unimplementedVisitor("endVisit(StopStatement0)");
	}

	public boolean visit(StopStatement1 n) {
		unimplementedVisitor("visit(StopStatement1)");
		return true;
	}

	public void endVisit(StopStatement1 n) {
		unimplementedVisitor("endVisit(StopStatement1)");
	}

	public boolean visit(StringLiteral n) {
		unimplementedVisitor("visit(StringLiteral)");
		return true;
	}

	public void endVisit(StringLiteral n) {
		unimplementedVisitor("endVisit(StringLiteral)");
	}

	public boolean visit(StringStatement n) {
		unimplementedVisitor("visit(StringStatement)");
		return true;
	}

	public void endVisit(StringStatement n) {
		unimplementedVisitor("endVisit(StringStatement)");
	}

	public boolean visit(SubscriptList n) {
		unimplementedVisitor("visit(SubscriptList)");
		return true;
	}

	public void endVisit(SubscriptList n) {
		unimplementedVisitor("endVisit(SubscriptList)");
	}

	public boolean visit(Subscripts n) {
		unimplementedVisitor("visit(Subscripts)");
		return true;
	}

	public void endVisit(Subscripts n) {
		unimplementedVisitor("endVisit(Subscripts)");
	}

	public boolean visit(SubtractStatement0 n) {
		unimplementedVisitor("visit(SubtractStatement0)");
		return true;
	}

	public void endVisit(SubtractStatement0 n) {
		unimplementedVisitor("endVisit(SubtractStatement0)");
	}

	public boolean visit(SubtractStatement1 n) {
		unimplementedVisitor("visit(SubtractStatement1)");
		return true;
	}

	public void endVisit(SubtractStatement1 n) {
		unimplementedVisitor("endVisit(SubtractStatement1)");
	}

	public boolean visit(SubtractStatement2 n) {
		unimplementedVisitor("visit(SubtractStatement2)");
		return true;
	}

	public void endVisit(SubtractStatement2 n) {
		unimplementedVisitor("endVisit(SubtractStatement2)");
	}

	public boolean visit(SuppressStatement n) {
		unimplementedVisitor("visit(SuppressStatement)");
		return true;
	}

	public void endVisit(SuppressStatement n) {
		unimplementedVisitor("endVisit(SuppressStatement)");
	}

	public boolean visit(TerminateStatement n) {
		unimplementedVisitor("visit(TerminateStatement)");
		return true;
	}

	public void endVisit(TerminateStatement n) {
		unimplementedVisitor("endVisit(TerminateStatement)");
	}

	public boolean visit(TitleStatement n) {
		unimplementedVisitor("visit(TitleStatement)");
		return true;
	}

	public void endVisit(TitleStatement n) {
		unimplementedVisitor("endVisit(TitleStatement)");
	}

	public boolean visit(UnstringStatement n) {
		unimplementedVisitor("visit(UnstringStatement)");
		return true;
	}

	public void endVisit(UnstringStatement n) {
		unimplementedVisitor("endVisit(UnstringStatement)");
	}

	public boolean visit(UsageClause n) {
		unimplementedVisitor("visit(UsageClause)");
		return true;
	}

	public void endVisit(UsageClause n) {
		unimplementedVisitor("endVisit(UsageClause)");
	}

	public boolean visit(UseStatement n) {
		unimplementedVisitor("visit(UseStatement)");
		return true;
	}

	public void endVisit(UseStatement n) {
		unimplementedVisitor("endVisit(UseStatement)");
	}

	public boolean visit(ValueClause n) {
		unimplementedVisitor("visit(ValueClause)");
		return true;
	}

	public void endVisit(ValueClause n) {
		unimplementedVisitor("endVisit(ValueClause)");
	}

	public boolean visit(WorkingStorageSection n) {
		unimplementedVisitor("visit(WorkingStorageSection)");
		return true;
	}

	public void endVisit(WorkingStorageSection n) {
		unimplementedVisitor("endVisit(WorkingStorageSection)");
	}

	public boolean visit(WriteStatement0 n) {
		unimplementedVisitor("visit(WriteStatement0)");
		return true;
	}

	public void endVisit(WriteStatement0 n) {
		unimplementedVisitor("endVisit(WriteStatement0)");
	}

	public boolean visit(WriteStatement1 n) {
		unimplementedVisitor("visit(WriteStatement1)");
		return true;
	}

	public void endVisit(WriteStatement1 n) {
		unimplementedVisitor("endVisit(WriteStatement1)");
	}

	public boolean visit(XMLGenerateStatement n) {
		unimplementedVisitor("visit(XMLGenerateStatement)");
		return true;
	}

	public void endVisit(XMLGenerateStatement n) {
		unimplementedVisitor("endVisit(XMLGenerateStatement)");
	}

	public boolean visit(XMLParseStatement n) {
		unimplementedVisitor("visit(XMLParseStatement)");
		return true;
	}

	public void endVisit(XMLParseStatement n) {
		unimplementedVisitor("endVisit(XMLParseStatement)");
	}

}
