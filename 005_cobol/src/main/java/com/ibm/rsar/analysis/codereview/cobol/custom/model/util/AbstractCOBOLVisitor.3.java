package com.ibm.rsar.analysis.codereview.cobol.custom.model.util;

import com.ibm.etools.cobol.application.model.cobol.CicsSyncPointStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsTimeClause;
import com.ibm.etools.cobol.application.model.cobol.CicsUnlockStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsUntilClause;
import com.ibm.etools.cobol.application.model.cobol.CicsWriteQTDStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWriteQTSStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWriteStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsXCTLStmt;
import com.ibm.etools.cobol.application.model.cobol.CloseObject;
import com.ibm.etools.cobol.application.model.cobol.CloseReel;
import com.ibm.etools.cobol.application.model.cobol.CloseStmt;
import com.ibm.etools.cobol.application.model.cobol.CloseUnit;
import com.ibm.etools.cobol.application.model.cobol.ComputeStmt;
import com.ibm.etools.cobol.application.model.cobol.ConfigurationSection;
import com.ibm.etools.cobol.application.model.cobol.ContinueStmt;
import com.ibm.etools.cobol.application.model.cobol.CurrencySignClause;
import com.ibm.etools.cobol.application.model.cobol.DBCSItem;
import com.ibm.etools.cobol.application.model.cobol.DataDivision;
import com.ibm.etools.cobol.application.model.cobol.DataSubscript;
import com.ibm.etools.cobol.application.model.cobol.DebuggingUseStmt;
import com.ibm.etools.cobol.application.model.cobol.Declaratives;
import com.ibm.etools.cobol.application.model.cobol.DeleteStmt;
import com.ibm.etools.cobol.application.model.cobol.DisplayStmt;
import com.ibm.etools.cobol.application.model.cobol.DivideByGivingRemainderStmt;
import com.ibm.etools.cobol.application.model.cobol.DivideByGivingSimpleStmt;
import com.ibm.etools.cobol.application.model.cobol.DivideIntoGivingRemainderStmt;
import com.ibm.etools.cobol.application.model.cobol.DivideIntoGivingSimpleStmt;
import com.ibm.etools.cobol.application.model.cobol.DivideIntoSimpleStmt;
import com.ibm.etools.cobol.application.model.cobol.EntryStmt;
import com.ibm.etools.cobol.application.model.cobol.Environment;
import com.ibm.etools.cobol.application.model.cobol.EnvironmentDivision;
import com.ibm.etools.cobol.application.model.cobol.EvaluateAny;
import com.ibm.etools.cobol.application.model.cobol.EvaluateExprRange;
import com.ibm.etools.cobol.application.model.cobol.EvaluateStmt;
import com.ibm.etools.cobol.application.model.cobol.EvaluateWhenBlock;
import com.ibm.etools.cobol.application.model.cobol.EvaluateWhenClause;
import com.ibm.etools.cobol.application.model.cobol.ExceptionUseStmt;
import com.ibm.etools.cobol.application.model.cobol.ExecCicsStmt;
import com.ibm.etools.cobol.application.model.cobol.ExecDliStmt;
import com.ibm.etools.cobol.application.model.cobol.ExecSqlStmt;
import com.ibm.etools.cobol.application.model.cobol.ExitProgramStmt;
import com.ibm.etools.cobol.application.model.cobol.ExitStmt;
import com.ibm.etools.cobol.application.model.cobol.Expr88Cond;
import com.ibm.etools.cobol.application.model.cobol.ExprArithAdd;
import com.ibm.etools.cobol.application.model.cobol.ExprArithDivide;
import com.ibm.etools.cobol.application.model.cobol.ExprArithExpo;
import com.ibm.etools.cobol.application.model.cobol.ExprArithMultiply;
import com.ibm.etools.cobol.application.model.cobol.ExprArithSubtract;
import com.ibm.etools.cobol.application.model.cobol.ExprArithUnaryMinus;
import com.ibm.etools.cobol.application.model.cobol.ExprDataRef;
import com.ibm.etools.cobol.application.model.cobol.ExprEqual;
import com.ibm.etools.cobol.application.model.cobol.ExprGreater;
import com.ibm.etools.cobol.application.model.cobol.ExprGreaterOrEqual;
import com.ibm.etools.cobol.application.model.cobol.ExprIndexRef;
import com.ibm.etools.cobol.application.model.cobol.ExprIsNotSignCond;
import com.ibm.etools.cobol.application.model.cobol.ExprIsNotStdClassCond;
import com.ibm.etools.cobol.application.model.cobol.ExprIsNotUserClassCond;
import com.ibm.etools.cobol.application.model.cobol.ExprIsSignCond;
import com.ibm.etools.cobol.application.model.cobol.ExprIsStdClassCond;
import com.ibm.etools.cobol.application.model.cobol.ExprIsUserClassCond;
import com.ibm.etools.cobol.application.model.cobol.ExprLess;
import com.ibm.etools.cobol.application.model.cobol.ExprLessOrEqual;
import com.ibm.etools.cobol.application.model.cobol.ExprLiteral;
import com.ibm.etools.cobol.application.model.cobol.ExprLogicalAnd;
import com.ibm.etools.cobol.application.model.cobol.ExprLogicalNot;
import com.ibm.etools.cobol.application.model.cobol.ExprLogicalOr;
import com.ibm.etools.cobol.application.model.cobol.ExprNotEqual;
import com.ibm.etools.cobol.application.model.cobol.ExprNotGreater;
import com.ibm.etools.cobol.application.model.cobol.ExprNotLess;
import com.ibm.etools.cobol.application.model.cobol.ExprSwitchStatusCond;
import com.ibm.etools.cobol.application.model.cobol.ExternalFloatItem;
import com.ibm.etools.cobol.application.model.cobol.FileDescriptionEntry;
import com.ibm.etools.cobol.application.model.cobol.FileSection;
import com.ibm.etools.cobol.application.model.cobol.FixedTableDataItem;
import com.ibm.etools.cobol.application.model.cobol.FormalParameter;
import com.ibm.etools.cobol.application.model.cobol.FreeStmt;
import com.ibm.etools.cobol.application.model.cobol.FuncRef;
import com.ibm.etools.cobol.application.model.cobol.GoBackStmt;
import com.ibm.etools.cobol.application.model.cobol.GoToConditionalStmt;
import com.ibm.etools.cobol.application.model.cobol.GoToUnconditionalStmt;
import com.ibm.etools.cobol.application.model.cobol.GroupDataItem;
import com.ibm.etools.cobol.application.model.cobol.GroupUsageClause;
import com.ibm.etools.cobol.application.model.cobol.IdentificationDivision;
import com.ibm.etools.cobol.application.model.cobol.IfThenElseStmt;
import com.ibm.etools.cobol.application.model.cobol.ImplicitDataRef;
import com.ibm.etools.cobol.application.model.cobol.IndexRef;
import com.ibm.etools.cobol.application.model.cobol.IndexSubscript;
import com.ibm.etools.cobol.application.model.cobol.IndexVariable;
import com.ibm.etools.cobol.application.model.cobol.IndexedFileControlEntry;
import com.ibm.etools.cobol.application.model.cobol.InitializeStmt;
import com.ibm.etools.cobol.application.model.cobol.InputOutputSection;

public abstract class AbstractCOBOLVisitor implements ICOBOLVisitor {

	public boolean visit(CicsSyncPointStmt n) {
		unimplementedVisitor("visit(CicsSyncPointStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsTimeClause n) {
		unimplementedVisitor("visit(CicsTimeClause)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsUnlockStmt n) {
		unimplementedVisitor("visit(CicsUnlockStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsUntilClause n) {
		unimplementedVisitor("visit(CicsUntilClause)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsWriteQTDStmt n) {
		unimplementedVisitor("visit(CicsWriteQTDStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsWriteQTSStmt n) {
		unimplementedVisitor("visit(CicsWriteQTSStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsWriteStmt n) {
		unimplementedVisitor("visit(CicsWriteStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsXCTLStmt n) {
		unimplementedVisitor("visit(CicsXctlStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CloseObject n) {
		unimplementedVisitor("visit(CloseObject)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CloseReel n) {
		unimplementedVisitor("visit(CloseReel)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CloseStmt n) {
		unimplementedVisitor("visit(CloseStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CloseUnit n) {
		unimplementedVisitor("visit(CloseUnit)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(ComputeStmt n) {
		unimplementedVisitor("visit(ComputeStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(ConfigurationSection n) {
		unimplementedVisitor("visit(ConfigurationSection)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(ContinueStmt n) {
		unimplementedVisitor("visit(ContinueStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CurrencySignClause n) {
		unimplementedVisitor("visit(CurrencySignClause)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(DataDivision n) {
		unimplementedVisitor("visit(DataDivision)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(DataSubscript n) {
		unimplementedVisitor("visit(DataSubscript)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(DBCSItem n) {
		unimplementedVisitor("visit(DBCSItem)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(DebuggingUseStmt n) {
		unimplementedVisitor("visit(DebuggingUseStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(Declaratives n) {
		unimplementedVisitor("visit(Declaratives)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(DeleteStmt n) {
		unimplementedVisitor("visit(DeleteStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(DisplayStmt n) {
		unimplementedVisitor("visit(DisplayStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(DivideByGivingRemainderStmt n) {
		unimplementedVisitor("visit(DivideByGivingRemainderStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(DivideByGivingSimpleStmt n) {
		unimplementedVisitor("visit(DivideByGivingSimpleStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(DivideIntoGivingRemainderStmt n) {
		unimplementedVisitor("visit(DivideIntoGivingRemainderStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(DivideIntoGivingSimpleStmt n) {
		unimplementedVisitor("visit(DivideIntoGivingSimpleStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(DivideIntoSimpleStmt n) {
		unimplementedVisitor("visit(DivideIntoSimpleStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(EntryStmt n) {
		unimplementedVisitor("visit(EntryStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(Environment n) {
		unimplementedVisitor("visit(Environment)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(EnvironmentDivision n) {
		unimplementedVisitor("visit(EnvironmentDivision)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(EvaluateAny n) {
		unimplementedVisitor("visit(EvaluateAny)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(EvaluateExprRange n) {
		unimplementedVisitor("visit(EvaluateExprRange)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(EvaluateStmt n) {
		unimplementedVisitor("visit(EvaluateStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(EvaluateWhenBlock n) {
		unimplementedVisitor("visit(EvaluateWhenBlock)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(EvaluateWhenClause n) {
		unimplementedVisitor("visit(EvaluateWhenClause)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(ExceptionUseStmt n) {
		unimplementedVisitor("visit(ExceptionUseStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(ExecCicsStmt n) {
		unimplementedVisitor("visit(ExecCicsStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(ExecSqlStmt n) {
		unimplementedVisitor("visit(ExecSqlStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(ExecDliStmt n) {
		unimplementedVisitor("visit(ExecDliStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(ExitProgramStmt n) {
		unimplementedVisitor("visit(ExitProgramStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(ExitStmt n) {
		unimplementedVisitor("visit(ExitStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(Expr88Cond n) {
		unimplementedVisitor("visit(Expr88Cond)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(ExprArithAdd n) {
		unimplementedVisitor("visit(ExprArithAdd)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(ExprArithDivide n) {
		unimplementedVisitor("visit(ExprArithDivide)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(ExprArithExpo n) {
		unimplementedVisitor("visit(ExprArithExpo)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(ExprArithMultiply n) {
		unimplementedVisitor("visit(ExprArithMultiply)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(ExprArithSubtract n) {
		unimplementedVisitor("visit(ExprArithSubtract)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(ExprArithUnaryMinus n) {
		unimplementedVisitor("visit(ExprArithUnaryMinus)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(ExprDataRef n) {
		unimplementedVisitor("visit(ExprDataRef)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(ExprEqual n) {
		unimplementedVisitor("visit(ExprEqual)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(ExprGreater n) {
		unimplementedVisitor("visit(ExprGreater)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(ExprGreaterOrEqual n) {
		unimplementedVisitor("visit(ExprGreaterOrEqual)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(ExprIndexRef n) {
		unimplementedVisitor("visit(ExprIndexRef)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(ExprIsNotSignCond n) {
		unimplementedVisitor("visit(ExprIsNotSignCond)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(ExprIsNotStdClassCond n) {
		unimplementedVisitor("visit(ExprIsNotStdClassCond)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(ExprIsNotUserClassCond n) {
		unimplementedVisitor("visit(ExprIsNotUserClassCond)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(ExprIsSignCond n) {
		unimplementedVisitor("visit(ExprIsSignCond)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(ExprIsStdClassCond n) {
		unimplementedVisitor("visit(ExprIsStdClassCond)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(ExprIsUserClassCond n) {
		unimplementedVisitor("visit(ExprIsUserClassCond)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(ExprLess n) {
		unimplementedVisitor("visit(ExprLess)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(ExprLessOrEqual n) {
		unimplementedVisitor("visit(ExprLessOrEqual)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(ExprLiteral n) {
		unimplementedVisitor("visit(ExprLiteral)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(ExprLogicalAnd n) {
		unimplementedVisitor("visit(ExprLogicalAnd)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(ExprLogicalNot n) {
		unimplementedVisitor("visit(ExprLogicalNot)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(ExprLogicalOr n) {
		unimplementedVisitor("visit(ExprLogicalOr)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(ExprNotEqual n) {
		unimplementedVisitor("visit(ExprNotEqual)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(ExprNotGreater n) {
		unimplementedVisitor("visit(ExprNotGreater)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(ExprNotLess n) {
		unimplementedVisitor("visit(ExprNotLess)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(ExprSwitchStatusCond n) {
		unimplementedVisitor("visit(ExprSwitchStatusCond)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(ExternalFloatItem n) {
		unimplementedVisitor("visit(ExternalFloatItem)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(FileDescriptionEntry n) {
		unimplementedVisitor("visit(FileDescriptionEntry)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(FileSection n) {
		unimplementedVisitor("visit(FileSection)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(FixedTableDataItem n) {
		unimplementedVisitor("visit(FixedTableDataItem)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(FormalParameter n) {
		unimplementedVisitor("visit(FormalParameter)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(FreeStmt n) {
		unimplementedVisitor("visit(FreeStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(FuncRef n) {
		unimplementedVisitor("visit(FuncRef)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(GoBackStmt n) {
		unimplementedVisitor("visit(GoBackStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(GoToConditionalStmt n) {
		unimplementedVisitor("visit(GoToConditionalStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(GoToUnconditionalStmt n) {
		unimplementedVisitor("visit(GoToUnconditionalStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(GroupDataItem n) {
		unimplementedVisitor("visit(GroupDataItem)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(GroupUsageClause n) {
		unimplementedVisitor("visit(GroupUsageClause)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(IdentificationDivision n) {
		unimplementedVisitor("visit(IdentificationDivision)"); //$NON-NLS-1$
		return true;
	}
	
	public boolean visit(IfThenElseStmt n) {
		unimplementedVisitor("visit(IfThenElseStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(ImplicitDataRef n) {
		unimplementedVisitor("visit(ImplicitDataRef)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(IndexedFileControlEntry n) {
		unimplementedVisitor("visit(IndexedFileControlEntry)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(IndexRef n) {
		unimplementedVisitor("visit(IndexRef)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(IndexSubscript n) {
		unimplementedVisitor("visit(IndexSubscript)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(IndexVariable n) {
		unimplementedVisitor("visit(IndexVariable)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(InitializeStmt n) {
		unimplementedVisitor("visit(InitializeStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(InputOutputSection n) {
		unimplementedVisitor("visit(InputOutputSection)"); //$NON-NLS-1$
		return true;
	}

}
