// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the visitor interface, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IAstVisitor;

/**
 * One visit and endVisit per concrete node type; visit returns whether to descend.
 */
public interface Visitor extends IAstVisitor {
	boolean visit(ASTNode n);

	void endVisit(ASTNode n);

	boolean visit(ASTNodeToken n);

	void endVisit(ASTNodeToken n);

	boolean visit(AcceptStatement n);

	void endVisit(AcceptStatement n);

	boolean visit(AcceptStatementEnd n);

	void endVisit(AcceptStatementEnd n);

	boolean visit(AcceptStatementIdentifierPrefix0 n);

	void endVisit(AcceptStatementIdentifierPrefix0 n);

	boolean visit(AddStatement0 n);

	void endVisit(AddStatement0 n);

	boolean visit(AddStatement1 n);

	void endVisit(AddStatement1 n);

	boolean visit(AddStatement2 n);

	void endVisit(AddStatement2 n);

	boolean visit(AddStatement3 n);

	void endVisit(AddStatement3 n);

	boolean visit(AllocateStatement n);

	void endVisit(AllocateStatement n);

	boolean visit(AlterStatement n);

	void endVisit(AlterStatement n);

	boolean visit(AtEndOfPagePhrase n);

	void endVisit(AtEndOfPagePhrase n);

	boolean visit(AtEndPhrase n);

	void endVisit(AtEndPhrase n);

	boolean visit(BasisStatement n);

	void endVisit(BasisStatement n);

	boolean visit(BlockContainsClause0 n);

	void endVisit(BlockContainsClause0 n);

	boolean visit(BlockContainsClause1 n);

	void endVisit(BlockContainsClause1 n);

	boolean visit(BlockContainsClause2 n);

	void endVisit(BlockContainsClause2 n);

	boolean visit(CIdentifier0 n);

	void endVisit(CIdentifier0 n);

	boolean visit(CallStatement n);

	void endVisit(CallStatement n);

	boolean visit(CallStatementPrefix0 n);

	void endVisit(CallStatementPrefix0 n);

	boolean visit(CancelStatement0 n);

	void endVisit(CancelStatement0 n);

	boolean visit(CancelStatement1 n);

	void endVisit(CancelStatement1 n);

	boolean visit(CblStatement n);

	void endVisit(CblStatement n);

	boolean visit(CloseStatement n);

	void endVisit(CloseStatement n);

	boolean visit(CobolSourceProgram n);

	void endVisit(CobolSourceProgram n);

	boolean visit(CobolSourceProgramList n);

	void endVisit(CobolSourceProgramList n);

	boolean visit(CobolWord n);

	void endVisit(CobolWord n);

	boolean visit(CompilerDirectingStatementList n);

	void endVisit(CompilerDirectingStatementList n);

	boolean visit(ComputeStatement n);

	void endVisit(ComputeStatement n);

	boolean visit(Condition n);

	void endVisit(Condition n);

	boolean visit(ConfigurationSection n);

	void endVisit(ConfigurationSection n);

	boolean visit(ContinueStatement n);

	void endVisit(ContinueStatement n);

	boolean visit(CopyStatement n);

	void endVisit(CopyStatement n);

	boolean visit(DataDescriptionEntry0 n);

	void endVisit(DataDescriptionEntry0 n);

	boolean visit(DataDescriptionEntry1 n);

	void endVisit(DataDescriptionEntry1 n);

	boolean visit(DataDescriptionEntry2 n);

	void endVisit(DataDescriptionEntry2 n);

	boolean visit(DataDescriptionEntryClause n);

	void endVisit(DataDescriptionEntryClause n);

	boolean visit(DataDescriptionEntryClauseList n);

	void endVisit(DataDescriptionEntryClauseList n);

	boolean visit(DataDescriptionEntryList n);

	void endVisit(DataDescriptionEntryList n);

	boolean visit(DataDescriptionEntryOrCustomAttributeClauseList n);

	void endVisit(DataDescriptionEntryOrCustomAttributeClauseList n);

	boolean visit(DataDivision n);

	void endVisit(DataDivision n);

	boolean visit(Declaratives n);

	void endVisit(Declaratives n);

	boolean visit(DeleteStatement n);

	void endVisit(DeleteStatement n);

	boolean visit(DisplayStatement n);

	void endVisit(DisplayStatement n);

	boolean visit(DivideStatement0 n);

	void endVisit(DivideStatement0 n);

	boolean visit(DivideStatement1 n);

	void endVisit(DivideStatement1 n);

	boolean visit(DivideStatement2 n);

	void endVisit(DivideStatement2 n);

	boolean visit(DivideStatement3 n);

	void endVisit(DivideStatement3 n);

	boolean visit(DivideStatement4 n);

	void endVisit(DivideStatement4 n);

	boolean visit(EjectStatement n);

	void endVisit(EjectStatement n);

	boolean visit(EndProgram n);

	void endVisit(EndProgram n);

	boolean visit(EntryStatement0 n);

	void endVisit(EntryStatement0 n);

	boolean visit(EntryStatement1 n);

	void endVisit(EntryStatement1 n);

	boolean visit(EnvironmentDivision n);

	void endVisit(EnvironmentDivision n);

	boolean visit(EnvironmentParagraph n);

	void endVisit(EnvironmentParagraph n);

	boolean visit(EvalWhatList n);

	void endVisit(EvalWhatList n);

	boolean visit(EvalWhen n);

	void endVisit(EvalWhen n);

	boolean visit(EvalWhenList n);

	void endVisit(EvalWhenList n);

	boolean visit(EvalWhenOther n);

	void endVisit(EvalWhenOther n);

	boolean visit(EvaluateStatement n);

	void endVisit(EvaluateStatement n);

	boolean visit(ExecEndExec n);

	void endVisit(ExecEndExec n);

	boolean visit(ExitMethodStatement n);

	void endVisit(ExitMethodStatement n);

	boolean visit(ExitParagraphStatement n);

	void endVisit(ExitParagraphStatement n);

	boolean visit(ExitPerformStatement n);

	void endVisit(ExitPerformStatement n);

	boolean visit(ExitProgramStatement n);

	void endVisit(ExitProgramStatement n);

	boolean visit(ExitStatement n);

	void endVisit(ExitStatement n);

	boolean visit(Expression n);

	void endVisit(Expression n);

	boolean visit(FigurativeConstant n);

	void endVisit(FigurativeConstant n);

	boolean visit(FileControlClause n);

	void endVisit(FileControlClause n);

	boolean visit(FileControlEntry n);

	void endVisit(FileControlEntry n);

	boolean visit(FileControlEntryList n);

	void endVisit(FileControlEntryList n);

	boolean visit(FileControlParagraph n);

	void endVisit(FileControlParagraph n);

	boolean visit(FileDescriptionClause n);

	void endVisit(FileDescriptionClause n);

	boolean visit(FileDescriptionEntry n);

	void endVisit(FileDescriptionEntry n);

	boolean visit(FileDescriptionEntryList n);

	void endVisit(FileDescriptionEntryList n);

	boolean visit(FileSection n);

	void endVisit(FileSection n);

	boolean visit(FreeStatement n);

	void endVisit(FreeStatement n);

	boolean visit(GenerateStatement n);

	void endVisit(GenerateStatement n);

	boolean visit(GoToStatement0 n);

	void endVisit(GoToStatement0 n);

	boolean visit(GoToStatement1 n);

	void endVisit(GoToStatement1 n);

	boolean visit(GoToStatement2 n);

	void endVisit(GoToStatement2 n);

	boolean visit(GobackStatement n);

	void endVisit(GobackStatement n);

	boolean visit(IdentificationDivision n);

	void endVisit(IdentificationDivision n);

	boolean visit(IdentificationParagraph n);

	void endVisit(IdentificationParagraph n);

	boolean visit(IfStatement n);

	void endVisit(IfStatement n);

	boolean visit(InitializeStatement n);

	void endVisit(InitializeStatement n);

	boolean visit(InitializeStatementPrefix0 n);

	void endVisit(InitializeStatementPrefix0 n);

	boolean visit(InitializeStatementPrefix1 n);

	void endVisit(InitializeStatementPrefix1 n);

	boolean visit(InitializeStatementPrefix2 n);

	void endVisit(InitializeStatementPrefix2 n);

	boolean visit(InitiateStatement n);

	void endVisit(InitiateStatement n);

	boolean visit(InputOutputSection n);

	void endVisit(InputOutputSection n);

	boolean visit(InspectStatement n);

	void endVisit(InspectStatement n);

	boolean visit(IntrinsicFunction n);

	void endVisit(IntrinsicFunction n);

	boolean visit(InvalidKeyPhrase n);

	void endVisit(InvalidKeyPhrase n);

	boolean visit(InvokeStatement n);

	void endVisit(InvokeStatement n);

	boolean visit(JSONGenerateStatement n);

	void endVisit(JSONGenerateStatement n);

	boolean visit(JSONParseStatement n);

	void endVisit(JSONParseStatement n);

	boolean visit(LevelNumber n);

	void endVisit(LevelNumber n);

	boolean visit(LinkageSection n);

	void endVisit(LinkageSection n);

	boolean visit(LocalStorageSection n);

	void endVisit(LocalStorageSection n);

	boolean visit(MergeStatement n);

	void endVisit(MergeStatement n);

	boolean visit(MoveStatement n);

	void endVisit(MoveStatement n);

	boolean visit(MultiplyStatement0 n);

	void endVisit(MultiplyStatement0 n);

	boolean visit(MultiplyStatement1 n);

	void endVisit(MultiplyStatement1 n);

	boolean visit(NotAtEndOfPagePhrase n);

	void endVisit(NotAtEndOfPagePhrase n);

	boolean visit(NotAtEndPhrase n);

	void endVisit(NotAtEndPhrase n);

	boolean visit(NotInvalidKeyPhrase n);

	void endVisit(NotInvalidKeyPhrase n);

	boolean visit(NotOnExceptionPhrase n);

	void endVisit(NotOnExceptionPhrase n);

	boolean visit(NotOnOverflowPhrase n);

	void endVisit(NotOnOverflowPhrase n);

	boolean visit(NotOnSizeErrorPhrase n);

	void endVisit(NotOnSizeErrorPhrase n);

	boolean visit(NumericLiteral n);

	void endVisit(NumericLiteral n);

	boolean visit(OccursClause0 n);

	void endVisit(OccursClause0 n);

	boolean visit(OccursClause1 n);

	void endVisit(OccursClause1 n);

	boolean visit(OnExceptionPhrase n);

	void endVisit(OnExceptionPhrase n);

	boolean visit(OnOverflowPhrase n);

	void endVisit(OnOverflowPhrase n);

	boolean visit(OnSizeErrorPhrase n);

	void endVisit(OnSizeErrorPhrase n);

	boolean visit(OpenStatement n);

	void endVisit(OpenStatement n);

	boolean visit(Paragraph0 n);

	void endVisit(Paragraph0 n);

	boolean visit(Paragraph1 n);

	void endVisit(Paragraph1 n);

	boolean visit(ParagraphList n);

	void endVisit(ParagraphList n);

	boolean visit(Paragraphs n);

	void endVisit(Paragraphs n);

	boolean visit(Perform n);

	void endVisit(Perform n);

	boolean visit(PerformTimes n);

	void endVisit(PerformTimes n);

	boolean visit(PerformUntil n);

	void endVisit(PerformUntil n);

	boolean visit(PerformVarying n);

	void endVisit(PerformVarying n);

	boolean visit(PictureClause n);

	void endVisit(PictureClause n);

	boolean visit(ProcedureDivision0 n);

	void endVisit(ProcedureDivision0 n);

	boolean visit(ProcedureDivision1 n);

	void endVisit(ProcedureDivision1 n);

	boolean visit(ProcedureDivisionHeader n);

	void endVisit(ProcedureDivisionHeader n);

	boolean visit(ProcedureName n);

	void endVisit(ProcedureName n);

	boolean visit(ProcedureNameThruProcedureName0 n);

	void endVisit(ProcedureNameThruProcedureName0 n);

	boolean visit(ProcedureNameThruProcedureName1 n);

	void endVisit(ProcedureNameThruProcedureName1 n);

	boolean visit(ProgramIdCobolSourceProgram n);

	void endVisit(ProgramIdCobolSourceProgram n);

	boolean visit(QualifiedDataName0 n);

	void endVisit(QualifiedDataName0 n);

	boolean visit(ReadStatement0 n);

	void endVisit(ReadStatement0 n);

	boolean visit(ReadStatement1 n);

	void endVisit(ReadStatement1 n);

	boolean visit(ReadyTraceStatement n);

	void endVisit(ReadyTraceStatement n);

	boolean visit(RedefinesClause n);

	void endVisit(RedefinesClause n);

	boolean visit(ReferenceModifier n);

	void endVisit(ReferenceModifier n);

	boolean visit(ReleaseStatement n);

	void endVisit(ReleaseStatement n);

	boolean visit(RenamesClause n);

	void endVisit(RenamesClause n);

	boolean visit(ReplaceStatement0 n);

	void endVisit(ReplaceStatement0 n);

	boolean visit(ReplaceStatement1 n);

	void endVisit(ReplaceStatement1 n);

	boolean visit(ReserveClause n);

	void endVisit(ReserveClause n);

	boolean visit(ResetTraceStatement n);

	void endVisit(ResetTraceStatement n);

	boolean visit(ReturnStatement n);

	void endVisit(ReturnStatement n);

	boolean visit(RewriteStatement n);

	void endVisit(RewriteStatement n);

	boolean visit(ScopeTerminator n);

	void endVisit(ScopeTerminator n);

	boolean visit(SearchStatement0 n);

	void endVisit(SearchStatement0 n);

	boolean visit(SearchStatement1 n);

	void endVisit(SearchStatement1 n);

	boolean visit(SearchWhen n);

	void endVisit(SearchWhen n);

	boolean visit(SectionHeader0 n);

	void endVisit(SectionHeader0 n);

	boolean visit(SectionHeader1 n);

	void endVisit(SectionHeader1 n);

	boolean visit(SectionHeaderParagraph n);

	void endVisit(SectionHeaderParagraph n);

	boolean visit(SectionHeaderParagraphList n);

	void endVisit(SectionHeaderParagraphList n);

	boolean visit(Sentence n);

	void endVisit(Sentence n);

	boolean visit(SentenceList n);

	void endVisit(SentenceList n);

	boolean visit(ServiceLabelStatement n);

	void endVisit(ServiceLabelStatement n);

	boolean visit(ServiceReloadStatement n);

	void endVisit(ServiceReloadStatement n);

	boolean visit(SetStatement n);

	void endVisit(SetStatement n);

	boolean visit(SkipStatement n);

	void endVisit(SkipStatement n);

	boolean visit(SortStatement n);

	void endVisit(SortStatement n);

	boolean visit(SpecialRegister n);

	void endVisit(SpecialRegister n);

	boolean visit(StartStatement n);

	void endVisit(StartStatement n);

	boolean visit(StatementList n);

	void endVisit(StatementList n);

	boolean visit(StatementNextSentence n);

	void endVisit(StatementNextSentence n);

	boolean visit(StopStatement0 n);

	void endVisit(StopStatement0 n);

	boolean visit(StopStatement1 n);

	void endVisit(StopStatement1 n);

	boolean visit(StringLiteral n);

	void endVisit(StringLiteral n);

	boolean visit(StringStatement n);

	void endVisit(StringStatement n);

	boolean visit(SubscriptList n);

	void endVisit(SubscriptList n);

	boolean visit(Subscripts n);

	void endVisit(Subscripts n);

	boolean visit(SubtractStatement0 n);

	void endVisit(SubtractStatement0 n);

	boolean visit(SubtractStatement1 n);

	void endVisit(SubtractStatement1 n);

	boolean visit(SubtractStatement2 n);

	void endVisit(SubtractStatement2 n);

	boolean visit(SuppressStatement n);

	void endVisit(SuppressStatement n);

	boolean visit(TerminateStatement n);

	void endVisit(TerminateStatement n);

	boolean visit(TitleStatement n);

	void endVisit(TitleStatement n);

	boolean visit(UnstringStatement n);

	void endVisit(UnstringStatement n);

	boolean visit(UsageClause n);

	void endVisit(UsageClause n);

	boolean visit(UseStatement n);

	void endVisit(UseStatement n);

	boolean visit(ValueClause n);

	void endVisit(ValueClause n);

	boolean visit(WorkingStorageSection n);

	void endVisit(WorkingStorageSection n);

	boolean visit(WriteStatement0 n);

	void endVisit(WriteStatement0 n);

	boolean visit(WriteStatement1 n);

	void endVisit(WriteStatement1 n);

	boolean visit(XMLGenerateStatement n);

	void endVisit(XMLGenerateStatement n);

	boolean visit(XMLParseStatement n);

	void endVisit(XMLParseStatement n);

	boolean visit(AddStatement4 n);

	void endVisit(AddStatement4 n);

	boolean visit(AddStatement5 n);

	void endVisit(AddStatement5 n);

	boolean visit(AndOr0 n);

	void endVisit(AndOr0 n);

	boolean visit(AndOr1 n);

	void endVisit(AndOr1 n);

	boolean visit(AtEndStatementList n);

	void endVisit(AtEndStatementList n);

	boolean visit(ByReferenceByValueDataName n);

	void endVisit(ByReferenceByValueDataName n);

	boolean visit(ByReferenceByValueDataNameList n);

	void endVisit(ByReferenceByValueDataNameList n);

	boolean visit(CIdentifier1 n);

	void endVisit(CIdentifier1 n);

	boolean visit(CIdentifier2 n);

	void endVisit(CIdentifier2 n);

	boolean visit(CicsDFHRESPmacro n);

	void endVisit(CicsDFHRESPmacro n);

	boolean visit(CicsDFHVALUEmacro n);

	void endVisit(CicsDFHVALUEmacro n);

	boolean visit(CloseEntryList n);

	void endVisit(CloseEntryList n);

	boolean visit(CombinedConditions n);

	void endVisit(CombinedConditions n);

	boolean visit(ConditionNameReference0 n);

	void endVisit(ConditionNameReference0 n);

	boolean visit(ConditionNameReference1 n);

	void endVisit(ConditionNameReference1 n);

	boolean visit(DataDescriptionEntry3 n);

	void endVisit(DataDescriptionEntry3 n);

	boolean visit(DataNameList n);

	void endVisit(DataNameList n);

	boolean visit(EOP n);

	void endVisit(EOP n);

	boolean visit(EndAdd n);

	void endVisit(EndAdd n);

	boolean visit(EndCall n);

	void endVisit(EndCall n);

	boolean visit(EndCompute n);

	void endVisit(EndCompute n);

	boolean visit(EndDelete n);

	void endVisit(EndDelete n);

	boolean visit(EndDivide n);

	void endVisit(EndDivide n);

	boolean visit(EndEvaluate n);

	void endVisit(EndEvaluate n);

	boolean visit(EndIf n);

	void endVisit(EndIf n);

	boolean visit(EndMultiply n);

	void endVisit(EndMultiply n);

	boolean visit(EndOfPageStatementList n);

	void endVisit(EndOfPageStatementList n);

	boolean visit(EndRead n);

	void endVisit(EndRead n);

	boolean visit(EndReturn n);

	void endVisit(EndReturn n);

	boolean visit(EndRewrite n);

	void endVisit(EndRewrite n);

	boolean visit(EndSearch n);

	void endVisit(EndSearch n);

	boolean visit(EndStart n);

	void endVisit(EndStart n);

	boolean visit(EndString n);

	void endVisit(EndString n);

	boolean visit(EndSubtract n);

	void endVisit(EndSubtract n);

	boolean visit(EndUnstring n);

	void endVisit(EndUnstring n);

	boolean visit(EndWrite n);

	void endVisit(EndWrite n);

	boolean visit(EndXML n);

	void endVisit(EndXML n);

	boolean visit(FileNameList n);

	void endVisit(FileNameList n);

	boolean visit(GoToStatement3 n);

	void endVisit(GoToStatement3 n);

	boolean visit(GoToStatement4 n);

	void endVisit(GoToStatement4 n);

	boolean visit(InitializeStatement0 n);

	void endVisit(InitializeStatement0 n);

	boolean visit(InitializeStatement1 n);

	void endVisit(InitializeStatement1 n);

	boolean visit(InspectConverting n);

	void endVisit(InspectConverting n);

	boolean visit(InspectReplacing n);

	void endVisit(InspectReplacing n);

	boolean visit(InspectTallying0 n);

	void endVisit(InspectTallying0 n);

	boolean visit(InspectTallying1 n);

	void endVisit(InspectTallying1 n);

	boolean visit(IntegerLiteral n);

	void endVisit(IntegerLiteral n);

	boolean visit(InvalidKey n);

	void endVisit(InvalidKey n);

	boolean visit(KeyDataName n);

	void endVisit(KeyDataName n);

	boolean visit(MoveStatement0 n);

	void endVisit(MoveStatement0 n);

	boolean visit(MoveStatement1 n);

	void endVisit(MoveStatement1 n);

	boolean visit(MoveStatement2 n);

	void endVisit(MoveStatement2 n);

	boolean visit(MoveStatement3 n);

	void endVisit(MoveStatement3 n);

	boolean visit(NegatedSimpleConditions n);

	void endVisit(NegatedSimpleConditions n);

	boolean visit(NotAtEndStatementList n);

	void endVisit(NotAtEndStatementList n);

	boolean visit(NotEndOfPageStatementList n);

	void endVisit(NotEndOfPageStatementList n);

	boolean visit(NotInvalidKey n);

	void endVisit(NotInvalidKey n);

	boolean visit(NotOnException n);

	void endVisit(NotOnException n);

	boolean visit(NotOnOverflow n);

	void endVisit(NotOnOverflow n);

	boolean visit(NotOnSizeError n);

	void endVisit(NotOnSizeError n);

	boolean visit(OnException n);

	void endVisit(OnException n);

	boolean visit(OnOverflow n);

	void endVisit(OnOverflow n);

	boolean visit(OnSizeError n);

	void endVisit(OnSizeError n);

	boolean visit(OpenEntryList n);

	void endVisit(OpenEntryList n);

	boolean visit(OpenIOEntry0 n);

	void endVisit(OpenIOEntry0 n);

	boolean visit(OpenIOEntry1 n);

	void endVisit(OpenIOEntry1 n);

	boolean visit(OpenInputEntry n);

	void endVisit(OpenInputEntry n);

	boolean visit(OpenInputEntryFileList n);

	void endVisit(OpenInputEntryFileList n);

	boolean visit(OpenOutputEntry n);

	void endVisit(OpenOutputEntry n);

	boolean visit(OpenOutputEntryFileList n);

	void endVisit(OpenOutputEntryFileList n);

	boolean visit(Or n);

	void endVisit(Or n);

	boolean visit(PerformUntilPhrase n);

	void endVisit(PerformUntilPhrase n);

	boolean visit(PerformVaryingPhrase n);

	void endVisit(PerformVaryingPhrase n);

	boolean visit(QualifiedDataName n);

	void endVisit(QualifiedDataName n);

	boolean visit(ReplaceStatement2 n);

	void endVisit(ReplaceStatement2 n);

	boolean visit(SetStatement0 n);

	void endVisit(SetStatement0 n);

	boolean visit(SetStatement1 n);

	void endVisit(SetStatement1 n);

	boolean visit(SetStatement2 n);

	void endVisit(SetStatement2 n);

	boolean visit(SetStatement3 n);

	void endVisit(SetStatement3 n);

	boolean visit(SetStatement4 n);

	void endVisit(SetStatement4 n);

	boolean visit(SetStatement5 n);

	void endVisit(SetStatement5 n);

	boolean visit(SetStatement6 n);

	void endVisit(SetStatement6 n);

	boolean visit(SetStatement7 n);

	void endVisit(SetStatement7 n);

	boolean visit(SetStatement8 n);

	void endVisit(SetStatement8 n);

	boolean visit(SimpleCondition n);

	void endVisit(SimpleCondition n);

	boolean visit(StringLiteral0 n);

	void endVisit(StringLiteral0 n);

	boolean visit(StringLiteral1 n);

	void endVisit(StringLiteral1 n);

	boolean visit(StringLiteral2 n);

	void endVisit(StringLiteral2 n);

	boolean visit(StringLiteral3 n);

	void endVisit(StringLiteral3 n);

	boolean visit(StringLiteral4 n);

	void endVisit(StringLiteral4 n);

	boolean visit(StringLiteral5 n);

	void endVisit(StringLiteral5 n);

	boolean visit(StringLiteral6 n);

	void endVisit(StringLiteral6 n);

	boolean visit(StringLiteral7 n);

	void endVisit(StringLiteral7 n);

	boolean visit(Subscript0 n);

	void endVisit(Subscript0 n);

	boolean visit(Subscript1 n);

	void endVisit(Subscript1 n);

	boolean visit(SubtractStatement3 n);

	void endVisit(SubtractStatement3 n);

	boolean visit(SubtractStatement4 n);

	void endVisit(SubtractStatement4 n);

	boolean visit(UsingDataNames n);

	void endVisit(UsingDataNames n);

	boolean visit(WriteStatementPrefix0 n);

	void endVisit(WriteStatementPrefix0 n);

}
