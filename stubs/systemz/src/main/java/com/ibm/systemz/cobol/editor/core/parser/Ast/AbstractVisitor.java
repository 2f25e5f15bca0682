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

	public boolean visit(AddStatement4 n) {
		unimplementedVisitor("visit(AddStatement4)");
		return true;
	}

	public void endVisit(AddStatement4 n) {
		unimplementedVisitor("endVisit(AddStatement4)");
	}

	public boolean visit(AddStatement5 n) {
		unimplementedVisitor("visit(AddStatement5)");
		return true;
	}

	public void endVisit(AddStatement5 n) {
		unimplementedVisitor("endVisit(AddStatement5)");
	}

	public boolean visit(AndOr0 n) {
		unimplementedVisitor("visit(AndOr0)");
		return true;
	}

	public void endVisit(AndOr0 n) {
		unimplementedVisitor("endVisit(AndOr0)");
	}

	public boolean visit(AndOr1 n) {
		unimplementedVisitor("visit(AndOr1)");
		return true;
	}

	public void endVisit(AndOr1 n) {
		unimplementedVisitor("endVisit(AndOr1)");
	}

	public boolean visit(AtEndStatementList n) {
		unimplementedVisitor("visit(AtEndStatementList)");
		return true;
	}

	public void endVisit(AtEndStatementList n) {
		unimplementedVisitor("endVisit(AtEndStatementList)");
	}

	public boolean visit(ByReferenceByValueDataName n) {
		unimplementedVisitor("visit(ByReferenceByValueDataName)");
		return true;
	}

	public void endVisit(ByReferenceByValueDataName n) {
		unimplementedVisitor("endVisit(ByReferenceByValueDataName)");
	}

	public boolean visit(ByReferenceByValueDataNameList n) {
		unimplementedVisitor("visit(ByReferenceByValueDataNameList)");
		return true;
	}

	public void endVisit(ByReferenceByValueDataNameList n) {
		unimplementedVisitor("endVisit(ByReferenceByValueDataNameList)");
	}

	public boolean visit(CIdentifier1 n) {
		unimplementedVisitor("visit(CIdentifier1)");
		return true;
	}

	public void endVisit(CIdentifier1 n) {
		unimplementedVisitor("endVisit(CIdentifier1)");
	}

	public boolean visit(CIdentifier2 n) {
		unimplementedVisitor("visit(CIdentifier2)");
		return true;
	}

	public void endVisit(CIdentifier2 n) {
		unimplementedVisitor("endVisit(CIdentifier2)");
	}

	public boolean visit(CicsDFHRESPmacro n) {
		unimplementedVisitor("visit(CicsDFHRESPmacro)");
		return true;
	}

	public void endVisit(CicsDFHRESPmacro n) {
		unimplementedVisitor("endVisit(CicsDFHRESPmacro)");
	}

	public boolean visit(CicsDFHVALUEmacro n) {
		unimplementedVisitor("visit(CicsDFHVALUEmacro)");
		return true;
	}

	public void endVisit(CicsDFHVALUEmacro n) {
		unimplementedVisitor("endVisit(CicsDFHVALUEmacro)");
	}

	public boolean visit(CloseEntryList n) {
		unimplementedVisitor("visit(CloseEntryList)");
		return true;
	}

	public void endVisit(CloseEntryList n) {
		unimplementedVisitor("endVisit(CloseEntryList)");
	}

	public boolean visit(CombinedConditions n) {
		unimplementedVisitor("visit(CombinedConditions)");
		return true;
	}

	public void endVisit(CombinedConditions n) {
		unimplementedVisitor("endVisit(CombinedConditions)");
	}

	public boolean visit(ConditionNameReference0 n) {
		unimplementedVisitor("visit(ConditionNameReference0)");
		return true;
	}

	public void endVisit(ConditionNameReference0 n) {
		unimplementedVisitor("endVisit(ConditionNameReference0)");
	}

	public boolean visit(ConditionNameReference1 n) {
		unimplementedVisitor("visit(ConditionNameReference1)");
		return true;
	}

	public void endVisit(ConditionNameReference1 n) {
		unimplementedVisitor("endVisit(ConditionNameReference1)");
	}

	public boolean visit(DataDescriptionEntry3 n) {
		unimplementedVisitor("visit(DataDescriptionEntry3)");
		return true;
	}

	public void endVisit(DataDescriptionEntry3 n) {
		unimplementedVisitor("endVisit(DataDescriptionEntry3)");
	}

	public boolean visit(DataNameList n) {
		unimplementedVisitor("visit(DataNameList)");
		return true;
	}

	public void endVisit(DataNameList n) {
		unimplementedVisitor("endVisit(DataNameList)");
	}

	public boolean visit(EOP n) {
		unimplementedVisitor("visit(EOP)");
		return true;
	}

	public void endVisit(EOP n) {
		unimplementedVisitor("endVisit(EOP)");
	}

	public boolean visit(EndAdd n) {
		unimplementedVisitor("visit(EndAdd)");
		return true;
	}

	public void endVisit(EndAdd n) {
		unimplementedVisitor("endVisit(EndAdd)");
	}

	public boolean visit(EndCall n) {
		unimplementedVisitor("visit(EndCall)");
		return true;
	}

	public void endVisit(EndCall n) {
		unimplementedVisitor("endVisit(EndCall)");
	}

	public boolean visit(EndCompute n) {
		unimplementedVisitor("visit(EndCompute)");
		return true;
	}

	public void endVisit(EndCompute n) {
		unimplementedVisitor("endVisit(EndCompute)");
	}

	public boolean visit(EndDelete n) {
		unimplementedVisitor("visit(EndDelete)");
		return true;
	}

	public void endVisit(EndDelete n) {
		unimplementedVisitor("endVisit(EndDelete)");
	}

	public boolean visit(EndDivide n) {
		unimplementedVisitor("visit(EndDivide)");
		return true;
	}

	public void endVisit(EndDivide n) {
		unimplementedVisitor("endVisit(EndDivide)");
	}

	public boolean visit(EndEvaluate n) {
		unimplementedVisitor("visit(EndEvaluate)");
		return true;
	}

	public void endVisit(EndEvaluate n) {
		unimplementedVisitor("endVisit(EndEvaluate)");
	}

	public boolean visit(EndIf n) {
		unimplementedVisitor("visit(EndIf)");
		return true;
	}

	public void endVisit(EndIf n) {
		unimplementedVisitor("endVisit(EndIf)");
	}

	public boolean visit(EndMultiply n) {
		unimplementedVisitor("visit(EndMultiply)");
		return true;
	}

	public void endVisit(EndMultiply n) {
		unimplementedVisitor("endVisit(EndMultiply)");
	}

	public boolean visit(EndOfPageStatementList n) {
		unimplementedVisitor("visit(EndOfPageStatementList)");
		return true;
	}

	public void endVisit(EndOfPageStatementList n) {
		unimplementedVisitor("endVisit(EndOfPageStatementList)");
	}

	public boolean visit(EndRead n) {
		unimplementedVisitor("visit(EndRead)");
		return true;
	}

	public void endVisit(EndRead n) {
		unimplementedVisitor("endVisit(EndRead)");
	}

	public boolean visit(EndReturn n) {
		unimplementedVisitor("visit(EndReturn)");
		return true;
	}

	public void endVisit(EndReturn n) {
		unimplementedVisitor("endVisit(EndReturn)");
	}

	public boolean visit(EndRewrite n) {
		unimplementedVisitor("visit(EndRewrite)");
		return true;
	}

	public void endVisit(EndRewrite n) {
		unimplementedVisitor("endVisit(EndRewrite)");
	}

	public boolean visit(EndSearch n) {
		unimplementedVisitor("visit(EndSearch)");
		return true;
	}

	public void endVisit(EndSearch n) {
		unimplementedVisitor("endVisit(EndSearch)");
	}

	public boolean visit(EndStart n) {
		unimplementedVisitor("visit(EndStart)");
		return true;
	}

	public void endVisit(EndStart n) {
		unimplementedVisitor("endVisit(EndStart)");
	}

	public boolean visit(EndString n) {
		unimplementedVisitor("visit(EndString)");
		return true;
	}

	public void endVisit(EndString n) {
		unimplementedVisitor("endVisit(EndString)");
	}

	public boolean visit(EndSubtract n) {
		unimplementedVisitor("visit(EndSubtract)");
		return true;
	}

	public void endVisit(EndSubtract n) {
		unimplementedVisitor("endVisit(EndSubtract)");
	}

	public boolean visit(EndUnstring n) {
		unimplementedVisitor("visit(EndUnstring)");
		return true;
	}

	public void endVisit(EndUnstring n) {
		unimplementedVisitor("endVisit(EndUnstring)");
	}

	public boolean visit(EndWrite n) {
		unimplementedVisitor("visit(EndWrite)");
		return true;
	}

	public void endVisit(EndWrite n) {
		unimplementedVisitor("endVisit(EndWrite)");
	}

	public boolean visit(EndXML n) {
		unimplementedVisitor("visit(EndXML)");
		return true;
	}

	public void endVisit(EndXML n) {
		unimplementedVisitor("endVisit(EndXML)");
	}

	public boolean visit(FileNameList n) {
		unimplementedVisitor("visit(FileNameList)");
		return true;
	}

	public void endVisit(FileNameList n) {
		unimplementedVisitor("endVisit(FileNameList)");
	}

	public boolean visit(GoToStatement3 n) {
		unimplementedVisitor("visit(GoToStatement3)");
		return true;
	}

	public void endVisit(GoToStatement3 n) {
		unimplementedVisitor("endVisit(GoToStatement3)");
	}

	public boolean visit(GoToStatement4 n) {
		unimplementedVisitor("visit(GoToStatement4)");
		return true;
	}

	public void endVisit(GoToStatement4 n) {
		unimplementedVisitor("endVisit(GoToStatement4)");
	}

	public boolean visit(InitializeStatement0 n) {
		unimplementedVisitor("visit(InitializeStatement0)");
		return true;
	}

	public void endVisit(InitializeStatement0 n) {
		unimplementedVisitor("endVisit(InitializeStatement0)");
	}

	public boolean visit(InitializeStatement1 n) {
		unimplementedVisitor("visit(InitializeStatement1)");
		return true;
	}

	public void endVisit(InitializeStatement1 n) {
		unimplementedVisitor("endVisit(InitializeStatement1)");
	}

	public boolean visit(InspectConverting n) {
		unimplementedVisitor("visit(InspectConverting)");
		return true;
	}

	public void endVisit(InspectConverting n) {
		unimplementedVisitor("endVisit(InspectConverting)");
	}

	public boolean visit(InspectReplacing n) {
		unimplementedVisitor("visit(InspectReplacing)");
		return true;
	}

	public void endVisit(InspectReplacing n) {
		unimplementedVisitor("endVisit(InspectReplacing)");
	}

	public boolean visit(InspectTallying0 n) {
		unimplementedVisitor("visit(InspectTallying0)");
		return true;
	}

	public void endVisit(InspectTallying0 n) {
		unimplementedVisitor("endVisit(InspectTallying0)");
	}

	public boolean visit(InspectTallying1 n) {
		unimplementedVisitor("visit(InspectTallying1)");
		return true;
	}

	public void endVisit(InspectTallying1 n) {
		unimplementedVisitor("endVisit(InspectTallying1)");
	}

	public boolean visit(IntegerLiteral n) {
		unimplementedVisitor("visit(IntegerLiteral)");
		return true;
	}

	public void endVisit(IntegerLiteral n) {
		unimplementedVisitor("endVisit(IntegerLiteral)");
	}

	public boolean visit(InvalidKey n) {
		unimplementedVisitor("visit(InvalidKey)");
		return true;
	}

	public void endVisit(InvalidKey n) {
		unimplementedVisitor("endVisit(InvalidKey)");
	}

	public boolean visit(KeyDataName n) {
		unimplementedVisitor("visit(KeyDataName)");
		return true;
	}

	public void endVisit(KeyDataName n) {
		unimplementedVisitor("endVisit(KeyDataName)");
	}

	public boolean visit(MoveStatement0 n) {
		unimplementedVisitor("visit(MoveStatement0)");
		return true;
	}

	public void endVisit(MoveStatement0 n) {
		unimplementedVisitor("endVisit(MoveStatement0)");
	}

	public boolean visit(MoveStatement1 n) {
		unimplementedVisitor("visit(MoveStatement1)");
		return true;
	}

	public void endVisit(MoveStatement1 n) {
		unimplementedVisitor("endVisit(MoveStatement1)");
	}

	public boolean visit(MoveStatement2 n) {
		unimplementedVisitor("visit(MoveStatement2)");
		return true;
	}

	public void endVisit(MoveStatement2 n) {
		unimplementedVisitor("endVisit(MoveStatement2)");
	}

	public boolean visit(MoveStatement3 n) {
		unimplementedVisitor("visit(MoveStatement3)");
		return true;
	}

	public void endVisit(MoveStatement3 n) {
		unimplementedVisitor("endVisit(MoveStatement3)");
	}

	public boolean visit(NegatedSimpleConditions n) {
		unimplementedVisitor("visit(NegatedSimpleConditions)");
		return true;
	}

	public void endVisit(NegatedSimpleConditions n) {
		unimplementedVisitor("endVisit(NegatedSimpleConditions)");
	}

	public boolean visit(NotAtEndStatementList n) {
		unimplementedVisitor("visit(NotAtEndStatementList)");
		return true;
	}

	public void endVisit(NotAtEndStatementList n) {
		unimplementedVisitor("endVisit(NotAtEndStatementList)");
	}

	public boolean visit(NotEndOfPageStatementList n) {
		unimplementedVisitor("visit(NotEndOfPageStatementList)");
		return true;
	}

	public void endVisit(NotEndOfPageStatementList n) {
		unimplementedVisitor("endVisit(NotEndOfPageStatementList)");
	}

	public boolean visit(NotInvalidKey n) {
		unimplementedVisitor("visit(NotInvalidKey)");
		return true;
	}

	public void endVisit(NotInvalidKey n) {
		unimplementedVisitor("endVisit(NotInvalidKey)");
	}

	public boolean visit(NotOnException n) {
		unimplementedVisitor("visit(NotOnException)");
		return true;
	}

	public void endVisit(NotOnException n) {
		unimplementedVisitor("endVisit(NotOnException)");
	}

	public boolean visit(NotOnOverflow n) {
		unimplementedVisitor("visit(NotOnOverflow)");
		return true;
	}

	public void endVisit(NotOnOverflow n) {
		unimplementedVisitor("endVisit(NotOnOverflow)");
	}

	public boolean visit(NotOnSizeError n) {
		unimplementedVisitor("visit(NotOnSizeError)");
		return true;
	}

	public void endVisit(NotOnSizeError n) {
		unimplementedVisitor("endVisit(NotOnSizeError)");
	}

	public boolean visit(OnException n) {
		unimplementedVisitor("visit(OnException)");
		return true;
	}

	public void endVisit(OnException n) {
		unimplementedVisitor("endVisit(OnException)");
	}

	public boolean visit(OnOverflow n) {
		unimplementedVisitor("visit(OnOverflow)");
		return true;
	}

	public void endVisit(OnOverflow n) {
		unimplementedVisitor("endVisit(OnOverflow)");
	}

	public boolean visit(OnSizeError n) {
		unimplementedVisitor("visit(OnSizeError)");
		return true;
	}

	public void endVisit(OnSizeError n) {
		unimplementedVisitor("endVisit(OnSizeError)");
	}

	public boolean visit(OpenEntryList n) {
		unimplementedVisitor("visit(OpenEntryList)");
		return true;
	}

	public void endVisit(OpenEntryList n) {
		unimplementedVisitor("endVisit(OpenEntryList)");
	}

	public boolean visit(OpenIOEntry0 n) {
		unimplementedVisitor("visit(OpenIOEntry0)");
		return true;
	}

	public void endVisit(OpenIOEntry0 n) {
		unimplementedVisitor("endVisit(OpenIOEntry0)");
	}

	public boolean visit(OpenIOEntry1 n) {
		unimplementedVisitor("visit(OpenIOEntry1)");
		return true;
	}

	public void endVisit(OpenIOEntry1 n) {
		unimplementedVisitor("endVisit(OpenIOEntry1)");
	}

	public boolean visit(OpenInputEntry n) {
		unimplementedVisitor("visit(OpenInputEntry)");
		return true;
	}

	public void endVisit(OpenInputEntry n) {
		unimplementedVisitor("endVisit(OpenInputEntry)");
	}

	public boolean visit(OpenInputEntryFileList n) {
		unimplementedVisitor("visit(OpenInputEntryFileList)");
		return true;
	}

	public void endVisit(OpenInputEntryFileList n) {
		unimplementedVisitor("endVisit(OpenInputEntryFileList)");
	}

	public boolean visit(OpenOutputEntry n) {
		unimplementedVisitor("visit(OpenOutputEntry)");
		return true;
	}

	public void endVisit(OpenOutputEntry n) {
		unimplementedVisitor("endVisit(OpenOutputEntry)");
	}

	public boolean visit(OpenOutputEntryFileList n) {
		unimplementedVisitor("visit(OpenOutputEntryFileList)");
		return true;
	}

	public void endVisit(OpenOutputEntryFileList n) {
		unimplementedVisitor("endVisit(OpenOutputEntryFileList)");
	}

	public boolean visit(Or n) {
		unimplementedVisitor("visit(Or)");
		return true;
	}

	public void endVisit(Or n) {
		unimplementedVisitor("endVisit(Or)");
	}

	public boolean visit(PerformUntilPhrase n) {
		unimplementedVisitor("visit(PerformUntilPhrase)");
		return true;
	}

	public void endVisit(PerformUntilPhrase n) {
		unimplementedVisitor("endVisit(PerformUntilPhrase)");
	}

	public boolean visit(PerformVaryingPhrase n) {
		unimplementedVisitor("visit(PerformVaryingPhrase)");
		return true;
	}

	public void endVisit(PerformVaryingPhrase n) {
		unimplementedVisitor("endVisit(PerformVaryingPhrase)");
	}

	public boolean visit(QualifiedDataName n) {
		unimplementedVisitor("visit(QualifiedDataName)");
		return true;
	}

	public void endVisit(QualifiedDataName n) {
		unimplementedVisitor("endVisit(QualifiedDataName)");
	}

	public boolean visit(ReplaceStatement2 n) {
		unimplementedVisitor("visit(ReplaceStatement2)");
		return true;
	}

	public void endVisit(ReplaceStatement2 n) {
		unimplementedVisitor("endVisit(ReplaceStatement2)");
	}

	public boolean visit(SetStatement0 n) {
		unimplementedVisitor("visit(SetStatement0)");
		return true;
	}

	public void endVisit(SetStatement0 n) {
		unimplementedVisitor("endVisit(SetStatement0)");
	}

	public boolean visit(SetStatement1 n) {
		unimplementedVisitor("visit(SetStatement1)");
		return true;
	}

	public void endVisit(SetStatement1 n) {
		unimplementedVisitor("endVisit(SetStatement1)");
	}

	public boolean visit(SetStatement2 n) {
		unimplementedVisitor("visit(SetStatement2)");
		return true;
	}

	public void endVisit(SetStatement2 n) {
		unimplementedVisitor("endVisit(SetStatement2)");
	}

	public boolean visit(SetStatement3 n) {
		unimplementedVisitor("visit(SetStatement3)");
		return true;
	}

	public void endVisit(SetStatement3 n) {
		unimplementedVisitor("endVisit(SetStatement3)");
	}

	public boolean visit(SetStatement4 n) {
		unimplementedVisitor("visit(SetStatement4)");
		return true;
	}

	public void endVisit(SetStatement4 n) {
		unimplementedVisitor("endVisit(SetStatement4)");
	}

	public boolean visit(SetStatement5 n) {
		unimplementedVisitor("visit(SetStatement5)");
		return true;
	}

	public void endVisit(SetStatement5 n) {
		unimplementedVisitor("endVisit(SetStatement5)");
	}

	public boolean visit(SetStatement6 n) {
		unimplementedVisitor("visit(SetStatement6)");
		return true;
	}

	public void endVisit(SetStatement6 n) {
		unimplementedVisitor("endVisit(SetStatement6)");
	}

	public boolean visit(SetStatement7 n) {
		unimplementedVisitor("visit(SetStatement7)");
		return true;
	}

	public void endVisit(SetStatement7 n) {
		unimplementedVisitor("endVisit(SetStatement7)");
	}

	public boolean visit(SetStatement8 n) {
		unimplementedVisitor("visit(SetStatement8)");
		return true;
	}

	public void endVisit(SetStatement8 n) {
		unimplementedVisitor("endVisit(SetStatement8)");
	}

	public boolean visit(SimpleCondition n) {
		unimplementedVisitor("visit(SimpleCondition)");
		return true;
	}

	public void endVisit(SimpleCondition n) {
		unimplementedVisitor("endVisit(SimpleCondition)");
	}

	public boolean visit(StringLiteral0 n) {
		unimplementedVisitor("visit(StringLiteral0)");
		return true;
	}

	public void endVisit(StringLiteral0 n) {
		unimplementedVisitor("endVisit(StringLiteral0)");
	}

	public boolean visit(StringLiteral1 n) {
		unimplementedVisitor("visit(StringLiteral1)");
		return true;
	}

	public void endVisit(StringLiteral1 n) {
		unimplementedVisitor("endVisit(StringLiteral1)");
	}

	public boolean visit(StringLiteral2 n) {
		unimplementedVisitor("visit(StringLiteral2)");
		return true;
	}

	public void endVisit(StringLiteral2 n) {
		unimplementedVisitor("endVisit(StringLiteral2)");
	}

	public boolean visit(StringLiteral3 n) {
		unimplementedVisitor("visit(StringLiteral3)");
		return true;
	}

	public void endVisit(StringLiteral3 n) {
		unimplementedVisitor("endVisit(StringLiteral3)");
	}

	public boolean visit(StringLiteral4 n) {
		unimplementedVisitor("visit(StringLiteral4)");
		return true;
	}

	public void endVisit(StringLiteral4 n) {
		unimplementedVisitor("endVisit(StringLiteral4)");
	}

	public boolean visit(StringLiteral5 n) {
		unimplementedVisitor("visit(StringLiteral5)");
		return true;
	}

	public void endVisit(StringLiteral5 n) {
		unimplementedVisitor("endVisit(StringLiteral5)");
	}

	public boolean visit(StringLiteral6 n) {
		unimplementedVisitor("visit(StringLiteral6)");
		return true;
	}

	public void endVisit(StringLiteral6 n) {
		unimplementedVisitor("endVisit(StringLiteral6)");
	}

	public boolean visit(StringLiteral7 n) {
		unimplementedVisitor("visit(StringLiteral7)");
		return true;
	}

	public void endVisit(StringLiteral7 n) {
		unimplementedVisitor("endVisit(StringLiteral7)");
	}

	public boolean visit(Subscript0 n) {
		unimplementedVisitor("visit(Subscript0)");
		return true;
	}

	public void endVisit(Subscript0 n) {
		unimplementedVisitor("endVisit(Subscript0)");
	}

	public boolean visit(Subscript1 n) {
		unimplementedVisitor("visit(Subscript1)");
		return true;
	}

	public void endVisit(Subscript1 n) {
		unimplementedVisitor("endVisit(Subscript1)");
	}

	public boolean visit(SubtractStatement3 n) {
		unimplementedVisitor("visit(SubtractStatement3)");
		return true;
	}

	public void endVisit(SubtractStatement3 n) {
		unimplementedVisitor("endVisit(SubtractStatement3)");
	}

	public boolean visit(SubtractStatement4 n) {
		unimplementedVisitor("visit(SubtractStatement4)");
		return true;
	}

	public void endVisit(SubtractStatement4 n) {
		unimplementedVisitor("endVisit(SubtractStatement4)");
	}

	public boolean visit(UsingDataNames n) {
		unimplementedVisitor("visit(UsingDataNames)");
		return true;
	}

	public void endVisit(UsingDataNames n) {
		unimplementedVisitor("endVisit(UsingDataNames)");
	}

	public boolean visit(WriteStatementPrefix0 n) {
		unimplementedVisitor("visit(WriteStatementPrefix0)");
		return true;
	}

	public void endVisit(WriteStatementPrefix0 n) {
		unimplementedVisitor("endVisit(WriteStatementPrefix0)");
	}

}
