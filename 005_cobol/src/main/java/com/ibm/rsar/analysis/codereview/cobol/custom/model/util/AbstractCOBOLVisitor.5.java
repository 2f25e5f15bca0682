package com.ibm.rsar.analysis.codereview.cobol.custom.model.util;
import com.ibm.etools.cobol.application.model.cobol.ApplyWriteOnlyClause;
import com.ibm.etools.cobol.application.model.cobol.AssignmentName;
import com.ibm.etools.cobol.application.model.cobol.BasisStmt;
import com.ibm.etools.cobol.application.model.cobol.BlockContainsClause;
import com.ibm.etools.cobol.application.model.cobol.ByClause;
import com.ibm.etools.cobol.application.model.cobol.CBLProcessStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsAcquireStmt;
import com.ibm.etools.cobol.application.model.cobol.ClassClause;
import com.ibm.etools.cobol.application.model.cobol.ClassName;
import com.ibm.etools.cobol.application.model.cobol.CompilerOption;
import com.ibm.etools.cobol.application.model.cobol.CompilerSubOption;
import com.ibm.etools.cobol.application.model.cobol.CopyReplacingClause;
import com.ibm.etools.cobol.application.model.cobol.CopyStmt;
import com.ibm.etools.cobol.application.model.cobol.DataRecordClause;
import com.ibm.etools.cobol.application.model.cobol.DateFormatClause;
import com.ibm.etools.cobol.application.model.cobol.EjectStmt;
import com.ibm.etools.cobol.application.model.cobol.EndOfReelClause;
import com.ibm.etools.cobol.application.model.cobol.EndOfUnitClause;
import com.ibm.etools.cobol.application.model.cobol.EvaluateExpr;
import com.ibm.etools.cobol.application.model.cobol.EveryRecordsClause;
import com.ibm.etools.cobol.application.model.cobol.ExprArithUnaryPlus;
import com.ibm.etools.cobol.application.model.cobol.FileAccessModeClause;
import com.ibm.etools.cobol.application.model.cobol.FilePositionClause;
import com.ibm.etools.cobol.application.model.cobol.FuncPtrItem;
import com.ibm.etools.cobol.application.model.cobol.GoToMoreLabelsStmt;
import com.ibm.etools.cobol.application.model.cobol.InsertStmt;
import com.ibm.etools.cobol.application.model.cobol.JavaCOBOLDataType;
import com.ibm.etools.cobol.application.model.cobol.LabelRecordsClause;
import com.ibm.etools.cobol.application.model.cobol.LabelUseStmt;
import com.ibm.etools.cobol.application.model.cobol.LibraryClause;
import com.ibm.etools.cobol.application.model.cobol.LinageClause;
import com.ibm.etools.cobol.application.model.cobol.MultipleFileTapeClause;
import com.ibm.etools.cobol.application.model.cobol.PointerItem;
import com.ibm.etools.cobol.application.model.cobol.PositionClause;
import com.ibm.etools.cobol.application.model.cobol.ProcPtrItem;
import com.ibm.etools.cobol.application.model.cobol.QualifiedRef;
import com.ibm.etools.cobol.application.model.cobol.Qualifier;
import com.ibm.etools.cobol.application.model.cobol.RecordClause;
import com.ibm.etools.cobol.application.model.cobol.RecordingModeClause;
import com.ibm.etools.cobol.application.model.cobol.ReplaceOffStmt;
import com.ibm.etools.cobol.application.model.cobol.ReplaceStmt;
import com.ibm.etools.cobol.application.model.cobol.RepositoryParagraph;
import com.ibm.etools.cobol.application.model.cobol.RerunClause;
import com.ibm.etools.cobol.application.model.cobol.SameAreaClause;
import com.ibm.etools.cobol.application.model.cobol.SameRecordAreaClause;
import com.ibm.etools.cobol.application.model.cobol.SameSortAreaClause;
import com.ibm.etools.cobol.application.model.cobol.SameSortMergeAreaClause;
import com.ibm.etools.cobol.application.model.cobol.ServiceLabelStmt;
import com.ibm.etools.cobol.application.model.cobol.SetObjectRefToNullStmt;
import com.ibm.etools.cobol.application.model.cobol.SetObjectRefToObjectRefStmt;
import com.ibm.etools.cobol.application.model.cobol.SetPointersToEntryStmt;
import com.ibm.etools.cobol.application.model.cobol.SetPointersToPointerStmt;
import com.ibm.etools.cobol.application.model.cobol.Skip1Stmt;
import com.ibm.etools.cobol.application.model.cobol.Skip2Stmt;
import com.ibm.etools.cobol.application.model.cobol.Skip3Stmt;
import com.ibm.etools.cobol.application.model.cobol.SpecialNamesParagraph;
import com.ibm.etools.cobol.application.model.cobol.SpecialRegister;
import com.ibm.etools.cobol.application.model.cobol.StartStmt;
import com.ibm.etools.cobol.application.model.cobol.StopLiteralStmt;
import com.ibm.etools.cobol.application.model.cobol.StopRunStmt;
import com.ibm.etools.cobol.application.model.cobol.StringClause;
import com.ibm.etools.cobol.application.model.cobol.StringStmt;
import com.ibm.etools.cobol.application.model.cobol.SubtractCorrStmt;
import com.ibm.etools.cobol.application.model.cobol.SubtractFromGivingStmt;
import com.ibm.etools.cobol.application.model.cobol.SubtractFromStmt;
import com.ibm.etools.cobol.application.model.cobol.SwitchStatusCondition;
import com.ibm.etools.cobol.application.model.cobol.SymbolicCharactersClause;
import com.ibm.etools.cobol.application.model.cobol.SystemNamePhrase;
import com.ibm.etools.cobol.application.model.cobol.TableKeyInfo;
import com.ibm.etools.cobol.application.model.cobol.TableRef;
import com.ibm.etools.cobol.application.model.cobol.TitleStmt;
import com.ibm.etools.cobol.application.model.cobol.UPSISwitch;
import com.ibm.etools.cobol.application.model.cobol.UPSISwitchRef;
import com.ibm.etools.cobol.application.model.cobol.UnicodeEditedItem;
import com.ibm.etools.cobol.application.model.cobol.UnicodeItem;
import com.ibm.etools.cobol.application.model.cobol.UnitClause;
import com.ibm.etools.cobol.application.model.cobol.UnstringDelimitedClause;
import com.ibm.etools.cobol.application.model.cobol.UnstringDelimiter;
import com.ibm.etools.cobol.application.model.cobol.UnstringIntoClause;
import com.ibm.etools.cobol.application.model.cobol.UnstringStmt;
import com.ibm.etools.cobol.application.model.cobol.UsageClause;
import com.ibm.etools.cobol.application.model.cobol.UserDefinedCharacterClass;
import com.ibm.etools.cobol.application.model.cobol.ValidatingClause;
import com.ibm.etools.cobol.application.model.cobol.ValueOfClause;
import com.ibm.etools.cobol.application.model.cobol.VariableTableDataItem;
import com.ibm.etools.cobol.application.model.cobol.VaryingClause;
import com.ibm.etools.cobol.application.model.cobol.WorkingStorageSection;
import com.ibm.etools.cobol.application.model.cobol.WriteAdvancingClause;
import com.ibm.etools.cobol.application.model.cobol.WriteStmt;
import com.ibm.etools.cobol.application.model.cobol.XMLGenerateStmt;
import com.ibm.etools.cobol.application.model.cobol.XMLParseStmt;
import com.ibm.etools.cobol.application.model.cobol.XMLSchema;

/*
 * Default visit methods for many COBOL model node types; each one reports
 * that the node type is not implemented and returns true.
 */
public abstract class AbstractCOBOLVisitor implements ICOBOLVisitor {

	@Override
	public boolean visit(SpecialNamesParagraph n) {
		unimplementedVisitor("visit(SpecialNamesParagraph)");		 //$NON-NLS-1$
		return true;
	}	
	
	@Override
	public boolean visit(StartStmt n) {
		unimplementedVisitor("visit(StartStmt)");		 //$NON-NLS-1$
		return true;
	}	
	
	@Override
	public boolean visit(StopLiteralStmt n) {
		unimplementedVisitor("visit(StopLiteralStmt)");		 //$NON-NLS-1$
		return true;
	}	
	
	@Override
	public boolean visit(StopRunStmt n) {
		unimplementedVisitor("visit(StopRunStmt)");		 //$NON-NLS-1$
		return true;
	}	
	
	@Override
	public boolean visit(StringClause n) {
		unimplementedVisitor("visit(StringClause)");		 //$NON-NLS-1$
		return true;
	}
	
	@Override
	public boolean visit(StringStmt n) {
		unimplementedVisitor("visit(StringStmt)");		 //$NON-NLS-1$
		return true;
	}
	
	@Override
	public boolean visit(SubtractCorrStmt n) {
		unimplementedVisitor("visit(SubtractCorrStmt)");		 //$NON-NLS-1$
		return true;
	}
	
	@Override
	public boolean visit(SubtractFromGivingStmt n) {
		unimplementedVisitor("visit(SubtractFromGivingStmt)");		 //$NON-NLS-1$
		return true;
	}
	
	@Override
	public boolean visit(SubtractFromStmt n) {
		unimplementedVisitor("visit(SubtractFromStmt)");		 //$NON-NLS-1$
		return true;
	}
	
	@Override
	public boolean visit(SwitchStatusCondition n) {
		unimplementedVisitor("visit(SwitchStatusCondition)");		 //$NON-NLS-1$
		return true;
	}
	
	@Override
	public boolean visit(SymbolicCharactersClause n) {
		unimplementedVisitor("visit(SymbolicCharactersClause)");		 //$NON-NLS-1$
		return true;
	}
	
	@Override
	public boolean visit(TableKeyInfo n) {
		unimplementedVisitor("visit(TableKeyInfo)");		 //$NON-NLS-1$
		return true;
	}
	
	@Override
	public boolean visit(TableRef n) {
		unimplementedVisitor("visit(TableRef)");		 //$NON-NLS-1$
		return true;
	}
	
	@Override
	public boolean visit(UnicodeItem n) {
		unimplementedVisitor("visit(UnicodeItem)");		 //$NON-NLS-1$
		return true;
	}
	
	@Override
	public boolean visit(UnstringDelimitedClause n) {
		unimplementedVisitor("visit(UnstringDelimitedClause)");		 //$NON-NLS-1$
		return true;
	}
	
	@Override
	public boolean visit(UnstringDelimiter n) {
		unimplementedVisitor("visit(UnstringDelimiter)");		 //$NON-NLS-1$
		return true;
	}
	
	@Override
	public boolean visit(UnstringIntoClause n) {
		unimplementedVisitor("visit(UnstringIntoClause)");		 //$NON-NLS-1$
		return true;
	}
	
	@Override
	public boolean visit(UnstringStmt n) {
		unimplementedVisitor("visit(UnstringStmt)");		 //$NON-NLS-1$
		return true;
	}
	
	@Override
	public boolean visit(UPSISwitch n) {
		unimplementedVisitor("visit(UPSISwitch)");		 //$NON-NLS-1$
		return true;
	}
	
	@Override
	public boolean visit(UserDefinedCharacterClass n) {
		unimplementedVisitor("visit(UserDefinedCharacterClass)");		 //$NON-NLS-1$
		return true;
	}
	
	@Override
	public boolean visit(VariableTableDataItem n) {
		unimplementedVisitor("visit(VariableTableDataItem)");		 //$NON-NLS-1$
		return true;
	}
	
	@Override
	public boolean visit(WorkingStorageSection n) {
		unimplementedVisitor("visit(WorkingStorageSection)");		 //$NON-NLS-1$
		return true;
	}
	
	@Override
	public boolean visit(WriteAdvancingClause n) {
		unimplementedVisitor("visit(WriteAdvancingClause)");		 //$NON-NLS-1$
		return true;
	}
	
	@Override
	public boolean visit(WriteStmt n) {
		unimplementedVisitor("visit(WriteStmt)");		 //$NON-NLS-1$
		return true;
	}
	
	@Override
	public boolean visit(AssignmentName n) {
		unimplementedVisitor("visit(AssignmentName)");		 //$NON-NLS-1$
		return true;
	}
	
	@Override
	public boolean visit(BlockContainsClause n) {
		unimplementedVisitor("visit(BlockContainsClause)");		 //$NON-NLS-1$
		return true;
	}
	
	@Override
	public boolean visit(ByClause n) {
		unimplementedVisitor("visit(ByClause)");		 //$NON-NLS-1$
		return true;
	}
	
	@Override
	public boolean visit(ClassClause n) {
		unimplementedVisitor("visit(ClassClause)");		 //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(BasisStmt n) {
		unimplementedVisitor("visit(BasisStmt)");		 //$NON-NLS-1$
		return true;
	}
	
	@Override
	public boolean visit(CBLProcessStmt n) {
		unimplementedVisitor("visit(CBLProcessStmt)");		 //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CopyStmt n) {
		unimplementedVisitor("visit(CopyStmt)");		 //$NON-NLS-1$
		return true;
	}
	
	@Override
	public boolean visit(EjectStmt n) {
		unimplementedVisitor("visit(EjectStmt)");		 //$NON-NLS-1$
		return true;
	}
	
	@Override
	public boolean visit(InsertStmt n) {
		unimplementedVisitor("visit(InsertStmt)");		 //$NON-NLS-1$
		return true;
	}
	
	@Override
	public boolean visit(ReplaceOffStmt n) {
		unimplementedVisitor("visit(ReplaceOffStmt)");		 //$NON-NLS-1$
		return true;
	}
	
	@Override
	public boolean visit(ReplaceStmt n) {
		unimplementedVisitor("visit(ReplaceStmt)");		 //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(ServiceLabelStmt n) {
		unimplementedVisitor("visit(ServiceLabelStmt)");		 //$NON-NLS-1$
		return true;
	}
	
	@Override
	public boolean visit(Skip1Stmt n) {
		unimplementedVisitor("visit(Skip1Stmt)");		 //$NON-NLS-1$
		return true;
	}
	
	@Override
	public boolean visit(Skip2Stmt n) {
		unimplementedVisitor("visit(Skip2Stmt)");		 //$NON-NLS-1$
		return true;
	}
	
	@Override
	public boolean visit(Skip3Stmt n) {
		unimplementedVisitor("visit(Skip3Stmt)");		 //$NON-NLS-1$
		return true;
	}
	
	@Override
	public boolean visit(TitleStmt n) {
		unimplementedVisitor("visit(TitleStmt)");		 //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CompilerOption n) {
		unimplementedVisitor("visit(CompilerOption)");		 //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CompilerSubOption n) {
		unimplementedVisitor("visit(CompilerSubOption)");		 //$NON-NLS-1$
		return true;
	}
	@Override
	public boolean visit(CopyReplacingClause n) {
		unimplementedVisitor("visit(CopyReplacingClause)");		 //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(DataRecordClause n) {
		unimplementedVisitor("visit(DataRecordClause)");		 //$NON-NLS-1$
		return true;
	}
	
	@Override
	public boolean visit(QualifiedRef n) {
		unimplementedVisitor("visit(QualifiedRef)");		 //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(DateFormatClause n) {
		unimplementedVisitor("visit(DateFormatClause)");		 //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(EndOfReelClause n) {
		unimplementedVisitor("visit(EndOfReelClause)");		 //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(EndOfUnitClause n) {
		unimplementedVisitor("visit(EndOfUnitClause)");		 //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(EvaluateExpr n) {
		unimplementedVisitor("visit(EvaluateExpr)");		 //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(EveryRecordsClause n) {
		unimplementedVisitor("visit(EveryRecordsClause)");		 //$NON-NLS-1$
		return true;
	}
	
	@Override
	public boolean visit(ExprArithUnaryPlus n) {
		unimplementedVisitor("visit(ExprArithUnaryPlus)");		 //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(FileAccessModeClause n) {
		unimplementedVisitor("visit(FileAccessModeClause)");		 //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(FilePositionClause n) {
		unimplementedVisitor("visit(FilePositionClause)");		 //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(ApplyWriteOnlyClause n) {
		unimplementedVisitor("visit(ApplyWriteOnlyClause)");		 //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(MultipleFileTapeClause n) {
		unimplementedVisitor("visit(MultipleFileTapeClause)");		 //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(RerunClause n) {
		unimplementedVisitor("visit(RerunClause)");		 //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(SameAreaClause n) {
		unimplementedVisitor("visit(SameAreaClause)");		 //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(SameRecordAreaClause n) {
		unimplementedVisitor("visit(SameRecordAreaClause)");		 //$NON-NLS-1$
		return true;
	}
	@Override
	public boolean visit(SameSortAreaClause n) {
		unimplementedVisitor("visit(SameSortAreaClause)");		 //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(SameSortMergeAreaClause n) {
		unimplementedVisitor("visit(SameSortMergeAreaClause)");
		return true;
	}
	@Override
	public boolean visit(JavaCOBOLDataType n) {
		unimplementedVisitor("visit(JavaCOBOLDataType)");
		return true;
	}
	
	@Override
	public boolean visit(LabelRecordsClause n) {
		unimplementedVisitor("visit(LabelRecordsClause)");
		return true;
	}

	@Override
	public boolean visit(LibraryClause n) {
		unimplementedVisitor("visit(LibraryClause)");
		return true;
	}
	
	@Override
	public boolean visit(LinageClause n) {
		unimplementedVisitor("visit(LinageClause)");
		return true;
	}

	@Override
	public boolean visit(FuncPtrItem n) {
		unimplementedVisitor("visit(FuncPtrItem)");
		return true;
	}

	@Override
	public boolean visit(PointerItem n) {
		unimplementedVisitor("visit(PointerItem)");
		return true;
	}

	@Override
	public boolean visit(ProcPtrItem n) {
		unimplementedVisitor("visit(ProcPtrItem)");
		return true;
	}

	@Override
	public boolean visit(UnicodeEditedItem n) {
		unimplementedVisitor("visit(UnicodeEditedItem)");
		return true;
	}

	@Override
	public boolean visit(ClassName n) {
		unimplementedVisitor("visit(ClassName)");
		return true;
	}

	@Override
	public boolean visit(XMLSchema n) {
		unimplementedVisitor("visit(XMLSchema)");
		return true;
	}

	@Override
	public boolean visit(PositionClause n) {
		unimplementedVisitor("visit(PositionClause)");
		return true;
	}

	@Override
	public boolean visit(Qualifier n) {
		unimplementedVisitor("visit(Qualifier)");
		return true;
	}

	@Override
	public boolean visit(RecordClause n) {
		unimplementedVisitor("visit(RecordClause)");
		return true;
	}

	@Override
	public boolean visit(RecordingModeClause n) {
		unimplementedVisitor("visit(RecordingModeClause)");
		return true;
	}

	@Override
	public boolean visit(RepositoryParagraph n) {
		unimplementedVisitor("visit(RepositoryParagraph)");
		return true;
	}

	@Override
	public boolean visit(GoToMoreLabelsStmt n) {
		unimplementedVisitor("visit(GoToMoreLabelsStmt)");
		return true;
	}

	@Override
	public boolean visit(SetPointersToEntryStmt n) {
		unimplementedVisitor("visit(SetPointersToEntryStmt)");
		return true;
	}

	@Override
	public boolean visit(SetPointersToPointerStmt n) {
		unimplementedVisitor("visit(SetPointersToPointerStmt)");
		return true;
	}

	@Override
	public boolean visit(LabelUseStmt n) {
		unimplementedVisitor("visit(LabelUseStmt)");
		return true;
	}

	@Override
	public boolean visit(XMLGenerateStmt n) {
		unimplementedVisitor("visit(XMLGenerateStmt)");
		return true;
	}

	@Override
	public boolean visit(XMLParseStmt n) {
		unimplementedVisitor("visit(XMLParseStmt)");
		return true;
	}

	@Override
	public boolean visit(SystemNamePhrase n) {
		unimplementedVisitor("visit(SystemNamePhrase)");
		return true;
	}

	@Override
	public boolean visit(UPSISwitchRef n) {
		unimplementedVisitor("visit(UPSISwitchRef)");
		return true;
	}

	@Override
	public boolean visit(UsageClause n) {
		unimplementedVisitor("visit(UsageClause)");
		return true;
	}
	
	@Override
	public boolean visit(ValidatingClause n) {
		unimplementedVisitor("visit(ValidatingClause)");
		return true;
	}

	@Override
	public boolean visit(ValueOfClause n) {
		unimplementedVisitor("visit(ValueOfClause)");
		return true;
	}
	
	@Override
	public boolean visit(VaryingClause n) {
		unimplementedVisitor("visit(VaryingClause)");
		return true;
	}
	
	@Override
	public boolean visit(SetObjectRefToNullStmt n) {
		unimplementedVisitor("visit(SetObjectRefToNullStmt)");
		return true;
	}

	@Override
	public boolean visit(SetObjectRefToObjectRefStmt n) {
		unimplementedVisitor("visit(SetObjectRefToObjectRefStmt)");
		return true;
	}

	@Override
	public boolean visit(SpecialRegister n) {
		unimplementedVisitor("visit(SpecialRegister)");
		return true;
	}

	@Override
	public boolean visit(UnitClause n) {
		unimplementedVisitor("visit(UnitClause)");
		return true;
	}
	
	@Override
	public boolean visit(CicsAcquireStmt n) {
		unimplementedVisitor("visit(CicsAcquireStmt)");
		return true;
	}

}
